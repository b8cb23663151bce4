/*
 * Shows one thumbnail row for each ModelSh record in a list and opens the short video player when
 * a row is tapped. onCreateViewHolder inflates sh_home_row, and onBindViewHolder passes each
 * record and its list position to ViewHolder.onBind. onBind builds the image and video addresses
 * from the record's linkUrl and sets the tap handler.
 */
package com.ixsalix.quranclouds.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.users.profile.ModelSh;
import com.ixsalix.quranclouds.video.ui.ShortVideoPlayer;

import java.util.ArrayList;

public class AdapterVideoList extends RecyclerView.Adapter<AdapterVideoList.ViewHolder> {
    Context context;
    ArrayList<ModelSh> model;

    public AdapterVideoList(Context context,ArrayList<ModelSh> model) {
        this.context = context;
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_home_row,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is captured here by the tap handler and later sent to the player screen as
        // the index to start from, so it refers to the same list this adapter was given.
        holder.onBind(model.get(position),position);

    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView viewC;
        ImageView thumb;
        ShimmerFrameLayout holdersh;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewC = itemView.findViewById(R.id.shVideoCount);
            thumb = itemView.findViewById(R.id.shortVimage);
            holdersh = itemView.findViewById(R.id.shvHolder);
        }
        public void onBind(ModelSh model,int position){
            holdersh.startShimmer();
            String generalUrl = "https://eu-central-1.linodeobjects.com/quran-cloud/sv/";
            // Both addresses share one prefix and differ only in extension; a linkUrl of "abc"
            // gives ".../sv/abc.jpg" and ".../sv/abc.mp4".
            String imageUrl = generalUrl + model.linkUrl + ".jpg";
            String videoUrl = generalUrl + model.linkUrl + ".mp4";

            // Try to load the image from the URL. If it fails, use the video's first frame as a thumbnail.
            Glide.with(thumb).load(imageUrl).error(Glide.with(thumb)
                    .load(videoUrl)
                    .thumbnail(0.1f)).into(thumb);
            itemView.setOnClickListener(v->{
                // While the static noInternet flag is set, a tap only calls networkIsNotActivity
                // and no screen is opened.
                if (MainActivity.noInternet){
                    MainActivity.networkIsNotActivity();
                }else {

                    // The shared ServicePlayer player is paused before the video screen starts, so
                    // its audio and the video don't play at the same time.
                    ServicePlayer.player.pause();
                    Intent intent = new Intent(itemView.getContext(), ShortVideoPlayer.class);
                    // The extra key must be spelled exactly as the ShortVideoPlayer screen reads
                    // it, or the starting index is lost.
                    intent.putExtra("cuurentPosition",position);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
