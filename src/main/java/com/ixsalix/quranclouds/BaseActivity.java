package com.ixsalix.quranclouds;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Applies the language saved under "language_code" in "app_settings" (by Setup and Settings) to
 * every screen that extends it. Nothing is changed while no language has been saved.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        String languageCode = newBase.getSharedPreferences("app_settings", MODE_PRIVATE).getString("language_code", "");
        // An empty code means no language has been saved yet, so the base context stays as it is.
        if (languageCode.isEmpty()) {
            super.attachBaseContext(newBase);
            return;
        }
        Locale locale = new Locale(languageCode);
        // Also sets the process default, so that code formatting with the default Locale follows
        // the chosen language.
        Locale.setDefault(locale);
        // Works on a copy, so the base context's own configuration stays unchanged.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
