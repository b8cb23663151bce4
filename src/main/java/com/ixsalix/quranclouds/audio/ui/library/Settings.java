/*
 * Settings screen with a language picker: the stored choice is read from the app_settings
 * preferences and shown, and tapping the language row opens a bottom sheet with three options.
 * Picking one stores its code under language_code and restarts the app from the splash screen.
 */
package com.ixsalix.quranclouds.audio.ui.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsalix.quranclouds.BaseActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.SplashScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class Settings extends BaseActivity {


    TextView english;
    TextView arabic;
    TextView kurdish;
    TextView lgSelected;
    LinearLayout language;
    BottomSheetDialog langMenu;
    /**
     * Content of the bottom sheet, inflated without a parent because the dialog holds it.
     */
    View view;

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        langMenu = new BottomSheetDialog(this);
        view = getLayoutInflater().inflate(R.layout.language, null);

        langMenu.setContentView(view);

        english = view.findViewById(R.id.english);
        arabic = view.findViewById(R.id.arabic);
        kurdish = view.findViewById(R.id.kurdish);

        language = findViewById(R.id.btnLang);
        lgSelected = findViewById(R.id.lgSelected);
        // Retrieve the saved language setting
        SharedPreferences sharedPref = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();


        // Any missing or unrecognised code, including the empty default, is shown as English.
        String savedLanguageCode = sharedPref.getString("language_code", "");

        if (savedLanguageCode.equals("ar")) {
            lgSelected.setText(R.string.arabic);
        } else if (savedLanguageCode.equals("ckb")) {
            lgSelected.setText(R.string.kurdish);
        } else {
            lgSelected.setText(R.string.english);
        }

        // The three option listeners are set each time the sheet is opened.
        language.setOnClickListener(v -> {
            langMenu.show();

            english.setOnClickListener(view -> {
                editor.putString("language_code", "en");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new code can be read as soon as the app restarts.
                editor.apply();
                changeLanguage("en");
            });

            arabic.setOnClickListener(view -> {
                editor.putString("language_code", "ar");
                editor.apply();
                changeLanguage("ar");
            });

            kurdish.setOnClickListener(view -> {
                editor.putString("language_code", "ckb");
                editor.apply();

                changeLanguage("ckb");

            });
        });

    }

    public void changeLanguage(String languageId) {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity; the splash screen is then started as the fresh entry point.
        recreate();
        finishAffinity();
        startActivity(new Intent(getApplicationContext(), SplashScreen.class));
    }

}
