/*
 * Runs audio playback as a bound Android service that owns one ExoPlayer, a media session and a
 * PlayerNotificationManager, so playback can continue from a foreground media notification.
 * onCreate builds the player and wires a listener. On each media item transition, that listener
 * reads identifiers from the item's metadata, fetches the reader and surah names asynchronously,
 * and updates static views held by MainActivity and PlayerButtons (download, like and repeat
 * state). The notification manager takes its title, text, icon and tap intent from
 * descriptionAdapter. notificationListener starts or stops foreground mode as the notification is
 * posted or cancelled. State is shared through static fields here and in MainActivity, so those
 * views must be set before any transition fires.
 */
package com.ixsalix.quranclouds.notification;

import static android.os.Environment.DIRECTORY_MUSIC;
import static com.ixsalix.quranclouds.MainActivity.currentlyPlayed;
import static com.ixsalix.quranclouds.MainActivity.exoImgMin;
import static com.ixsalix.quranclouds.MainActivity.exoPlayer;
import static com.ixsalix.quranclouds.MainActivity.fragmentHolder;
import static com.ixsalix.quranclouds.MainActivity.getReadingSuratN;
import static com.ixsalix.quranclouds.MainActivity.isPlayedPost;
import static com.ixsalix.quranclouds.MainActivity.reNamePlayer;
import static com.ixsalix.quranclouds.MainActivity.readerExo;
import static com.ixsalix.quranclouds.MainActivity.repeat;
import static com.ixsalix.quranclouds.MainActivity.stNamePlayer;
import static com.ixsalix.quranclouds.MainActivity.suratExo;
import static com.ixsalix.quranclouds.MainActivity.timePositionList;
import static com.ixsalix.quranclouds.player.PlayerButtons.bg_player;
import static com.ixsalix.quranclouds.player.PlayerButtons.dislikeMax;
import static com.ixsalix.quranclouds.player.PlayerButtons.downMax;
import static com.ixsalix.quranclouds.player.PlayerButtons.downed;
import static com.ixsalix.quranclouds.player.PlayerButtons.likeMax;
import static com.ixsalix.quranclouds.player.PlayerButtons.repeatMode;
import static com.ixsalix.quranclouds.utils.HomeHelper.actionBarHeight;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsalix.quranclouds.MainActivity;
import com.ixsalix.quranclouds.R.drawable;
import com.ixsalix.quranclouds.R.string;
import com.ixsalix.quranclouds.data.SurahInfo;
import com.ixsalix.quranclouds.data.UserInfo;
import com.ixsalix.quranclouds.player.PlayerButtons;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.NotificationUtil;

import java.io.File;

public class ServicePlayer extends Service {

    /**
     * Returned from onBind; a bound client calls getPlayerService on it to reach this instance.
     */
    private final IBinder binder = new ServicePlayer.ServiceBinder();
    /**
     * Static so other classes can reach the player; it is replaced in onCreate and set to null in
     * onDestroy.
     */
    public static ExoPlayer player;
    PlayerNotificationManager notificationManager;
    /**
     * Filled by the transition listener and the asynchronous name callbacks, then read by
     * descriptionAdapter and the queue navigator. These fields stay null until the first
     * transition and its callbacks complete.
     */
    public String suratNo, reader, suratName, id, linkUrl, username;
    public static MediaSessionCompat mediaSession;
    static MediaSessionConnector mediaSessionConnector;
    public static MediaMetadataCompat metadataCompat;
    PlayerButtons buttons;

