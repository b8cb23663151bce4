/*
 * Lists readers with a profile image, an entry animation and two name lines, and opens the chosen
 * reader's profile on tap. ViewHolder.bind loads the image asynchronously and orders the names by
 * MainActivity.language. The click handler stores the username in the "username" preferences file
 * and then switches fragments through HomeHelper.fragmentManager. The list given to the
 * constructor is used directly for the items and the count.
 */
package com.ixsalix.quranclouds.users.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class UserAdapter  extends RecyclerView.Adapter<UserAdapter.ViewHolder>{

    ArrayList<ModelReaders> model;

    public UserAdapter(ArrayList<ModelReaders> model)
    {
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_row, parent, false);
        return new UserAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAdapter.ViewHolder holder, final int position) {
        holder.bind(model.get(position));
        holder.itemView.setOnClickListener(v -> {

            // When offline, only the warning runs: nothing is written and the screen stays as it
            // is.
            if(MainActivity.noInternet) {
                MainActivity.networkIsNotActivity();
            }

            else {
                // The username is saved before the transaction, so it is already in the in-memory
                // preferences when the profile fragment is shown. apply() writes it to disk later.
                SharedPreferences.Editor editor  = holder.itemView.getContext().getSharedPreferences("username", Context.MODE_PRIVATE).edit();
                editor.putString("username", model.get(position).username);
                editor.apply();
                // The main screen is hidden rather than removed, so it stays in the fragment
                // manager. subScreen is then set to the profile.
                HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.profile).hide(MainActivity.MainScreen).show(MainActivity.profile).commit();
                MainActivity.subScreen = MainActivity.profile;
            }

        });
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView subName;
        ImageView img;
        LinearLayout usersHolder, parentUser;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            usersHolder = itemView.findViewById(R.id.usersHolder);
            parentUser = itemView.findViewById(R.id.parentUser);
            name = itemView.findViewById(R.id.profileName);
            subName = itemView.findViewById(R.id.enImage);
            img = itemView.findViewById(R.id.profileImg);
        }

        public void bind(ModelReaders modelReaders) {
            UserInfo.fetchImage(itemView.getContext(), modelReaders.username, imgUrl ->  {
                // Glide shows the placeholder icon while the URL from fetchImage is loading.
                Glide.with(img).load(imgUrl).placeholder(R.drawable.ic_quran).into(img);
            });
        // The animation is loaded and set on every bind, so each row replays it whenever it is
        // bound, including recycled rows that scroll in.
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext() , R.anim.recyleview);
        usersHolder.setAnimation(animation);
            // Languages other than Arabic and ckb put enName on top and the native name below. For
            // example, "en" shows enName and then name.
            if(!MainActivity.language.equals("ar") && !MainActivity.language.equals("ckb")) {
                name.setText(modelReaders.enName);
                subName.setText(modelReaders.name);
            } else {
                name.setText(modelReaders.name);
                subName.setText(modelReaders.enName);
            }
        }
    }

}
