/*
 * Runs the app's main screen: a bottom navigation bar switches among tab fragments kept in one
 * container, a sliding panel holds the audio player, and two lists show the ayahs of the surah
 * being recited. Most state is held in static fields, so fragments, helpers and the player service
 * can reach the views, the player and the current tab without a reference to the activity.
 * onCreate adds the tabs, wires the views, builds a local ExoPlayer and binds to ServicePlayer,
 * whose player then replaces the local one. The static letPlay and getReadingSuratN start a
 * recitation and load its text and per-ayah timings, while a timer polls connectivity to show or
 * hide the offline banner.
 */
package com.ixsalix.quranclouds;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.audio.reading.AdapterReading;
import com.ixsalix.quranclouds.audio.reading.AdapterReadingLive;
import com.ixsalix.quranclouds.audio.reading.ModelReading;
import com.ixsalix.quranclouds.audio.search.Search;
import com.ixsalix.quranclouds.audio.ui.LauncherHome;
import com.ixsalix.quranclouds.audio.ui.library.LibraryHome;
import com.ixsalix.quranclouds.audio.ui.library.Liked;
import com.ixsalix.quranclouds.audio.ui.library.Offline;
import com.ixsalix.quranclouds.database.DatabaseSaved;
import com.ixsalix.quranclouds.notification.ServicePlayer;
import com.ixsalix.quranclouds.player.PlayerButtons;
import com.ixsalix.quranclouds.quran.MydbClass;
import com.ixsalix.quranclouds.users.profile.aboutMe;
import com.ixsalix.quranclouds.users.ui.ReaderProfileHome;
import com.ixsalix.quranclouds.users.ui.Readers;
import com.ixsalix.quranclouds.utils.HomeHelper;
import com.ixsalix.quranclouds.video.ui.ShortVideos;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
    /**
     * Index of the post being played, or -1 when nothing is; letPlay sets it from its location
     * string and onDestroy resets it to -1.
     */
    public static int currentlyPlayed = -1;
    /**
     * Pairs of zero-based ayah index and duration read from Firebase; for example ayatNo "3" with
     * duration "4200" is stored as (2, 4200L).
     */
    public static ArrayList<Pair<Integer, Long>> timePositionList = new ArrayList<>();
    public static LinearLayoutManager layoutManagerR;
    public static LinearLayoutManager layoutManagerRLive;
    public static SharedPreferences notiInfo;
    /**
     * Set by letPlay; while true, tab switches collapse the player panel instead of hiding it and
     * pad the content by two bar heights instead of one.
     */
    public static Boolean isPlayedPost = false;
    public static SeekBar BotomSeekBar;
    public static TextView reNamePlayer, stNamePlayer, suratExo, readerExo;
    public TextView netInfoText;
    public static ExoPlayer exoPlayer;
    public static DatabaseSaved databaseHelper;
    /**
     * noInternet is kept current by the polling runnable and blocks the short video tab;
     * readingDuration is true only after timings for the current surah loaded.
     */
    public static boolean readingDuration, noInternet;
    public static RecyclerView suratReadingLive, suratReading;
    public static CircleImageView exoImgMin;
    public static RelativeLayout fragmentHome, fragmentHolder;
    public static MydbClass mydbClass;
    public static BottomNavigationView bottomNavigationView;

    public static Fragment reader = new Readers();
    public static Fragment post = new LauncherHome();
    public static Fragment shortVideo = new ShortVideos();
    public static Fragment liked = new Liked();
    public static Fragment offline = new Offline();
    public static Fragment library = new LibraryHome();
    public static Fragment about = new aboutMe();
    public static Fragment search = new Search();
    public static Fragment profile = new ReaderProfileHome();
    /**
     * The tab fragment on screen; each tab switch hides it before showing the next one, so it must
     * name a fragment that has been added to the manager.
     */
    public static Fragment MainScreen = post;
    /**
     * Fragment opened on top of the current tab, or null; tab switches and Back detach it and set
     * this back to null.
     */
    public static Fragment subScreen = null;
    public static ProgressBar progressBar;
    public static String language = "en";
    /**
     * Read from the "repeatMode" preferences under "repeat", with 2 as the default.
     */
    public static int repeat = 2;
    /**
     * True only when bindService reported success, so doUnbindService never unbinds a connection
     * that was not made.
     */
    Boolean isBound = false;
    final FragmentManager fm = getSupportFragmentManager();
    /**
     * These record whether the short video and search fragments were added, since those two are
     * added on first selection rather than in onCreate.
     */
    Boolean selectedSV = false;
    Boolean selectedSearch = false;
    /**
     * Once bound, the activity's own player is released and replaced by the service's static player
     * and attached to the view. Code that reads exoPlayer later therefore drives the service's instance.
     */
    ServiceConnection playerServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ServicePlayer.ServiceBinder binder = (ServicePlayer.ServiceBinder) service;
            binder.getPlayerService();
            // The local player is released only when it is a different object, so a reconnect with
            // the same player does not release the one in use.
            if (exoPlayer != ServicePlayer.player) exoPlayer.release();
            MainActivity.exoPlayer = ServicePlayer.player;
            playerView.setPlayer(exoPlayer);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    public PlayerView playerView;
    /**
     * Runs on the UI thread because it changes netInfoText; the device counts as online only when
     * active network info exists and reports both connected and available.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(() -> {
                ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.isAvailable()) {
                    noInternet = false;
                    netInfoText.setVisibility(View.GONE);
                } else {
                    netInfoText.setVisibility(View.VISIBLE);
                    noInternet = true;
                }
            });
        }
    };
    /**
     * Loaded in onCreate from the same "repeat" key as repeat, with the same default of 2.
     */
    public static int repeatModeC = 1;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Static fields outlive a destroyed activity, so the current tab is reset to match the
        // post fragment that this instance shows at start.
        MainScreen = post;
        SharedPreferences preferences = getSharedPreferences("app_settings", Activity.MODE_PRIVATE);
        // Empty string when no language code has been stored yet.
        MainActivity.language = preferences.getString("language_code", "");
        SharedPreferences prf = getSharedPreferences("repeatMode", Activity.MODE_PRIVATE);
        repeat = prf.getInt("repeat", 2);
        HomeHelper homeHelper = new HomeHelper(getApplicationContext(), this, fm);
        homeHelper.getFunction();
        new PlayerButtons(this);
        // Keeps whatever orientation the screen has now.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // All tabs are added once and hidden, so switching tabs only changes hide and show state.
        // Profile, liked and offline are also detached, so each view is built, with fresh data,
        // when something attaches it.
        fm.beginTransaction().add(R.id.frgMain, profile, "7").detach(profile).hide(profile).commit();
        fm.beginTransaction().add(R.id.frgMain, about, "6").hide(about).commit();
        fm.beginTransaction().add(R.id.frgMain, liked, "5").detach(liked).hide(liked).commit();
        fm.beginTransaction().add(R.id.frgMain, offline, "4").detach(offline).hide(offline).commit();
        fm.beginTransaction().add(R.id.frgMain, library, "3").hide(library).commit();
        fm.beginTransaction().add(R.id.frgMain, reader, "2").hide(reader).commit();
        // Added last and left visible, so the post tab is what the user sees first.
        fm.beginTransaction().add(R.id.frgMain, post, "1").commit();

        notiInfo = getSharedPreferences("notiInfo", Context.MODE_PRIVATE);

        databaseHelper = new DatabaseSaved(getApplicationContext());

        BotomSeekBar = findViewById(R.id.ixsalixBar);
        fragmentHome = findViewById(R.id.fragmentHome);
        exoImgMin = findViewById(R.id.exoImgMin);
        reNamePlayer = findViewById(R.id.reNamePlayer);
        stNamePlayer = findViewById(R.id.stNamePlayer);
        suratExo = findViewById(R.id.suratExo);
        readerExo = findViewById(R.id.readerExo);
        progressBar = findViewById(R.id.progressBar);
        netInfoText = findViewById(R.id.netInfoText);

        mydbClass = new MydbClass(this);

        suratReadingLive = findViewById(R.id.suratReadingLive);
        suratReading = findViewById(R.id.suratReading);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(suratReadingLive);
        // Starting the service as well as binding keeps it running after unbinding, until
        // onDestroy stops it.
        startService(new Intent(this, ServicePlayer.class));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Gives the player view a player at once; binding connects later and swaps in the
        // service's player.
        exoPlayer = new ExoPlayer.Builder(this).build();

        playerView = findViewById(R.id.mainPlayer);
        playerView.setPlayer(exoPlayer);
        // dobindService takes its context from playerView, so playerView must be assigned before
        // this call.
        dobindService();

        bottomNavigationView = findViewById(R.id.mainButtomNav);
        MainActivity.fragmentHolder = findViewById(R.id.fragmentHolder);
        SharedPreferences prfs = getSharedPreferences("repeatMode", Activity.MODE_PRIVATE);
        repeatModeC = prfs.getInt("repeat", 2);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            if (isPlayedPost) {
                HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                MainActivity.fragmentHolder.setPadding(0, 0, 0, HomeHelper.actionBarHeight * 2);
            } else {
                HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                MainActivity.fragmentHolder.setPadding(0, 0, 0, HomeHelper.actionBarHeight);
            }

            // Leaving the short video tab pauses its playback and clears the flag.
            if (ShortVideos.shVideoIsPlaying) {
                shortVideo.onPause();
                ShortVideos.shVideoIsPlaying = false;
            }

            // Only the short video tab hides the seek bar, so every switch shows it again.
            MainActivity.BotomSeekBar.setVisibility(View.VISIBLE);

            // The check runs before MainScreen changes, so it sees the tab being left; in light
            // mode leaving short videos undoes the black bar and white icons that tab sets.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES && MainActivity.MainScreen == MainActivity.shortVideo) {
                MainActivity.bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
                MainActivity.bottomNavigationView.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            }
            // Any open sub screen is detached and closed before the tab changes.
            if (MainActivity.subScreen != null) {
                fm.beginTransaction().detach(MainActivity.subScreen).hide(MainActivity.subScreen).commit();
                MainActivity.subScreen = null;
            }

            switch (item.getItemId()) {
                case R.id.posts:
                    fm.beginTransaction().hide(MainScreen).show(post).commit();
                    MainScreen = post;
                    return true;
                case R.id.readers:
                    fm.beginTransaction().hide(MainScreen).show(reader).commit();
                    // Selecting Readers while it is already shown scrolls its list back to the
                    // top.
                    if (MainScreen == reader) {
                        Readers.recyclerView.smoothScrollToPosition(0);
                    }
                    MainScreen = reader;
                    return true;
                case R.id.library:
                    fm.beginTransaction().hide(MainScreen).attach(library).show(library).commit();
                    MainScreen = library;
                    return true;
                case R.id.shortvideos:
                    // Without a connection the tab is refused and false keeps the previous item
                    // selected.
                    if (noInternet){
                        networkIsNotActivity();
                        return false;
                    }
                    if (!selectedSV) {
                        // Added hidden so the transaction below can attach and show it like the
                        // other tabs.
                        fm.beginTransaction().add(R.id.frgMain, shortVideo, "13").hide(shortVideo).commit();
                        selectedSV = true;
                    }
                    MainActivity.BotomSeekBar.setVisibility(View.GONE);
                    fm.beginTransaction().attach(shortVideo).hide(MainScreen).show(shortVideo).commit();
                    MainScreen = shortVideo;
                    ShortVideos.shVideoIsPlaying = true;
                    // Audio and short videos do not play together: the panel is hidden and the
                    // audio player paused.
                    shortVideo.onResume();
                    HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    if (exoPlayer.isPlaying()) {
                        exoPlayer.pause();
                    }
                    MainActivity.bottomNavigationView.setBackgroundColor(Color.parseColor("#000000"));
                    MainActivity.bottomNavigationView.setItemIconTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    MainActivity.fragmentHolder.setPadding(0, 0, 0, HomeHelper.actionBarHeight);
                    HomeHelper.bottomBtnHolder.setTranslationY(0);
                    return true;
                case R.id.search:
                    // The search fragment is only added the first time it is selected
                    if (!selectedSearch) {
                        fm.beginTransaction().add(R.id.frgMain, search, "6").hide(search).commit();
                        selectedSearch = true;
                    }
                    fm.beginTransaction().hide(MainScreen).show(search).commit();
                    MainScreen = search;
                    return true;
            }
            // Any other item id is not handled and stays unselected.
            return false;
        });

        // Polls the network state every half second
        timer = new Timer();
        // First check after 2 ms, then every 500 ms, until onDestroy cancels the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(runnable);
            }
        }, 2, 500);
    }

    /**
     * Static, so the message string is read through the navigation bar's context; both views exist
     * only after onCreate has run.
     */
    public static void networkIsNotActivity() {
        Snackbar.make(MainActivity.fragmentHolder, bottomNavigationView.getContext().getString(R.string.no_internet_connection_avalaible), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Clears the old ayah timings, opens the player panel fully at a height of two bar heights,
     * and shows the download and like controls; loc must be an integer string, otherwise parseInt
     * throws NumberFormatException.
     */
    public static void letPlay(String loc) {
        timePositionList.clear();
        HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        fragmentHolder.setPadding(0, 0, 0, HomeHelper.actionBarHeight * 2);
        HomeHelper.mLayout.setPanelHeight(HomeHelper.actionBarHeight * 2);
        HomeHelper.dnHolder.setVisibility(View.VISIBLE);
        HomeHelper.likeHolder.setVisibility(View.VISIBLE);
        isPlayedPost = true;
        currentlyPlayed = Integer.parseInt(loc);
    }

    private void doUnbindService() {
        if (isBound) {
            unbindService(playerServiceConnection);
            isBound = false;
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; the result is kept in isBound for
     * doUnbindService.
     */
    public void dobindService() {
        Intent i = new Intent(this.playerView.getContext(), ServicePlayer.class);
        isBound = this.playerView.getContext().bindService(i, playerServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The vertical list and the horizontal live list share the same modelList. Column 1 is used as
     * the ayah number and column 2 as the ayah text, and every row gets the given surah number.
     */
    public static void getReadingSuratN(Context context, int suratNo, String reader) {
        ArrayList<ModelReading> modelList = new ArrayList<>();
        // The surah number is passed to the query as a string.
        Cursor cur = mydbClass.readAllAyahData("" + suratNo);
        while (cur.moveToNext()) {
            String ayatNo = cur.getString(1);
            String ayatText = cur.getString(2);
            ModelReading modelReading = new ModelReading(ayatNo, suratNo + "", ayatText);
            modelList.add(modelReading);
        }
        cur.close();
        // Fresh layout managers are made on each call and kept in static fields for code that
        // scrolls the lists.
        layoutManagerR = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        suratReading.setLayoutManager(layoutManagerR);
        AdapterReading adapterReading = new AdapterReading(context, modelList);
        suratReading.setAdapter(adapterReading);

        layoutManagerRLive = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        suratReadingLive.setLayoutManager(layoutManagerRLive);
        AdapterReadingLive adapterReadingLive = new AdapterReadingLive(MainActivity.MainScreen.getContext(), modelList);
        suratReadingLive.setAdapter(adapterReadingLive);

        // A single read of AyatDuration, then reader, then surah number; the live list is shown
        // only if timings exist there.
        FirebaseDatabase.getInstance().getReference().child("AyatDuration").child(reader).child("" + suratNo).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    for (DataSnapshot data : snapshot.getChildren()) {
                        String ayatNo = data.child("ayatNo").getValue().toString();
                        String duration = data.child("duration").getValue().toString();
                        // Ayah numbers become zero-based indexes to match list positions; entries
                        // are appended, so the list holds only this surah's timings if letPlay
                        // cleared it first.
                        timePositionList.add(new Pair<>(Integer.parseInt(ayatNo) - 1, (long) Integer.parseInt(duration)));
                    }
                    readingDuration = true;
                    suratReadingLive.setVisibility(View.VISIBLE);
                } else {
                    // No timings for this reader and surah, so the list is emptied and the live
                    // list is hidden.
                    timePositionList.clear();
                    readingDuration = false;
                    suratReadingLive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a failed read the live list is hidden but any stored timings are left as they
                // are.
                readingDuration = false;
                suratReadingLive.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        HomeHelper.bottomBtnHolder.setVisibility(View.VISIBLE);
        if (HomeHelper.mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            HomeHelper.mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (subScreen != null) {
            fm.beginTransaction().hide(subScreen).detach(subScreen).show(MainScreen).commit();
            subScreen = null;
        } else if (MainScreen != post) {
            // Selecting the item runs the navigation listener, which shows the posts tab.
            bottomNavigationView.setSelectedItemId(R.id.posts);
            MainScreen = post;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the service and the polling timer, so the runnable no longer touches this
        // activity's views, then resets the static play state that would otherwise carry over to
        // the next instance.
        super.onDestroy();
        stopService(new Intent(getApplicationContext(), ServicePlayer.class));
        timer.cancel();
        doUnbindService();
        if (ShortVideos.shVideoIsPlaying) {
            shortVideo.onPause();
            ShortVideos.shVideoIsPlaying = false;
        }
        isPlayedPost = false;
        currentlyPlayed = -1;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
