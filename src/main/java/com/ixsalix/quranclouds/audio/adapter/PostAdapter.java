/*
 * Shows a vertical list of recitation posts, with one post_row for each Models item. Binding
 * starts three asynchronous lookups: the reader's picture through UserInfo.fetchImage, the surah
 * title through SurahInfo.fetchSuraName and the reader's name through UserInfo.fetchName. Each
 * lookup writes into the row's views when its callback fires. A tap hands the whole list and the
 * tapped index to SetPlayer.play, so the player receives the full set of posts rather than a
 * single one.
 */
package com.ixsalix.quranclouds.audio.adapter;

import android.annotation.SuppressLint;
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
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.data.SurahInfo;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.player.AudioPlayer;
import com.ixsalix.quranclouds.player.SetPlayer;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class PostAdapter  extends RecyclerView.Adapter<PostAdapter.MyViewHolder> {

    ArrayList<Models> list;

  public PostAdapter(ArrayList<Models> list){
      this.list=list;
  }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.post_row,parent,false);



        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PostAdapter.MyViewHolder holder, int position) {
          holder.bind(list.get(position));
            // The lambda captures the position from this bind call, so the index passed to
            // SetPlayer.play is the one the row was last bound with.
            holder.itemView.setOnClickListener(view ->SetPlayer.play(holder.itemView.getContext(),list,position) );


    }

    @Override
    public int getItemCount() {


        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so onCreateViewHolder runs for
        // each new position and a recycled holder is only rebound to that same position; a late
        // callback from bind therefore lands in a row that again shows that position.
        return position;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
         TextView postTitle,postReader;
         ImageView  proImg;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

              postTitle=itemView.findViewById(R.id.post_name);
             postReader=itemView.findViewById(R.id.reader_name);
            proImg=itemView.findViewById(R.id.reader_pro);




        }

        public void bind(Models models) {
            // To obtain the actual download URL of the file
            UserInfo.fetchImage(itemView.getContext(), models.username, url->{
                // Glide loads whatever the callback supplies into the avatar, and tying the
                // request to proImg makes it follow that view's lifecycle.
                Glide.with(proImg).load(url).into(proImg);
            });

            SurahInfo.fetchSuraName(models.suratNo,itemView.getContext(), new SurahInfo.getAudioInfoListener() {
                    @Override
                    public void setSuraTitle(String name) {
                        postTitle.setText(name);
                    }

                    @Override
                    public void setSuraSubTitle(String name) {

                    }
                }
            );
            UserInfo.fetchName(models.username, new UserInfo.getUserInfoListener() {
                @Override
                public void setName(String name) {
                    postReader.setText(name);

                }

                @Override
                public void setSubName(String name) {

                }
            });


            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(),R.anim.recyleview);
            itemView.setAnimation(animation);



        }

        /**
         * Converts the list into media items for the shared ServicePlayer.player, starts at the
         * given index with a 0 ms offset, prepares and plays, and reports the post id to
         * MainActivity.letPlay only after playback has been requested.
         */
        public void playBtn(ArrayList<Models> list, int position) {
            ServicePlayer.player.setMediaItems(AudioPlayer.getMediaItem(list),position,0);
            ServicePlayer.player.prepare();
            ServicePlayer.player.play();
            MainActivity.letPlay(list.get(position).id);
        }

    }
}
