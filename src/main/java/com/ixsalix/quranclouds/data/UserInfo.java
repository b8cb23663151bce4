/*
 * Supplies user display data: names from the users node of the Firebase Realtime Database, and a
 * profile image location cached as a JPEG in app-private storage. Names arrive later through a
 * single-value listener. The image location is returned at once: either the cached file path, or a
 * remote URL whose download starts in the background to fill the cache for later calls.
 */
package com.ixsalix.quranclouds.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsalix.quranclouds.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class UserInfo {
    /**
     * setName is called before setSubName, each once per read that finds the user.
     */
    public interface getUserInfoListener {
        void setName(String name);

        void setSubName(String subName);
    }


    /**
     * Receives either a local file path or an https URL, so the consumer must be able to load
     * both.
     */
    public interface getUserImage {
        void setImageUrl(String url);
    }

    /**
     * The listener is only called when users/<uploadMember> exists. A missing name field is
     * passed on as "".
     */
    public static void fetchName(String uploadMember, getUserInfoListener listener) {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        DatabaseReference ref = db.getReference().child("users");
        DatabaseReference userRef = ref.child(uploadMember);

        userRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    String userModelName = "";
                    String userModelSubName = "";
                    // Arabic and ckb show profileName as the main name and enName beneath it;
                    // every other language swaps them.
                    if (MainActivity.language.equals("ar") || MainActivity.language.equals("ckb")) {
                        userModelName = Objects.toString(dataSnapshot.child("profileName").getValue(), "");
                        userModelSubName = Objects.toString(dataSnapshot.child("enName").getValue(), "");
                    } else {
                        userModelName = Objects.toString(dataSnapshot.child("enName").getValue(), "");
                        userModelSubName = Objects.toString(dataSnapshot.child("profileName").getValue(), "");
                    }
                    // The listener is called without a null check, so callers must pass one.
                    listener.setName(userModelName);
                    listener.setSubName(userModelSubName);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    public static void fetchImage(Context context, String uniqueID, getUserImage listener) {
        String imageUrl;
        File storageDirImages = context.getFilesDir();
        // The cache key is uniqueID alone, so once the file exists the remote image is not fetched
        // again.
        final File fileImg = new File(storageDirImages, uniqueID + ".jpg");
        if (fileImg.exists()) {
            imageUrl = fileImg.getPath();
        } else {
            // The listener gets this URL immediately, before Glide finishes; only a later call
            // finds the saved file.
            imageUrl = "https://media.example/users/" + uniqueID + ".jpg";
            Glide.with(context)
                    .asBitmap().load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                // Saved at JPEG quality 100 under the same name the cache check
                                // above looks for.
                                FileOutputStream out = new FileOutputStream(fileImg);
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Nothing from the target is kept, so clearing needs no cleanup.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        if (listener != null) {
            listener.setImageUrl(imageUrl);
        }

    }
}
