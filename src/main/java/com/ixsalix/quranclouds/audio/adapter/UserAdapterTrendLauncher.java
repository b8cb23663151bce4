/*
 * Shows trending readers in home_users_row rows, each with a picture and a name, and opens the
 * reader's profile when tapped. The picture comes from a file named after the username in the
 * app's files directory when present, and otherwise from a remote URL built from the username. The
 * name arrives through a UserInfo.fetchName callback. A tap, when online, saves the username in
 * the "username" SharedPreferences file and then rebuilds MainActivity.profile and shows it over
 * MainActivity.MainScreen.
 */
package com.ixsalix.quranclouds.audio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.users.profile.ModelReaders;
import com.ixsalix.quranclouds.utils.HomeHelper;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class UserAdapterTrendLauncher   extends RecyclerView.Adapter<UserAdapterTrendLauncher.ViewHolder>  {
    ArrayList<ModelReaders> model;
    public UserAdapterTrendLauncher(ArrayList<ModelReaders> model) {
        this.model = model;
    }
    @NonNull
    @Override
    public UserAdapterTrendLauncher.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_users_row, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull UserAdapterTrendLauncher.ViewHolder holder, int position) {
        holder.bind(model.get(position));
        // Unlike the search list, no keyboard handling is done here; the listener uses the
        // bind-time position to pick the username.
        holder.itemView.setOnClickListener(view -> {
            if(MainActivity.noInternet){
                MainActivity.networkIsNotActivity();

            }else {

                //save the selected username to shared preferences
                SharedPreferences preferences = holder.itemView.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("username",model.get(position).username);
                // apply makes the new value visible to in-process reads immediately, before the
                // profile fragment is recreated below.
                editor.apply();



                //Profile life Cycle
                HomeHelper.fragmentManager.beginTransaction().detach(MainActivity.profile).commit();
                // The detach transaction is committed first so that this attach rebuilds the
                // profile's view after the username is saved, and then MainScreen is hidden and
                // the profile shown.
                HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.profile).hide(MainActivity.MainScreen).show(MainActivity.profile).commit();
                MainActivity.subScreen=MainActivity.profile;
            }

        });

    }


    @Override
    public int getItemCount() {

        return model.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.profileName);
            img=itemView.findViewById(R.id.profileImg);

        }

        public void bind(ModelReaders readers) {
            String username =readers.username;
            String imageUrl =  "https://raw.githubusercontent.com/example-dev/QuranReaders/main/users/"+username+".jpg";
            // Get the internal storage directory of your app
            File internalStorageDir = itemView.getContext().getFilesDir();

            // Specify the file name
            String fileName = username+".jpg";

            // Create a File object with the folder and file name
            File file = new File(internalStorageDir, fileName);
            // The same username names both the local file and the remote image, so a locally
            // stored picture is shown without a network load.
            if(file.exists()){
                Glide.with(img).load(file).into(img);

            }else {
                Glide.with(img).load(imageUrl).into(img);

            }



            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(),R.anim.recyleview);
            itemView.setAnimation(animation);
            UserInfo.fetchName(readers.username, new UserInfo.getUserInfoListener() {
                @Override
                public void setName(String name) {
                    // The setName parameter hides the holder's field, so the field is reached
                    // through ViewHolder.this.
                    ViewHolder.this.name.setText(name);

                }

                @Override
                public void setSubName(String name) {

                }
            });

        }

        }
    }
