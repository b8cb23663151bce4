/*
 * Builds the audio home screen: it inflates the launcher layout, wires the navigation buttons,
 * then fills horizontal rows from remote fetches (today's posts, trends, radio, top users) and
 * local database lists (offline, Quran surahs, liked). Each row's adapter is set inside its own
 * fetch callback, so rows appear independently, in whatever order their data arrives. The trend
 * row is resized in pixels from orientation and screen width, once when its data first arrives and
 * again after each configuration change, and the new size is passed to its adapter. The
 * RecyclerViews live in public static fields, so each new view replaces the references held at
 * class level.
 */
package com.ixsalix.quranclouds.audio.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.adapter.PostAdapterHorizontal;
import com.ixsalix.quranclouds.audio.adapter.PostAdapterTrend;
import com.ixsalix.quranclouds.audio.adapter.RadioAdapter;
import com.ixsalix.quranclouds.audio.adapter.UserAdapterTrendLauncher;
import com.ixsalix.quranclouds.audio.model.Models;
import com.ixsalix.quranclouds.data.DatabaseHolder;
import com.ixsalix.quranclouds.data.FirebaseHandler;
import com.ixsalix.quranclouds.quran.Quran;
import com.ixsalix.quranclouds.quran.adapter.LauncherSurahAdapter;
import com.ixsalix.quranclouds.utils.HomeHelper;

import java.util.ArrayList;
import java.util.Collections;

