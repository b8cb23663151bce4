/*
 * Runs first-start setup. Three checkboxes choose the app language: each choice is saved in
 * "app_settings", applied as the locale, and the screen is recreated. Pressing ok reads the
 * Firebase "users" node once and caches a JPEG named after each child's username in the app's
 * files directory. Every child adds one to a shared counter, whether it was already cached,
 * skipped, saved or failed. When the counter reaches the child count, firstStart is stored and
 * MainActivity opens.
 */
package com.ixsalix.quranclouds.setup;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsalix.quranclouds.BaseActivity;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class Setup extends BaseActivity
{
    ProgressBar progressBar;
    CheckBox ar, en, ku;
    TextView ok;
    private static final int PERMISSION_REQUEST_CODE = 123;
    RelativeLayout progressHolder;

    SharedPreferences.Editor editor;
    /**
     * lang mirrors whichever box is checked; only the three select methods set it.
     */
    String lang = "en";

    /**
     * Every callback in choose shares these two counters. Setup finishes only when
     * downloadedImages equals totalImages, so each child must add exactly one on whichever path it
     * takes.
     */
    int totalImages;
    int downloadedImages = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        en = findViewById(R.id.en);
        ar = findViewById(R.id.ar);
        ku = findViewById(R.id.ku);
        ok = findViewById(R.id.ok);
        progressBar = findViewById(R.id.progressBarOne);
        progressHolder = findViewById(R.id.progressHolder);

        // The notification permission is requested at start, but the answer does not hold back any
        // later step of setup.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this, new String[]{POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("app_settings", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Any stored code other than "ar" or "ckb", including the default "en" when nothing is
        // stored, selects English.
        String languageCode = sharedPreferences.getString("language_code", "en");
        if (languageCode.equals("ar"))
            selectAr();
        else if (languageCode.equals("ckb"))
            selectKu();
        else
            selectEN();

        // The select call saves and applies the locale, and recreate rebuilds the screen so its
        // text reloads. onCreate then reads the saved code and ticks the matching box again.
        en.setOnClickListener(v ->
        {
            selectEN();
            recreate();
        });

        ku.setOnClickListener(v ->
        {
            selectKu();
            recreate();
        });

        ar.setOnClickListener(v ->
        {
            selectAr();
            recreate();
        });

        ok.setOnClickListener(v -> choose());
    }

    private void choose()
    {
        progressBar.setIndeterminate(false);
        progressHolder.setVisibility(View.VISIBLE);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = firebaseDatabase.getReference().child("users");

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // With zero users, setup finishes at once, because no later callback would ever
                // move the count.
                totalImages = (int) snapshot.getChildrenCount();
                if (totalImages == 0) performActionAfterImagesDownloaded();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageName = dataSnapshot.child("username").getValue().toString();
                    File directory = getApplicationContext().getFilesDir();
                    File file = new File(directory, imageName + ".jpg");

                    // A name whose path resolves outside the files directory is counted as done
                    // and nothing is written for it.
                    if (!isInsideDirectory(directory, file)) {
                        downloadedImages++;

                        if (downloadedImages == totalImages)
                        {
                            performActionAfterImagesDownloaded();
                        }
                        continue;
                    }

                    // Only missing files are fetched, so pictures saved by an earlier run are
                    // reused and just counted.
                    if (!file.exists()) {
                        String imageUrl = "https://storage.example/users/" + imageName + ".jpg";
                        // Glide returns a decoded bitmap, which is re-encoded as JPEG at quality
                        // 100, so the saved file is a re-encoding of the picture rather than the
                        // downloaded bytes.
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(imageUrl)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                            fileOutputStream.close();
                                            // The counter moves only after close succeeds. A
                                            // failed write reaches onLoadFailed without having
                                            // counted, so it is counted exactly once there.
                                            downloadedImages++;

                                            // Calculate progress percentage
                                            long progress = (downloadedImages * 100L) / totalImages;

                                            // Set progress directly
                                            progressBar.setProgress((int) progress);
                                            progressBar.setIndeterminate(false);

                                            if (downloadedImages == totalImages)
                                            {
                                                performActionAfterImagesDownloaded();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            onLoadFailed(null);
                                        }
                                    }

                                    // A picture that fails to load or save is counted like a
                                    // skipped one, so setup still finishes.
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        downloadedImages++;
                                        if (downloadedImages == totalImages)
                                        {
                                            performActionAfterImagesDownloaded();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                    else
                    {
                        // Image already exists, increment downloadedImages count
                        downloadedImages++;

                        if (downloadedImages == totalImages)
                        {
                            performActionAfterImagesDownloaded();
                        }
                    }
                }
            }

            // When the users cannot be read, no pictures are cached; setup goes on without them.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                performActionAfterImagesDownloaded();
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, against the directory path
     * plus a separator, so a sibling such as "files2" does not match "files". An IOException while
     * resolving counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file)
    {
        try {
            String base = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Each select method leaves exactly one box checked, records lang, and saves and applies it
     * through setAppLocale.
     */
    private void selectEN()
    {
        ar.setChecked(false);
        en.setChecked(true);
        ku.setChecked(false);
        lang = "en";

        setAppLocale(lang);
    }

    private void selectAr()
    {
        ar.setChecked(true);
        en.setChecked(false);
        ku.setChecked(false);
        lang = "ar";

        setAppLocale(lang);
    }

    private void selectKu()
    {
        ar.setChecked(false);
        en.setChecked(false);
        ku.setChecked(true);
        lang = "ckb";

        setAppLocale(lang);
    }

    /**
     * Stores firstStart as true, then opens MainActivity and finishes this activity, so going back
     * does not return to setup.
     */
    private void performActionAfterImagesDownloaded()
    {
        progressBar.setVisibility(View.GONE);
        editor.putBoolean("firstStart", true);
        editor.commit();

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only this activity's own request code is handled here; other codes go to the superclass.
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            if (grantResults.length > 0)
            {
                int granted = grantResults[0];
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The code is saved first so that recreate and later starts pick it up. The default locale is
     * then set to it, and a configuration carrying it is applied to this activity's resources.
     */
    public void setAppLocale(String languageCode)
    {
        editor.putString("language_code", languageCode);
        editor.commit();

        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }
}
