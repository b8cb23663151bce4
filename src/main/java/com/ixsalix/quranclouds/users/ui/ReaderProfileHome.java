/*
 * Shows one reader's profile: it reads a stored username from the "username" preferences, loads
 * that user's picture and display name through UserInfo callbacks, and fills one of two lists
 * below the header. A bottom navigation bar switches between a khtm list in profileRec, loaded by
 * FirebaseHandler.fetchData, and a three-column video grid in recVideo, loaded by
 * VideoDataHolder.fetchDataUser. Each switch first hides the other list and then starts a fetch
 * whose callback swaps in a fresh adapter. The callbacks also update noData and progressBar, which
 * both tabs share. Because onStart selects and loads the khtm tab, the views found in onCreateView
 * must already exist when the fragment starts.
 */
package com.ixsalix.quranclouds.users.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.data.FirebaseHandler;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.users.adapters.AdapterSurah;
import com.ixsalix.quranclouds.video.adapter.AdapterVideoList;
import com.ixsalix.quranclouds.video.data.VideoDataHolder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ReaderProfileHome extends Fragment {
    CircleImageView imgPro;
    /**
     * Static, so it holds the play button of whichever instance of this fragment created its view
     * most recently.
     */
    public static CardView profilePlayBtn;
    TextView proName, noData;
    DatabaseReference db;
    String username;
    String profileImg;
    ProgressBar progressBar;
    ImageView backFromProfile, user_bg;
    LinearLayout profileHolder;
    RecyclerView recyclerView,recVideo;
    GridLayoutManager layoutManager;
    BottomNavigationView btmNavigationView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reader_profile_h, container, false);
        db =  FirebaseDatabase.getInstance().getReference();

        recVideo = view.findViewById(R.id.recVideo);
        noData = view.findViewById(R.id.noData);
        progressBar = view.findViewById(R.id.progressBar);
        proName = view.findViewById(R.id.userNamePro);
        imgPro = view.findViewById(R.id.proImg);
        user_bg = view.findViewById(R.id.user_bg);
        profileHolder = view.findViewById(R.id.profileHolder);
        profilePlayBtn = view.findViewById(R.id.profilePlayBtn);

        // The video grid is always three columns, whatever the orientation, unlike profileRec
        // below.
        recVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("username", Context.MODE_PRIVATE);
        // When no username is stored, the app name string becomes the key for every later lookup,
        // including the "khtm/" path.
        username = sharedPreferences.getString("username", getString(R.string.app_name));
        profileImg = sharedPreferences.getString("profileImage", getString(R.string.app_name));

        // The same fetched image is loaded twice: plainly into the round avatar, and blurred with
        // radius 35 and sampling 1 into the header background.
        UserInfo.fetchImage(getContext(), username, image -> {
            Glide.with(imgPro)
                    .load(image)
                    .into(imgPro);
            Glide.with(user_bg)
                    .load(image)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(35, 1)))
                    .into(user_bg);

        });

        // Only the display name is used; the sub-name callback is left empty, so any sub-name is
        // ignored here.
        UserInfo.fetchName(username, new UserInfo.getUserInfoListener() {
            @Override
            public void setName(String name) {
                proName.setText(name);
            }

            @Override
            public void setSubName(String subName) {

            }
        });

        backFromProfile = view.findViewById(R.id.backFromProfile);
        backFromProfile.setOnClickListener(view1 -> {
            requireActivity().onBackPressed();
        });

        // smallestScreenWidthDp does not change with rotation, so it separates tablets from phones
        // in either orientation.
        Configuration configuration=getContext().getResources().getConfiguration();
        int smallestWidthDp=configuration.smallestScreenWidthDp;


        recyclerView = view.findViewById(R.id.profileRec);
        layoutManager = new GridLayoutManager(getContext(), 1);

        // One column by default and two only for landscape with smallest width at least 600dp. A
        // phone at 411dp stays at 1 in landscape, and an 800dp tablet gets 2.
        if(configuration.orientation==Configuration.ORIENTATION_LANDSCAPE){
            if(smallestWidthDp>=600){
                layoutManager = new GridLayoutManager(getContext(), 2);
            }else{
                layoutManager = new GridLayoutManager(getContext(), 1);

            }
        }
        recyclerView.setLayoutManager(layoutManager);

        btmNavigationView = view.findViewById(R.id.proNav);
        // Returning true lets the bar show the tapped item as selected. Any other item id returns
        // false and leaves the selection as it was.
        btmNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.khtm:
                    setSurah();
                    return true;
                case R.id.shortVideoMenu:
                    setVideo();
                    return true;


            }
            return false;
        });

        return view;
    }

    /**
     * Visibility switches at once, before the data arrives. Each delivery replaces the list
     * contents and builds a new AdapterVideoList, so repeated callbacks never append.
     */
    private void setVideo() {
        showVideo();
        ArrayList list = new ArrayList<>();

        VideoDataHolder.fetchDataUser(username, list1 -> {
            list.clear();
            list.addAll(list1);

            recVideo.setAdapter(new AdapterVideoList(getContext(), list));
            // The empty message is set only when results arrive, and it is shown only for a
            // zero-length list.
            noData.setText(getContext().getResources().getString(R.string.no_short_video));
            progressBar.setVisibility(View.GONE);

            if (list.size() > 0) {
                noData.setVisibility(View.GONE);
            }else{
                noData.setVisibility(View.VISIBLE);

            }
        });
    }
    /**
     * The path is "khtm/" plus the username, so the username "reader1" reads "khtm/reader1".
     */
    private void setSurah() {
        showSurah();
        List list = new ArrayList<>();
        // The message is set before the fetch, because the video tab may have left its own text in
        // the shared noData view.
        noData.setText(getContext().getResources().getString(R.string.no_found_any_data));
        FirebaseHandler.fetchData("khtm/" + username, list1 -> {
            recyclerView.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(list1);

            recyclerView.setAdapter(new AdapterSurah(getContext(),  list));
            // The progress bar is hidden on the first delivery and never shown again in this
            // class.
            progressBar.setVisibility(View.GONE);

            if (list.size() == 0) {
                noData.setVisibility(View.VISIBLE);
            }else{
                noData.setVisibility(View.GONE);
            }
        });
    }

    private void showVideo() {
        recVideo.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    private void showSurah() {
        recVideo.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

    }
    @Override
    public void onResume() {

        super.onResume();


    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the screen always comes
        // back to the khtm tab with fresh data. selectMenuItem only marks the tab; the direct
        // setSurah call does the loading.
        selectMenuItem(R.id.khtm);
        setSurah();


    }

    private void selectMenuItem(int menuItemId) {
        MenuItem item = btmNavigationView.getMenu().findItem(menuItemId);
        // An id that is not in the menu leaves the checked item unchanged.
        if (item != null) {
            item.setChecked(true);

        }


    }



}
