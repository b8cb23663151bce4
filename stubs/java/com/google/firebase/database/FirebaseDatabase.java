// Stand-in for the Firebase Realtime Database client entry point, used because the Firebase SDK
// isn't served here. The database is a JSON tree read once from the file named by the system
// property "firebase.data", else from the classpath resource /firebase-data.json.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    public static final String DATA_PROPERTY = "firebase.data";
    private static FirebaseDatabase instance;

    private final String source;   // value of the property when loaded (null = classpath resource)
    final Object root;             // Map tree with String/Long/Double/Boolean leaves, or null
    final String loadError;        // set when the data could not be read; reads then fail

    private FirebaseDatabase(String source) {
        this.source = source;
        Object tree = null;
        String error = null;
        try {
            tree = convert(new JSONObject(read(source)));
        } catch (Exception e) {
            error = "Could not load " + (source != null ? source : "/firebase-data.json") + ": " + e;
        }
        root = tree;
        loadError = error;
    }

    /** Reloads the tree whenever the "firebase.data" property differs from the last load. */
    public static synchronized FirebaseDatabase getInstance() {
        String src = System.getProperty(DATA_PROPERTY);
        if (instance == null || !Objects.equals(src, instance.source)) instance = new FirebaseDatabase(src);
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    private static String read(String file) throws Exception {
        if (file != null) return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-data.json")) {
            if (in == null) throw new IllegalStateException("resource not found on the classpath");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** JSON to tree: objects (and arrays, keyed by index) become key-ordered maps; empty nodes and nulls vanish. */
    private static Object convert(Object json) {
        if (json instanceof JSONObject o) {
            Map<String, Object> map = new TreeMap<>(Query.KEY_ORDER);
            for (String k : iterable(o.keys())) put(map, k, convert(o.opt(k)));
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray a) {
            Map<String, Object> map = new TreeMap<>(Query.KEY_ORDER);
            for (int i = 0; i < a.length(); i++) put(map, String.valueOf(i), convert(a.opt(i)));
            return map.isEmpty() ? null : map;
        }
        if (json instanceof Number n) {
            double d = n.doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.2e18 ? (Object) n.longValue() : (Object) d;
        }
        if (json instanceof String || json instanceof Boolean) return json;
        return null; // JSONObject.NULL
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }

    private static <T> Iterable<T> iterable(java.util.Iterator<T> it) {
        return () -> it;
    }
}
