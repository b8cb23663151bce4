/*
 * Shows a panel that lists reciters and switches the surah screen to the one tapped. The panel
 * loads every user under "users" in Firebase once. Tapping a row checks "khtm/<username>/<surah>"
 * for the surah stored in the "selectSoratnNo" preferences. If that entry exists, the username is
 * saved to the "usernameSelected" preferences, the panel is hidden through the static fragment
 * manager, the static SurahViewer player is stopped, and the host activity is recreated so it
 * reloads with that reciter. SurahViewer must call setViewerFragmentManager before any row is
 * tapped, and it shares the static selected and qPlayer fields with this class.
 */
package com.ixsalix.quranclouds.quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.users.profile.ModelReaders;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class SelectUser extends Fragment {

    RecyclerView recyclerView;
    UserAdapterSelect userAdapter;
    ArrayList<ModelReaders> usersList;

    /**
     * Static and set by the hosting screen. The tap path hides the panel through it, so it must be
     * set before a row can be tapped.
     */
    static FragmentManager viewerFragmentManager;
    public static void setViewerFragmentManager(FragmentManager fragmentManager){
        viewerFragmentManager = fragmentManager;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.select_user, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.selectUserRec);



        ReaderData();


    }


    /**
     * Loads every user under "users" once and shows them as reciters; a row without a username
     * will throw on toString, and a missing name is shown as "".
     */
    private void ReaderData() {

        // A new list is made on each load. The adapter built below holds this same list object, so
        // the rows it shows are the ones added here.
        usersList = new ArrayList<>();



        FirebaseDatabase db = FirebaseDatabase.getInstance();
        DatabaseReference dbRef = db.getReference().child("users");

        // This is a single read, not a live listener, so users added later appear only when the
        // view is created again.
        dbRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    String UserName = dataSnapshot.child("username").getValue().toString();


                    String enName = Objects.toString(dataSnapshot.child("enName").getValue(), "");
                    String name = Objects.toString(dataSnapshot.child("profileName").getValue(), "");


                    // The constructor takes its arguments in the order profile name, English name,
                    // username.
                    usersList.add(new ModelReaders(name, enName, UserName));




                    // The adapter and layout manager are rebuilt after each added child. With N
                    // users they are set N times, and the last adapter holds the full list. With
                    // no users, no adapter is ever attached.
                    userAdapter = new UserAdapterSelect(getContext(), usersList);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(userAdapter);



                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * The class is an inner (non-static) class so its click handler can reach the fragment's
     * getContext() and getActivity().
     */
    public class UserAdapterSelect extends RecyclerView.Adapter<UserAdapterSelect.ViewHolder> {
        Context context;
        ArrayList<ModelReaders> model;

        public UserAdapterSelect(Context context, ArrayList<ModelReaders> model) {
            this.context = context;
            this.model = model;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.users_row, parent, false));

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Each bind loads the row animation again and sets it on the row's holder layout.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.recyleview);
            holder.usersHolder.setAnimation(animation);



            // In Arabic mode, the enName view shows the English name and the name view shows the
            // profile name. In any other language the two texts are swapped between the views.
            if (MainActivity.language.equals("ar")){
                holder.enName.setText(model.get(position).enName);
                holder.name.setText(model.get(position).name);
            }else {
                holder.enName.setText(model.get(position).name);
                holder.name.setText(model.get(position).enName);
            }



            // The photo is looked up as "<username>.jpg". A copy in the app's files directory is
            // used if it exists; otherwise it is loaded from the remote readers folder with the
            // Quran icon as a placeholder. For example, username "abc" tries files/abc.jpg first.
            String username = model.get(position).username;
            String imageUrl = "https://files.example/readers/users/" + username + ".jpg";

            File filesDir = holder.itemView.getContext().getFilesDir();
            File imageFile = new File(filesDir, username + ".jpg");
            if (imageFile.exists()) {
                Glide.with(holder.img).load(imageFile).into(holder.img);
            } else {
                Glide.with(holder.img).load(imageUrl).placeholder(R.drawable.ic_quran).into(holder.img);
            }





            holder.itemView.setOnClickListener(v -> {
                // When MainActivity reports no connection, the tap only shows a toast and nothing
                // is checked or changed.
                if (MainActivity.noInternet) {
                    Toast.makeText(context, "no internet connection", Toast.LENGTH_SHORT).show();

                }else {
                    // Surah "1" is assumed when no surah has been stored yet.
                    SharedPreferences selectSoratnNo = getContext().getSharedPreferences("selectSoratnNo", Context.MODE_PRIVATE);
                    String surNo = selectSoratnNo.getString("suratNo", "1");

                    FirebaseDatabase database = FirebaseDatabase.getInstance();
                    // The reciter counts as having the surah only if this khtm entry for that
                    // username and surah number exists.
                    DatabaseReference ref = database.getReference().child("khtm").child(model.get(position).username).child(surNo);
                    ref.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // A reply that comes after the panel left its screen is dropped.
                            if (getActivity() == null) return;
                            if (snapshot.exists()) {
                                // apply() updates the in-memory preferences at once, so the
                                // recreated SurahViewer reads the new username through getString
                                // even before the write reaches disk.
                                SharedPreferences selectUser = getContext().getSharedPreferences("usernameSelected",Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = selectUser.edit();
                                editor.putString("username", model.get(position).username);
                                editor.apply();
                                // The panel is hidden and selected is cleared before recreating,
                                // so the new screen starts with the panel closed. Playback is
                                // stopped so the old reciter's audio does not keep playing.
                                viewerFragmentManager.beginTransaction().hide(SurahViewer.selected).commit();
                                SurahViewer.selected = null;
                                if (SurahViewer.qPlayer.isPlaying()) {
                                    SurahViewer.qPlayer.stop();
                                }
                                // Recreating SurahViewer makes it rerun onCreate, which fetches
                                // audio and timings for the newly saved reciter.
                                getActivity().recreate();
                            } else {
                                // If the reciter lacks the surah, nothing is saved and the panel
                                // stays open for another choice.
                                Toast.makeText(getContext(), "Please select another Reciter,because the Reciter does not have this Surah", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
                }




            });



        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so it includes users added after the adapter was
            // made.
            return model.size();
        }


        /**
         * Holds one row's views. The enName field is bound to the view with id enImage, and name
         * to profileName.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView img;
            LinearLayout usersHolder;
            LinearLayout parentUser;

            TextView name;
            TextView enName;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                usersHolder = itemView.findViewById(R.id.usersHolder);
                parentUser = itemView.findViewById(R.id.parentUser);
                name = itemView.findViewById(R.id.profileName);
                enName = itemView.findViewById(R.id.enImage);
                img = itemView.findViewById(R.id.profileImg);
            }
        }
    }


}
