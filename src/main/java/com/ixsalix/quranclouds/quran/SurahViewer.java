/*
 * Shows one surah's ayat and plays a reciter's recording of it, highlighting each ayah as it is
 * recited. The reciter and surah come from two preference files. The ayah texts come from the
 * local SQLite database through MydbClass. The audio link comes from Firebase
 * "khtm/<reciter>/<surah>/linkUrl". Per-ayah start times from "AyatDuration" fill
 * MainActivity.timePositionList, which each adapter row uses to seek on tap and to scroll to and
 * highlight the playing ayah. Previous, next, and a successful reciter choice in SelectUser all
 * write preferences and then recreate the activity, so all loading happens again in onCreate.
 */
package com.ixsalix.quranclouds.quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R;
import com.ixsalix.quranclouds.audio.reading.ModelReading;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurahViewer extends AppCompatActivity {

    RecyclerView sRecyclerView;

    MydbClass mydbClass;

    /**
     * Built at field initialisation with the activity as context. The recycler uses it, and so
     * does each row's follow loop, which scrolls through it and finds the playing row's view.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    SlidingUpPanelLayout behavior;

    SharedPreferences selectUsername;
    SharedPreferences selectSoratnNo;

    ImageView exoNext, exoPrev;
    public PlayerView qPlayerView;

    /**
     * A single static panel instance, shared by every instance of this screen. It is added to the
     * container on each onCreate under tag "1".
     */
    public static Fragment selectUser = new SelectUser();
    final FragmentManager fragmentManager = getSupportFragmentManager();
    ImageView selectUserBtn;


    /**
     * Equals selectUser while the panel is shown and null while it is hidden. It is static so
     * SelectUser can reset it.
     */
    public static Fragment selected = null;
    /**
     * Static so SelectUser and each adapter row can reach it. onCreate replaces it each time the
     * screen is created.
     */
    public static ExoPlayer qPlayer;
    String suratNo;
    ImageView bsmila;

    List<ModelReading> list = new ArrayList<>();
    String surNo = "1";
    String username;
    ImageView play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surah_viewer);

        // Clears the timings of the previous surah so they don't mix with this one's. The
        // AyatDuration reply below refills the list.
        MainActivity.timePositionList.clear();


        // The panel starts hidden, and the fragment manager is handed to SelectUser so a reciter
        // choice can hide the panel.
        fragmentManager.beginTransaction().add(R.id.selectUser, selectUser, "1").hide(selectUser).commit();
        SelectUser.setViewerFragmentManager(fragmentManager);

        sRecyclerView = findViewById(R.id.AYatRec);
        play = findViewById(R.id.exo_play);
        selectUserBtn = findViewById(R.id.selectUserBtn);
        bsmila = findViewById(R.id.bsmila);
        exoNext = findViewById(R.id.exoNext);
        exoPrev = findViewById(R.id.exoPrev);



        behavior = findViewById(R.id.suratViewer);
        behavior.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        behavior.setTouchEnabled(true);

        sRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A scroll of more than 10 px down collapses the player panel, and more than 10 px
                // up expands it. Smaller moves leave the panel as it is.
                if (dy > 10) {
                    behavior.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }else  if (dy < -10) {
                    behavior.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }

            }
        });

        behavior.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                // Only the expanded and collapsed states change the arrow; intermediate states
                // such as dragging leave the last icon in place.
                ImageView imageView = findViewById(R.id.upTo);
                if (behavior.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                }

                if (behavior.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }

            }
        });




        qPlayer = new ExoPlayer.Builder(this).build();
        qPlayerView = findViewById(R.id.qPlayer);
        qPlayerView.showController();


        // This second player replaces the one built just above, which is released first; this one
        // is built on the application context and is the one the view and the other screens use.
        qPlayer.release();
        qPlayer = new ExoPlayer.Builder(getApplicationContext()).build();
        qPlayerView.setPlayer(qPlayer);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build();
        // The second argument, true, makes ExoPlayer handle audio focus itself, so it pauses or
        // ducks when another app takes audio.
        qPlayer.setAudioAttributes(audioAttributes, true);




        selectUsername = getSharedPreferences("usernameSelected", Context.MODE_PRIVATE);
        selectSoratnNo = getSharedPreferences("selectSoratnNo", Context.MODE_PRIVATE);


        // Without stored values, the reciter defaults to "saadalgamidi" and the surah to "1".
        username = selectUsername.getString("username", "saadalgamidi");
        surNo = selectSoratnNo.getString("suratNo", "1");

        exoPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before moving to another surah, the panel is closed and playback stopped, so
                // neither carries over into the recreated screen.
                if (selected == selectUser ){
                    fragmentManager.beginTransaction().hide(selected) .commit();
                    selected = null;
                }
                if (qPlayer.isPlaying()){
                    qPlayer.stop();
                }

                int previousSurat;

                // Wraps around: surah 1 goes back to 114; otherwise the number drops by one, e.g.
                // "5" gives 4.
                if (surNo.equals("1")){
                    previousSurat = 114;
                }else {
                    previousSurat = Integer.parseInt(surNo) - 1;
                }

                selectSoratnNo = getSharedPreferences("selectSoratnNo",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = selectSoratnNo.edit();
                editor.putString("suratNo", previousSurat+"");
                // commit() writes synchronously, so the recreated screen reads the new surah
                // number in its onCreate.
                editor.commit();
                recreate();
            }
        });



        exoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == selectUser){
                    fragmentManager.beginTransaction().hide(selected) .commit();
                    selected = null;
                }
                if (qPlayer.isPlaying()){
                    qPlayer.stop();
                }

                int nextSurat;

                // Wraps around: surah 114 goes to 1; otherwise the number rises by one, e.g. "36"
                // gives 37.
                if (surNo.equals("114")){
                    nextSurat = 1;
                }else {
                    nextSurat = Integer.parseInt(surNo) + 1;
                }


                selectSoratnNo = getSharedPreferences("selectSoratnNo",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = selectSoratnNo.edit();
                editor.putString("suratNo", nextSurat+"");
                editor.commit();
                recreate();
            }
        });



            FirebaseDatabase database = FirebaseDatabase.getInstance();
            // The reciter has this surah only if "khtm/<username>/<surah>" exists. Its linkUrl is
            // the audio source.
            final DatabaseReference ref = database.getReference().child("khtm").child(username).child(surNo);
            ref.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // A reply for a screen already closed or recreated is dropped.
                    if (isDestroyed()) return;

                    if (snapshot.exists()){

                        String linkUrl = snapshot.child("linkUrl").getValue().toString();

                        // The player is prepared but not started here; playWhenReady keeps its
                        // default, so playback begins from the player view's controls.
                        MediaItem mediaItem = MediaItem.fromUri(linkUrl);
                        // Set the media item to be played.
                        qPlayer.setMediaItem(mediaItem);
                        // Prepare the player.
                        qPlayer.prepare();


                    }else {
                        // When the reciter lacks this surah, no media is set, so the player stays
                        // empty while the ayat are still shown.
                        Toast.makeText(SurahViewer.this, "Please select another Reciter,because the Reciter does not have this Surah", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });



        // The bsmila image is hidden for surahs 1 and 9 and shown for every other surah.
        if (Objects.equals(surNo, "1") || Objects.equals(surNo, "9")){
            bsmila.setVisibility(View.GONE);
        }else {
            bsmila.setVisibility(View.VISIBLE);
        }

        selectUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the reciter panel, and selected records whether it is open, which back,
                // previous, and next all check.
                if (selected != selectUser){
                    fragmentManager.beginTransaction().show(selectUser) .commit();
                    selected = selectUser;
                }else {
                    fragmentManager.beginTransaction().hide(selected) .commit();
                    selected = null;
                }

            }
        });


        // Constructing MydbClass copies the bundled database on first run, so it must come before
        // StoreDataInArrayList reads ayat through it.
        mydbClass = new MydbClass(this);
        StoreDataInArrayList();

        // The list is already filled synchronously at this point, so the adapter shows all ayat at
        // once.
        AyahAdapter ayahAdapter = new AyahAdapter(this, list);
        sRecyclerView.setAdapter(ayahAdapter);
        sRecyclerView.setLayoutManager(layoutManager);


        FirebaseDatabase database1 = FirebaseDatabase.getInstance();
        // Each child under "AyatDuration/<reciter>/<surah>" holds a 1-based ayatNo and a duration
        // used as that ayah's start time in playback milliseconds.
        final DatabaseReference ref1 = database1.getReference().child("AyatDuration").child(username).child("" + surNo);
        ref1.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A reply for a screen already closed or recreated is dropped.
                if (isDestroyed()) return;
                if (snapshot.exists()){
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()){

                        // Reading through snapshot.child(key) reaches the same node as
                        // dataSnapshot. For example, ayatNo "3" and duration "12500" become the
                        // pair (2, 12500L), so row index 2 seeks to 12.5 s. Values are parsed as
                        // int before widening, so a time beyond int range fails to parse.
                        String ayatNo = snapshot.child(dataSnapshot.getKey()).child("ayatNo").getValue().toString();
                        String duration = snapshot.child(dataSnapshot.getKey()).child("duration").getValue().toString();

                        MainActivity.timePositionList.add(new Pair(Integer.parseInt(ayatNo) - 1, (long) Integer.parseInt(duration)));

                    }
                    // Setting this flag makes each row's setready loop show its play icon.
                    MainActivity.readingDuration = true;
                }else {
                    // Without timings, the list stays empty, so row taps seek nowhere, no ayah is
                    // highlighted, and the play icons are hidden.
                    MainActivity.timePositionList.clear();
                    MainActivity.readingDuration = false;
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Column 1 holds the ayah number and column 2 its text, by position in the arabic_text table.
     */
    private void StoreDataInArrayList() {
        // The query orders by ayah ascending. When ayah numbers run 1, 2, 3…, row p is ayah p+1,
        // the same index that the timing pairs use.
        Cursor cursor = mydbClass.readAllAyahData(surNo);
        while (cursor.moveToNext()) {
            String ayatNo = cursor.getString(1);
            String ayat = cursor.getString(2);
            // ModelReading takes its arguments in the order ayah number, surah number, ayah text.
            list.add(new ModelReading(ayatNo, surNo, ayat));
        }
        cursor.close();
    }


    public class AyahAdapter extends RecyclerView.Adapter<AyahAdapter.MyViewHolder> {

        Context context;
        List<ModelReading> model;
        /** The position of the ayah last highlighted, or -1. */
        int playing = -1;

        public AyahAdapter(Context context, List<ModelReading> model) {
            this.context = context;
            this.model = model;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.ayat_reading_row, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            String ayatText = String.valueOf(model.get(position).getAyat());
            holder.aya.setText(ayatText);
            // A recycled holder may still carry another row's highlight.
            holder.aya.setTextColor(ContextCompat.getColor(context, position == playing ? R.color.playingAya : R.color.text_blackWhite));
            // The label reads ayah then surah, e.g. "7:2" for ayah 7 of surah 2.
            holder.ayaNo.setText(model.get(position).getAyatNO() + ":" + model.get(position).getSuratNo());



            holder.itemView.setOnClickListener(view -> {

                // position is captured at bind time. Each pair for that row triggers a seek, so
                // with duplicate pairs the last one wins; with no pair the tap does nothing.
                for (Pair pair : MainActivity.timePositionList) {
                    if ((int) pair.first == position){
                        qPlayer.seekTo((long)pair.second);
                    }
                }

            });


            // Each bound row runs one loop every 100 ms on its row's view: rebinding replaces the
            // holder's loop, and the loop waits while the view is out of the window, so it ends
            // with the screen.
            holder.itemView.removeCallbacks(holder.follow);

            // Follows playback: scrolls to and highlights the ayah being recited
            holder.follow = new Runnable() {
                @Override
                public void run() {

                    // Positions are checked only while playing, but the loop keeps rescheduling
                    // while paused.
                    if (qPlayer.isPlaying()) {
                        long currentPosition = qPlayer.getCurrentPosition();
                        for (Pair pair : MainActivity.timePositionList) {
                            long time = (long) pair.second;

                                // The 100 ms window matches the loop's period, so each start time
                                // is usually caught on one tick. For example, a start of 12500
                                // matches positions 12500 to 12600.
                                if (currentPosition >= time && currentPosition <= time + 100) {
                                    // Records the playing row so later binds give it the highlight
                                    // colour.
                                    playing = (Integer) pair.first;
                                    // Scrolls the playing row to the top, then colours it if its
                                    // view is laid out; findViewByPosition returns null for rows
                                    // not yet on screen.
                                    layoutManager.scrollToPositionWithOffset((Integer) pair.first, 0);
                                    View view = layoutManager.findViewByPosition((Integer) pair.first);
                                    if (view != null) {
                                        MyViewHolder playingHolder = (MyViewHolder) sRecyclerView.getChildViewHolder(view);
                                        playingHolder.aya.setTextColor(ContextCompat.getColor(context, R.color.playingAya));
                                    }
                                    // Each bound row's loop resets its own row to the normal
                                    // colour when that row isn't the one just matched. This is how
                                    // the previous highlight is cleared.
                                    if (position != (int) pair.first) {
                                        holder.aya.setTextColor(ContextCompat.getColor(context, R.color.text_blackWhite));
                                    }

                                }

                        }
                    }

                    // Reschedules on this row's view every 100 ms.
                    holder.itemView.postDelayed(this, 100);
                }
            };
            // Starts the loop straight away rather than waiting 100 ms.
            holder.itemView.post(holder.follow);
        }

        @Override
        public int getItemCount() {
            return model.size();
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView aya;
            TextView ayaNo;
            ImageView playCayat;
            /**
             * The loop this holder currently runs, kept so that rebinding can remove it before
             * starting a new one.
             */
            Runnable follow;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                aya = itemView.findViewById(R.id.ayat);
                ayaNo = itemView.findViewById(R.id.ayatNo);
                playCayat = itemView.findViewById(R.id.playCayat);

                // Called once per holder when it is created, which starts that row's
                // icon-visibility loop.
                setready(playCayat);


            }

            private void setready(ImageView playCayat) {

                // The row reschedules itself every millisecond so the play icon follows
                // readingDuration once timings arrive; it waits while the view is out of the window.
                playCayat.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setready(playCayat);
                        if (MainActivity.readingDuration) {
                            playCayat.setVisibility(View.VISIBLE);
                        } else {
                            playCayat.setVisibility(View.GONE);
                        }
                    }
                }, 1);

            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes the reciter panel if it is open. Only when the panel is closed does it
        // stop playback and leave the screen.
        if (selected == selectUser) {
            fragmentManager.beginTransaction().hide(selectUser).commit();
            selected = null;

        }else{
            qPlayer.stop();
            super.onBackPressed();
        }
    }

    /** Leaving the screen, or recreating it for another surah or reciter, releases its player. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        qPlayerView.getPlayer().release();
    }
}