public class LauncherHome extends Fragment {
    /**
     * Static, unlike most of the views here; reassigned on every onViewCreated, so it points at
     * the most recently created view.
     */
    public static RecyclerView postRec;
    public static RecyclerView LikedRecLan;
    public static RecyclerView OfflineRecLan;
    public static RecyclerView radioRec;
    public static RecyclerView recyclerReading;
    public ImageView quran;
    public static RecyclerView postTrend;
    public LinearLayout layoutLiked;
    public LinearLayout layoutOffline;
    public TextView viewAllUsers;
    public TextView viewAllReading;
    public TextView viewAllLiked;
    public TextView viewAllOffline;
    /**
     * Created only in the trend callback, so it is null until that data arrives;
     * onConfigurationChanged checks for that before using it.
     */
    PostAdapterTrend adapterTrend;
    RecyclerView recyclerUsers;
    /**
     * Loading indicator, hidden only once the trend posts arrive; the other fetches leave it
     * alone.
     */
    LinearLayout progressData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.launcher_main, container, false);
        // These lookups must come before setButtons, which attaches click listeners to them and
        // would fail on null views.
        quran = view.findViewById(R.id.QuranBtnMain);

        viewAllUsers = view.findViewById(R.id.viewAllUsers);
        viewAllReading = view.findViewById(R.id.viewAllReading);
        viewAllLiked = view.findViewById(R.id.viewAllLiked);
        viewAllOffline = view.findViewById(R.id.viewAllOffline);

        setButtons();
        return view;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressData = view.findViewById(R.id.progressData);

        layoutOffline = view.findViewById(R.id.offlineLaunch);
        layoutLiked = view.findViewById(R.id.likedLaunch);

        recyclerReading = view.findViewById(R.id.readingRec);
        // Rows fed from the local database get their layout managers here, before their callbacks
        // below set adapters.
        recyclerReading.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        LikedRecLan = view.findViewById(R.id.LikedRecLan);
        LikedRecLan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        OfflineRecLan = view.findViewById(R.id.OfflineRecLan);
        OfflineRecLan.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        //today
        postRec = view.findViewById(R.id.postRec);

        // Keeps a random sample of at most 16 posts: with 40 posts the shuffled list is cut after
        // 16, with 5 posts all 5 are shown. Collections.shuffle reorders the list handed to the
        // callback in place.
        FirebaseHandler.fetchDataToday(posts -> {
            ArrayList<Models> arrayList = new ArrayList<>();
            Collections.shuffle(posts);
            int counter = 0;
            for (Models model : posts) {
                if (counter >= 16) {
                    break;
                }

                arrayList.add(model);
                counter++;
            }

            // Here the adapter is set before the layout manager; the row draws nothing until it
            // has both.
            postRec.setAdapter(new PostAdapterHorizontal(getContext(), arrayList));
            postRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        });
        //today

        //trend
        postTrend = view.findViewById(R.id.postTrentH);
        // Snaps horizontal scrolling so one trend item settles in view at a time, page by page.
        new PagerSnapHelper().attachToRecyclerView(postTrend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        postTrend.setLayoutManager(layoutManager);
        FirebaseHandler.fetchData("trends/posts", audios -> {
            // The row is hidden while its adapter is installed and shown again afterwards, and the
            // progress indicator goes away only here, so it tracks the trend data alone.
            postTrend.setVisibility(View.GONE);
            ArrayList<Models> trendsPost = new ArrayList<>(audios);
            adapterTrend = new PostAdapterTrend(getContext(), trendsPost, layoutManager);
            postTrend.setAdapter(adapterTrend);
            postTrend.setVisibility(View.VISIBLE);
            progressData.setVisibility(View.GONE);

            // The row's width is known only after layout, so the sizing waits for the next global
            // layout pass.
            postTrend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first call so the sizing runs once per fetch; setLayoutParams
                    // below triggers another layout pass that would otherwise call this again.
                    postTrend.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    Configuration config = getContext().getResources().getConfiguration();
                    int smallestScreenWidthDp = config.smallestScreenWidthDp;
                    int parentWidth = postTrend.getWidth();

                    ViewGroup.LayoutParams layoutParams = postTrend.getLayoutParams();

                    int adapterSize;
                    // Height in pixels: landscape takes a third of the screen height (1080 px tall
                    // gives 360); portrait devices with a smallest width of 600 dp or more get a
                    // fixed 450; portrait phones get the row's width less 100 (1080 px wide gives
                    // 980).
                    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        adapterSize = getContext().getResources().getDisplayMetrics().heightPixels / 3;
                    } else {
                        if (smallestScreenWidthDp >= 600) {
                            // Tablet mode, fixed size
                            adapterSize = 450;
                        } else {
                            // Phone mode, set adapter size to (parent width - 100)
                            adapterSize = parentWidth - 100;
                        }
                    }

                    // The adapter receives the same value so its items can match the new row
                    // height.
                    layoutParams.height = adapterSize;
                    postTrend.setLayoutParams(layoutParams);
                    adapterTrend.setOnSizeChanged(adapterSize);

                }
            });

        });
        //trend

        //radio
        radioRec = view.findViewById(R.id.RecRadio);
        radioRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FirebaseHandler.fetchDataRadio("radio", radios -> {
            ArrayList arrayList = new ArrayList<>(radios);
            radioRec.setAdapter(new RadioAdapter(getContext(), arrayList));
        });
        //radio

        //reader of the month
        recyclerUsers = view.findViewById(R.id.MostReciter);
        recyclerUsers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FirebaseHandler.fetchDataUser("trends/users", users -> {
            ArrayList arrayList = new ArrayList<>(users);
            recyclerUsers.setAdapter(new UserAdapterTrendLauncher(arrayList));
        });
        //reader of the month


        //offline
        DatabaseHolder.fetchOfflineList(getContext(), posts -> {
            ArrayList<Models> arrayList = new ArrayList<>(posts);
            OfflineRecLan.setAdapter(new PostAdapterHorizontal(getContext(), arrayList));
            if (posts.size() > 0) {
                layoutOffline.setVisibility(View.VISIBLE);
            } else {
                layoutOffline.setVisibility(View.GONE);
            }
        });
        //offline

        //surah
        DatabaseHolder.getQuranList(getContext(), posts -> {
            ArrayList arrayList = new ArrayList<>(posts);
            recyclerReading.setAdapter(new LauncherSurahAdapter(getContext(), arrayList));
        });

        //surah

        //liked
        DatabaseHolder.fetchLikedList(getContext(), posts -> {
            ArrayList<Models> arrayList = new ArrayList<>(posts);

            LikedRecLan.setAdapter(new PostAdapterHorizontal(getContext(), arrayList));
            if (posts.size() == 0) {
                layoutLiked.setVisibility(View.GONE);
            } else {
                layoutLiked.setVisibility(View.VISIBLE);

            }
        });
        //liked


    }

    private void setButtons() {
        // Both the Quran button and the reading "view all" link open the Quran activity.
        quran.setOnClickListener(v -> startActivity(new Intent(getContext(), Quran.class)));

        // Switches the bottom navigation to the readers tab rather than opening a screen from
        // here.
        viewAllUsers.setOnClickListener(v -> MainActivity.bottomNavigationView.setSelectedItemId(R.id.readers));

        viewAllLiked.setOnClickListener(v -> {
            // Shows the liked fragment over the library and main screens and records it in
            // MainActivity.subScreen; LibraryHome does the same for its first list row, and the
            // offline link below mirrors it.
            HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.liked).hide(MainActivity.library).hide(MainActivity.MainScreen).show(MainActivity.liked).commit();
            MainActivity.subScreen = MainActivity.liked;
        });
        viewAllOffline.setOnClickListener(v -> {
            HomeHelper.fragmentManager.beginTransaction().attach(MainActivity.offline).hide(MainActivity.library).hide(MainActivity.MainScreen).show(MainActivity.offline).commit();
            MainActivity.subScreen = MainActivity.offline;
        });

        viewAllReading.setOnClickListener(v -> startActivity(new Intent(getContext(), Quran.class)));
    }

    /**
     * Resizes the trend row after a rotation or other configuration change. It reads postTrend, so
     * it relies on the view existing; before the trend fetch has completed there is no adapter to
     * resize, and the fetch sizes the row itself.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Get the ViewTreeObserver
        postTrend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to prevent multiple calls
                postTrend.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Configuration config = getContext().getResources().getConfiguration();
                int smallestScreenWidthDp = config.smallestScreenWidthDp;
                // Read after the new layout pass, so it reflects the width in the new orientation.
                int parentWidth = postTrend.getWidth();

                ViewGroup.LayoutParams layoutParams = postTrend.getLayoutParams();

                int adapterSize;
                // In this pass landscape uses half the screen height (1080 px tall gives 540), so
                // after a rotation the row's height comes from this branch rather than the
                // one-third used when the data first arrived.
                if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Landscape mode, set adapter size to (screen height / 2)
                    adapterSize = getContext().getResources().getDisplayMetrics().heightPixels / 2;
                } else {

                    if (smallestScreenWidthDp >= 600) {
                        // Tablet mode, fixed size
                        adapterSize = 450;
                    } else {
                        // Phone mode, set adapter size to (parent width - 100)
                        adapterSize = parentWidth - 100;
                    }
                }

                layoutParams.height = adapterSize;
                postTrend.setLayoutParams(layoutParams);

                if (adapterTrend != null) adapterTrend.setOnSizeChanged(adapterSize);


            }
        });

    }
}
