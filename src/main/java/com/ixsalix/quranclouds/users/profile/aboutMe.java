/*
 * Fragment that shows about text loaded once from the Firebase Realtime Database node about/main.
 * onCreateView inflates the layout and makes the about holder clickable. onViewCreated then finds
 * the text view and issues a single-value read, whose callback fills it, or sets a built-in
 * fallback text when the node is missing.
 */
package com.ixsalix.quranclouds.users.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixsalix.quranclouds.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class aboutMe extends Fragment {

    LinearLayout aboutHolder;
    TextView aboutMe;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.reader_profile, container, false);
            aboutHolder = v.findViewById(R.id.aboutHolder);
            // An empty listener still marks the holder clickable, so taps on it are consumed
            // instead of reaching views behind it.
            aboutHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aboutMe = view.findViewById(R.id.aboutMe);
        FirebaseDatabase.getInstance().getReference().child("about").child("main").addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Any stored value is shown through its toString form.
                        if(snapshot.exists()) aboutMe.setText(snapshot.getValue().toString());
                        else aboutMe.setText("developed by:\nsample developer\n\ndeveloper@example.com\n");
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }
}
