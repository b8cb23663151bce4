/*
 * Displays trending posts as square cards whose side length is held in a static field shared by
 * every instance of this adapter. setOnSizeChanged stores a new size and rebinds all rows, so bind
 * applies the size to each card's layout params. It then scrolls the supplied LinearLayoutManager
 * to an index picked at random in the constructor. Bind shows the reader's picture from an
 * app-private file when one exists, otherwise from a remote URL built from the username. It fills
 * the name and surah title through UserInfo and SurahInfo callbacks, and a tap passes the list and
 * index to SetPlayer.play.
 */
package com.ixsalix.quranclouds.audio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.data.SurahInfo;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.player.SetPlayer;

import java.io.File;
import java.util.List;
import java.util.Random;

@SuppressLint("NotifyDataSetChanged")
      public  class PostAdapterTrend  extends RecyclerView.Adapter<PostAdapterTrend.ViewHolder> {

        List<Models> model;

        Context context;
        /**
         * Side length in pixels for every card, starting at 700; because it is static, a size set
         * through one adapter also applies to cards bound by any other instance.
         */
        private static int viewHolderHeight = 700;
        UserInfo userInfo;
        /**
         * Scroll target for setOnSizeChanged; the constructor always replaces the initial 2.
         */
        int positionGo =2;
        LinearLayoutManager layoutManager;
        public PostAdapterTrend(Context context, List<Models> list,LinearLayoutManager layoutManager) {
            this.context = context;
            this.model = list;
            this.layoutManager=layoutManager;
            userInfo = new UserInfo();
            // Any index of the list, for example 0..4 with 5 items; an empty list keeps 0.
            this.positionGo =list.isEmpty() ? 0 : new Random().nextInt(list.size());

        }

        @NonNull
        @Override
        public PostAdapterTrend.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflates with the context given to the constructor rather than the parent's context.
            return new PostAdapterTrend.ViewHolder(LayoutInflater.from(context).inflate(R.layout.posts_post_trend_row, parent, false));
        }
        /**
         * Call this once the list is in place: notifyItemRangeChanged covers 0 up to model.size()
         * so every row rebinds with the new size, and the scroll to positionGo then brings the
         * random starting card into view; for example, with 5 items and positionGo 3, it scrolls
         * to the fourth card.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void setOnSizeChanged(int viewHolderHeight) {
            PostAdapterTrend.viewHolderHeight = viewHolderHeight;
            this.notifyItemRangeChanged(0, model.size());
            layoutManager.scrollToPosition(positionGo);





        }

        @Override
        public void onBindViewHolder(@NonNull PostAdapterTrend.ViewHolder holder, int position) {
            // Captures the bind-time position; the full list becomes the player's queue.
            holder.itemView.setOnClickListener(view ->SetPlayer.play(holder.itemView.getContext(),model,position) );

            holder.bind(model.get(position));

        }

        @Override
        public int getItemCount() {
            return model.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout trendHolder;
             ImageView trentAyatPic;
            TextView title,reader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                trendHolder=itemView.findViewById(R.id.trendHolder);
                trentAyatPic = itemView.findViewById(R.id.trentAyatPic);
                title = itemView.findViewById(R.id.trentAyatTitle);
                reader = itemView.findViewById(R.id.trentAyatReader);



                // Getting Screen Resolutions
                WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                }


            }
            /**
             * Width and height are both set to viewHolderHeight, so each card is a square of that
             * many pixels, and setLayoutParams is what makes the new size request a layout.
             */
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void bind(Models model) {
                ViewGroup.LayoutParams layoutParams = trendHolder.getLayoutParams();
                layoutParams.width = viewHolderHeight;
                layoutParams.height = viewHolderHeight;
                trendHolder.setLayoutParams(layoutParams);

                String username =model.username;
                String imageUrl =  "https://raw.githubusercontent.com/example-dev/QuranReaders/main/users/"+username+".jpg";
                // Get the internal storage directory of your app
                File internalStorageDir = itemView.getContext().getFilesDir();

                // Specify the file name
                String fileName = username+".jpg";

                // Create a File object with the folder and file name
                File file = new File(internalStorageDir, fileName);
                // A file named after the username with a .jpg suffix in getFilesDir takes
                // precedence, so a locally stored picture needs no network load; without that
                // file, Glide fetches the URL built from the same username.
                if(file.exists()){
                    Glide.with(trentAyatPic).load(file).into(trentAyatPic);

                }else {
                    Glide.with(trentAyatPic).load(imageUrl).into(trentAyatPic);

                }

                UserInfo.fetchName(model.username, new UserInfo.getUserInfoListener() {
                    @Override
                    public void setName(String name) {
                        // First word only; single-word names are shown whole
                        int space = name.indexOf(' ');
                        // For example, "abc def" has its space at 3 and shows "ABC"; a single word
                        // is shown whole in upper case.
                        reader.setText(space < 0 ? name.toUpperCase() : name.toUpperCase().substring(0,space));
                    }

                    @Override
                    public void setSubName(String name) {

                    }
                });

                SurahInfo.fetchSuraName(model.suratNo,itemView.getContext(), new SurahInfo.getAudioInfoListener() {
                    @Override
                    public void setSuraTitle(String name) {
                        title.setText(name);
                    }

                    @Override
                    public void setSuraSubTitle(String name) {

                    }
                });

            }
        }
    }
