/*
 * Shows reader profiles found by a search, each row with a picture and name fetched through
 * UserInfo. A tap closes the soft keyboard. When online, it then stores the reader's username in
 * the "username" SharedPreferences file, rebuilds MainActivity.profile and shows it in place of
 * MainActivity.MainScreen, recording it as MainActivity.subScreen.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")

public class UserAdapterSearch extends RecyclerView.Adapter<UserAdapterSearch.ViewHolder> {
    ArrayList<ModelReaders> model;

    EditText search;

    public UserAdapterSearch(ArrayList<ModelReaders> model, EditText search) {
        this.model = model;

        this.search=search;

    }

    @NonNull
    @Override
    public UserAdapterSearch.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_users_row,parent,false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAdapterSearch.ViewHolder holder, int position) {
        holder.bind(model.get(position));

        holder.itemView.setOnClickListener(view -> {
            // The keyboard is hidden with the tapped row's window token before the network check,
            // so it closes even when offline.
            InputMethodManager imm = (InputMethodManager) holder.itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if(MainActivity.noInternet){
                MainActivity.networkIsNotActivity();

            }else {

                //save the selected username to shared preferences
                SharedPreferences preferences = holder.itemView.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads of the same file in this process already see the new
                // username.
                editor.putString("username",model.get(position).username);
                editor.apply();


                //Profile life Cycle
                HomeHelper.fragmentManager.beginTransaction().detach(MainActivity.profile).commit();
                // Detaching and then attaching destroys and recreates the profile fragment's view,
                // so it is built again after the username was saved; the two transactions are
                // committed in this order and run asynchronously on the main thread.
                HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.profile).hide(MainActivity.MainScreen).show(MainActivity.profile).commit();
                MainActivity.subScreen=MainActivity.profile;
            }

        });

    }


    @Override
    public int getItemCount() {

        return model.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
          TextView name;
          ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name=itemView.findViewById(R.id.profileName);
            img=itemView.findViewById(R.id.profileImg);

        }

        public void bind(ModelReaders readers) {
            // To obtain the actual download URL of the file
            UserInfo.fetchImage(itemView.getContext(),readers.username, uri -> Glide.with(img).load(uri).into(img));




            // The animation is set on the whole row and plays on its next draw after each bind.
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(),R.anim.recyleview);
            itemView.setAnimation(animation);
            UserInfo.fetchName(readers.username, new UserInfo.getUserInfoListener() {
                @Override
                public void setName(String name) {
                    // The callback parameter shadows the holder's name field, so the field is
                    // reached through ViewHolder.this.
                    ViewHolder.this.name.setText(name);

                }

                @Override
                public void setSubName(String name) {

                }
            });
        }
    }
}