    PlayerNotificationManager.MediaDescriptionAdapter descriptionAdapter = new PlayerNotificationManager.MediaDescriptionAdapter() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public CharSequence getCurrentContentTitle(Player player) {
            // Each title request creates a new PlayerButtons and pushes the current item's fields
            // into it.
            buttons=new PlayerButtons(getApplicationContext());
            buttons.SetButtons(username,suratNo,id,linkUrl,reader,suratName);
            // Until fetchSuraName calls back, this can still be the previous item's name, or null
            // before any item has loaded.
            return suratName;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Nullable
        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent that opens
            // MainActivity. Android 12 and later require an explicit mutability flag, which
            // FLAG_IMMUTABLE supplies.
            return PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Nullable
        @Override
        public CharSequence getCurrentContentText(Player player) {
            return reader;
        }

        @Nullable
        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {

            // A cached avatar is looked for in internal storage under the username, e.g. "abc"
            // maps to filesDir/abc.jpg.
            File dir = getApplication().getFilesDir();
            File file = new File(dir, username + ".jpg");
            if (file.exists()) {
                Bitmap mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // The bitmap is both handed to the callback and returned, so the notification has
                // the icon right away.
                callback.onBitmap(mBitmap);

                // The same file also fills the full-player backdrop and the mini-player image.
                Glide.with(bg_player).load(file).into(bg_player);
                Glide.with(exoImgMin).load(file).into(exoImgMin);

                return mBitmap;
            } else {
                // Without a cached file, the image URL is fetched and Glide decodes it off the
                // main path. The bitmap reaches the notification only through callback.onBitmap,
                // and this call returns null, so no large icon shows until then.
                UserInfo.fetchImage(getApplicationContext(), username, new UserInfo.getUserImage() {
                    @Override
                    public void setImageUrl(String url) {

                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(url)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap
                                                                        resource, @Nullable Transition<? super Bitmap> transition) {
                                        callback.onBitmap(resource);

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }

                                });
                    }
                });
            }

            return null;
        }
    };
    public PlayerNotificationManager.NotificationListener notificationListener = new PlayerNotificationManager.NotificationListener() {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
            PlayerNotificationManager.NotificationListener.super.onNotificationCancelled(notificationId, dismissedByUser);
            // Passing true also removes the notification. Pausing stops playback from continuing
            // once the user has no controls.
            stopForeground(true);
            if (player.isPlaying()) {
                player.pause();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
            PlayerNotificationManager.NotificationListener.super.onNotificationPosted(notificationId, notification, ongoing);
            // From Android 10 (API 29), startForeground accepts a service type, and media playback
            // is declared here; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(notificationId, notification);
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate() {
        super.onCreate();

        player = exoPlayer;
        player = new ExoPlayer.Builder(getApplicationContext())
                .build();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();
        // Passing true makes ExoPlayer request audio focus and react when another app takes it.
        player.setAudioAttributes(audioAttributes, true);
        player.addListener(new Player.Listener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);

                // Per-item position data is reset before the new item's data is loaded.
                timePositionList.clear();

                if (mediaItem != null) {
                    // Media items carry app data in standard metadata fields: albumArtist holds
                    // the username, discNumber the surah number, writer a link, and mediaId the
                    // track id. Each item must set all of them, because toString on an absent
                    // field throws.
                    username = mediaItem.mediaMetadata.albumArtist.toString();
                    suratNo = "" + mediaItem.mediaMetadata.discNumber.toString();
                    id = mediaItem.mediaId;
                    linkUrl = mediaItem.mediaMetadata.writer.toString();
                }


                // The name arrives through a callback, so reader and the two name views are
                // updated later, not before the next lines run.
                UserInfo.fetchName(username, new UserInfo.getUserInfoListener() {
                    @Override
                    public void setName(String name) {
                        readerExo.setText(name);
                        reNamePlayer.setText(name);
                        reader = name;
                    }

                    @Override
                    public void setSubName(String subName) {

                    }
                });

                SurahInfo.fetchSuraName(suratNo, getApplicationContext(), new SurahInfo.getAudioInfoListener() {
                    @Override
                    public void setSuraTitle(String name) {
                        suratExo.setText(name);
                        stNamePlayer.setText(name);
                        suratName = name;

                    }

                    @Override
                    public void setSuraSubTitle(String subtitle) {

                    }
                });

                // A track counts as downloaded when its file exists, e.g. id "42" maps to
                // Music/QuranCloud/audio/42.mp3 in app external storage, which shows the
                // downloaded icon instead of the download button.
                File mediaFile = new File(getApplicationContext().getExternalFilesDir(DIRECTORY_MUSIC), "QuranCloud/audio/" + id + ".mp3");
                if (mediaFile.exists()) {
                    downMax.setVisibility(View.GONE);
                    downed.setVisibility(View.VISIBLE);
                } else {
                    downMax.setVisibility(View.VISIBLE);
                    downed.setVisibility(View.GONE);
                }
                timePositionList.clear();

                // suratNo must be a decimal string; otherwise parseInt throws
                // NumberFormatException inside this listener.
                getReadingSuratN(getApplicationContext(), Integer.parseInt(suratNo), username);

                SQLiteDatabase sqLiteDatabase = MainActivity.databaseHelper.getWritableDatabase();
                // The Liked table is checked by id: a count above 0 means the track is liked, so
                // the dislike button is shown in place of like.
                Cursor cursor =
                        sqLiteDatabase.rawQuery("SELECT COUNT(*) FROM Liked WHERE id = ?", new String[]{id});
                if (cursor.moveToFirst()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        dislikeMax.setVisibility(View.VISIBLE);
                        likeMax.setVisibility(View.GONE);
                    } else {
                        dislikeMax.setVisibility(View.GONE);
                        likeMax.setVisibility(View.VISIBLE);
                    }
                }
                // The cursor is closed on both paths, but the database opened above is left open
                // for reuse.
                cursor.close();
                // The saved repeat mode defaults to 2 (repeat all). Values 1 to 3 map to one, all
                // and off; any other value leaves the player's mode and icon unchanged.
                repeat = getApplicationContext().getSharedPreferences("repeatMode", MODE_PRIVATE).getInt("repeat", 2);
                switch (repeat) {
                    case 1:
                        player.setRepeatMode(Player.REPEAT_MODE_ONE);
                        repeatMode.setImageResource(drawable.ic_baseline_repeat_one_24);
                        break;
                    case 2:
                        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
                        repeatMode.setImageResource(drawable.ic_baseline_repeat_24);
                        break;
                    case 3:
                        player.setRepeatMode(ExoPlayer.REPEAT_MODE_OFF);
                        repeatMode.setImageResource(drawable.media_action_repeat_off);
                        break;
                }

                // A new navigator is installed on each transition, and it describes every queue
                // window with the current item's title and reader, whatever windowIndex is asked
                // for.
                TimelineQueueNavigator timelineQueueNavigator = new TimelineQueueNavigator(mediaSession) {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {

                        return new MediaDescriptionCompat.Builder().setTitle(suratName)
                                .setSubtitle(reader)
                                .setDescription(reader).build();
                    }
                };

                mediaSessionConnector.setQueueNavigator(timelineQueueNavigator);

                // id must also parse as an integer, e.g. "42" sets currentlyPlayed to 42.
                currentlyPlayed = Integer.parseInt(id);
            }


            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
            }
        });
        // The channel id is the app name with "music channel" appended, which keeps it stable
        // across runs.
        final String PLAYBACK_CHANNEL_ID = getResources().getString(string.app_name) + "music channel";

        // Foreground mode keeps the player's resources held while idle, so resuming does not have
        // to reacquire them.
        player.setForegroundMode(true);
        mediaSession = new MediaSessionCompat(this, "MediaSession");
        mediaSession.setActive(true);
        // metadataCompat is a static that may still be null here; item details reach the session
        // through the queue navigator instead.
        mediaSession.setMetadata(metadataCompat);
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        // The connector turns media session commands (play, pause, skip) into calls on the player.
        mediaSessionConnector.setPlayer(player);

        // Notification id 111112 is the id that onNotificationPosted later passes to
        // startForeground.
        notificationManager = new PlayerNotificationManager.Builder(getApplicationContext(), 111112, PLAYBACK_CHANNEL_ID)
                .setNotificationListener(notificationListener)
                .setChannelImportance(NotificationUtil.IMPORTANCE_MIN)
                .setMediaDescriptionAdapter(descriptionAdapter)
                .setSmallIconResourceId(drawable.quran_playing_ic)
                .setChannelDescriptionResourceId(string.english)
                .setPauseActionIconResourceId(drawable.ic_baseline_pause_24)
                .setPlayActionIconResourceId(drawable.ic_baseline_play_arrow_24)
                .setNextActionIconResourceId(drawable.ic_baseline_skip_next_24)
                .setPreviousActionIconResourceId(drawable.ic_baseline_skip_previous_24)
                .setStopActionIconResourceId(drawable.ic_baseline_pause_circle_filled_24)
                .setChannelNameResourceId(string.app_name)
                .build();
        // On Android 8 and later the channel's minimum importance decides how visible the
        // notification is, not this priority.
        notificationManager.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationManager.setUsePlayPauseActions(true);
        notificationManager.setUseNextAction(true);
        notificationManager.setUsePreviousAction(true);
        notificationManager.setUseChronometer(true);
        notificationManager.setColorized(true);
        notificationManager.setUseStopAction(true);
        // The session token links the notification to the media session so the system shows
        // media-style controls.
        notificationManager.setMediaSessionToken(mediaSession.getSessionToken());

        // The player is attached last, once the builder options and actions are set, because
        // attaching it is what lets the manager post the notification and reach
        // notificationListener.
        notificationManager.setPlayer(player);

    }

    /**
     * Bound clients use this binder to call the service's public fields and methods directly, in
     * the same process.
     */
    public class ServiceBinder extends Binder {
        public ServicePlayer getPlayerService() {
            return ServicePlayer.this;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onDestroy() {

        if (player != null && player.isPlaying()) {
            player.pause();
        }
        // The notification manager and connector are detached around releasing the player, and the
        // static reference is cleared so other code can see that no player exists.
        notificationManager.setPlayer(null);
        player.release();
        player = null;
        mediaSessionConnector.setPlayer(null);
        mediaSession.release();

        // Clearing the flag keeps onStart from adding bottom padding until playback is posted
        // again.
        isPlayedPost = false;

        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        if (isPlayedPost) {
            fragmentHolder.setPadding(0, 0, 0, (actionBarHeight) * 2);

        }
    }
}
