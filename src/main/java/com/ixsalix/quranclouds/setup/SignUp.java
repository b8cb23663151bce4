/*
 * An activity that only shows the activity_sign_up layout; it binds no views and handles no input.
 */
package com.ixsalix.quranclouds.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsalix.quranclouds.R;

public class SignUp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
    }
}
