/*
 * Binds recitation posts into lancher_posts_rows cards for a horizontal strip. Each bind asks
 * UserInfo for the reader's picture and name and asks SurahInfo for the surah title and subtitle,
 * filling the card as the callbacks arrive. A tap sends the whole list with the tapped index to
 * SetPlayer.play. Unlike the vertical list, the reader's name is cut to its first word in upper
 * case, and the animation runs on the inner postHolder layout rather than on the whole item.
 */
package com.ixsalix.quranclouds.audio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.data.SurahInfo;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.player.SetPlayer;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
  public class PostAdapterHorizontal  extends RecyclerView.Adapter<PostAdapterHorizontal.MyViewHolder> {

        List<Models> model;

        Context context;
        UserInfo userInfo;
        public PostAdapterHorizontal(Context context,List<Models> model ){
            this.context=context;
            this.model=model;
            userInfo = new UserInfo();

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.lancher_posts_rows,parent,false);



            return new PostAdapterHorizontal.MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull PostAdapterHorizontal.MyViewHolder holder, int position) {
            // The listener is set before bind and captures the bind-time position; the full model
            // list goes to the player as the queue.
            holder.itemView.setOnClickListener(view -> SetPlayer.play(holder.itemView.getContext(),model,position));
              holder.bind(model.get(position));

        }
        @Override
        public int getItemCount() {
            return model.size();
        }

        @Override
        public int getItemViewType(int position) {
            // One view type per position, so holders are created per position and only ever
            // rebound at that same position.
            return position;
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
          LinearLayout postHolder;
            TextView postTitle,postReader,postSubTitle;
            ImageView proImg;
            public MyViewHolder(@NonNull View itemView) {

                super(itemView);
                //post title , reader name , reader pro
                postHolder=itemView.findViewById(R.id.postHolderL);
                postTitle=itemView.findViewById(R.id.postTitle);
                postSubTitle=itemView.findViewById(R.id.postSubTitle);
                postReader=itemView.findViewById(R.id.postReader);
                proImg=itemView.findViewById(R.id.postPikL);

            }

            /**
             * Nothing is cached in the holder, so each rebind of a row repeats the image, surah
             * and name requests.
             */
            public void bind(Models models) {
                // To obtain the actual download URL of the file
                UserInfo.fetchImage(itemView.getContext(),models.username, uri -> Glide.with(proImg).load(uri).into(proImg));


                // Both callbacks are used here, with the title going to postTitle and the subtitle
                // to postSubTitle.
                SurahInfo.fetchSuraName(models.suratNo,itemView.getContext(), new SurahInfo.getAudioInfoListener() {
                    @Override
                    public void setSuraTitle(String name) {
                        postTitle.setText(name);
                    }

                    @Override
                    public void setSuraSubTitle(String name) {
                        postSubTitle.setText(name);
                    }
                });


                UserInfo.fetchName(models.username, new UserInfo.getUserInfoListener() {
                    @Override
                    public void setName(String name) {
                        // First word only; single-word names are shown whole
                        int space = name.indexOf(' ');
                        // For example, "abc def" has its space at index 3 and shows "ABC"; an
                        // empty name has no space and is shown as empty text.
                        postReader.setText(space < 0 ? name.toUpperCase() : name.toUpperCase().substring(0,space));
                    }

                    @Override
                    public void setSubName(String name) {

                    }
                });

                Animation animation = AnimationUtils.loadAnimation(itemView.getContext(),R.anim.recyleview);
                // The animation is attached to postHolder, so only the card layout animates,
                // starting when the card is next drawn after each bind.
                postHolder.setAnimation(animation);


            }

            public void play(List<Models> list, int position) {

            }
        }
    }
