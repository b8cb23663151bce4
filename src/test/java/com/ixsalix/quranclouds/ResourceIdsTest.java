/*
 * Checks each pinned entry of public.xml twice: against the compiled R class by reflection and
 * against the text of the generated R.java. Dotted names become underscored field names.
 */
package com.ixsalix.quranclouds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The committed R.java keeps its ids: aapt gives every resource the project writes the same id. */
public class ResourceIdsTest {

    @Test
    public void aaptGivesEveryWrittenResourceItsIdInRJava() throws Exception {
        String pinned = Files.readString(Path.of("src/main/res/values/public.xml"));
        String generated = Files.readString(Path.of("target/android/app-r/R.java"));
        Matcher entry = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x(\\w+)\"").matcher(pinned);
        int count = 0;
        while (entry.find()) {
            String type = entry.group(1), field = entry.group(2).replace('.', '_');
            // parseUnsignedInt accepts ids above 0x7fffffff that parseInt would reject.
            int id = Integer.parseUnsignedInt(entry.group(3), 16);
            assertEquals(type + "/" + field, id, Class.forName("com.ixsalix.quranclouds.R$" + type).getField(field).getInt(null));
            // The section ends at a line of four spaces and a brace, the indentation of R.java's
            // nested classes.
            Matcher section = Pattern.compile("class " + type + " \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(generated);
            assertTrue(type, section.find());
            assertTrue(type + "/" + field, section.group(1).contains(" " + field + "=0x" + entry.group(3) + ";"));
            count++;
        }
        // Keeps a pattern that matches nothing from passing with no checks.
        assertTrue(count > 300);
    }
}
