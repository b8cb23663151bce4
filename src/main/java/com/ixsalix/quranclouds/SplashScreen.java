/*
 * Routes each launch: once firstStart is stored as true, the splash stays up for a second and then
 * opens MainActivity; otherwise Setup opens at once. Only on a run where no language was chosen
 * yet, it stores "ar" for an Arabic device locale and "en" for any other, then sets setLanguage so
 * later launches keep the stored code.
 */
package com.ixsalix.quranclouds;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalix.quranclouds.setup.Setup;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {
    String language;
    Boolean setFirstLanguage = false;
    Boolean firstStart = false;
    TextView progressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        progressInfo = findViewById(R.id.progressInfo);

        SharedPreferences prf = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        language = prf.getString("language_code", "en");
        setFirstLanguage = prf.getBoolean("setLanguage", false);
        firstStart = prf.getBoolean("firstStart", false);
        SharedPreferences.Editor prfe = prf.edit();

        // firstStart is only read here; until another part of the app stores true, each launch
        // goes to Setup.
        if (firstStart) {
            // The 1000 ms delay keeps the splash visible before MainActivity opens, unless Back
            // has closed the splash by then.
            new Handler().postDelayed(() -> {
                if (isFinishing()) return;
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }, 1000);
        } else {
            Intent i = new Intent(getApplicationContext(), Setup.class);
            startActivity(i);
            finish();
        }

        String lg = Locale.getDefault().getLanguage();
        if (!setFirstLanguage) {
            if (lg.equals("ar")) {
                prfe.putString("language_code", "ar");
                prfe.apply();
            } else {
                prfe.putString("language_code", "en");
                prfe.apply();
            }
            prfe.putBoolean("setLanguage", true);
            language = lg;
            prfe.apply();
        }
    }
}
