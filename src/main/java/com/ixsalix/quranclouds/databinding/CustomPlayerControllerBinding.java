/*
 * Binds the custom_player_controller layout: a CoordinatorLayout root and twenty-seven child
 * views. These include the exo_ playback controls, a DefaultTimeBar, a ProgressBar, name text
 * views, several like, down and dn holders, and the suratReadingLive list. inflate builds the view
 * tree and hands its root to bind, which looks up every child by id in a fixed order and stops at
 * the first one missing. bind calls the private constructor only when all are found, so a holder
 * never exists with a null field. Callers read the public final fields directly and reach the root
 * only through getRoot.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomPlayerControllerBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CoordinatorLayout, narrowing the View return
   * declared by ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bgPlayer;

  /**
   * Bound from R.id.bg_player, a different id from R.id.bgPlayer behind the bgPlayer field, so
   * both must exist in the layout.
   */
  @NonNull
  public final ImageView bgPlayer1;

  @NonNull
  public final LinearLayout btmSheet;

  @NonNull
  public final ImageView dislikeMax;

  @NonNull
  public final ImageView dnArrow;

  @NonNull
  public final LinearLayout dnHolder;

  /**
   * dnHolders is a RelativeLayout with its own id, separate from the LinearLayout dnHolder.
   */
  @NonNull
  public final RelativeLayout dnHolders;

  @NonNull
  public final LinearLayout downHolder;

  @NonNull
  public final ImageView downMax;

  @NonNull
  public final ImageView downedMax;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoNext;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoPrev;

  /**
   * DefaultTimeBar comes from the ExoPlayer UI library, so the layout's exo_progress view must be
   * that class or a subclass.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoToNext;

  @NonNull
  public final ImageView exoToPrev;

  @NonNull
  public final LinearLayout likeHolder;

  @NonNull
  public final ImageView likeMax;

  @NonNull
  public final LinearLayout playingHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reNamePlayer;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final TextView stNamePlayer;

  @NonNull
  public final RecyclerView suratReadingLive;

  /**
   * Private and positional, with bind as the only caller. Many parameters share a type, so
   * swapping two ImageView arguments would compile but wire the wrong views.
   */
  private CustomPlayerControllerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bgPlayer, @NonNull ImageView bgPlayer1, @NonNull LinearLayout btmSheet,
      @NonNull ImageView dislikeMax, @NonNull ImageView dnArrow, @NonNull LinearLayout dnHolder,
      @NonNull RelativeLayout dnHolders, @NonNull LinearLayout downHolder,
      @NonNull ImageView downMax, @NonNull ImageView downedMax, @NonNull TextView exoDuration,
      @NonNull ImageView exoNext, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageView exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoToNext,
      @NonNull ImageView exoToPrev, @NonNull LinearLayout likeHolder, @NonNull ImageView likeMax,
      @NonNull LinearLayout playingHolder, @NonNull ProgressBar progressBar,
      @NonNull TextView reNamePlayer, @NonNull ImageView repeat, @NonNull TextView stNamePlayer,
      @NonNull RecyclerView suratReadingLive) {
    this.rootView = rootView;
    this.bgPlayer = bgPlayer;
    this.bgPlayer1 = bgPlayer1;
    this.btmSheet = btmSheet;
    this.dislikeMax = dislikeMax;
    this.dnArrow = dnArrow;
    this.dnHolder = dnHolder;
    this.dnHolders = dnHolders;
    this.downHolder = downHolder;
    this.downMax = downMax;
    this.downedMax = downedMax;
    this.exoDuration = exoDuration;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoToNext = exoToNext;
    this.exoToPrev = exoToPrev;
    this.likeHolder = likeHolder;
    this.likeMax = likeMax;
    this.playingHolder = playingHolder;
    this.progressBar = progressBar;
    this.reNamePlayer = reNamePlayer;
    this.repeat = repeat;
    this.stNamePlayer = stNamePlayer;
    this.suratReadingLive = suratReadingLive;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, while parent
    // still shapes its layout params. With attachToParent true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.custom_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below, with id
    // still set to the missing resource. For example, if only dnArrow is absent, the first four
    // lookups succeed and the message names R.id.dnArrow.
    missingId: {
      id = R.id.bgPlayer;
      // findChildViewById is generic and its result is cast to the declared local type. An id that
      // exists on a view of another class therefore fails with ClassCastException here, not with
      // the missing-view message.
      ImageView bgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayer == null) {
        break missingId;
      }

      id = R.id.bg_player;
      ImageView bgPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayer1 == null) {
        break missingId;
      }

      id = R.id.btmSheet;
      LinearLayout btmSheet = ViewBindings.findChildViewById(rootView, id);
      if (btmSheet == null) {
        break missingId;
      }

      id = R.id.dislikeMax;
      ImageView dislikeMax = ViewBindings.findChildViewById(rootView, id);
      if (dislikeMax == null) {
        break missingId;
      }

      id = R.id.dnArrow;
      ImageView dnArrow = ViewBindings.findChildViewById(rootView, id);
      if (dnArrow == null) {
        break missingId;
      }

      id = R.id.dnHolder;
      LinearLayout dnHolder = ViewBindings.findChildViewById(rootView, id);
      if (dnHolder == null) {
        break missingId;
      }

      id = R.id.dnHolders;
      RelativeLayout dnHolders = ViewBindings.findChildViewById(rootView, id);
      if (dnHolders == null) {
        break missingId;
      }

      id = R.id.downHolder;
      LinearLayout downHolder = ViewBindings.findChildViewById(rootView, id);
      if (downHolder == null) {
        break missingId;
      }

      id = R.id.downMax;
      ImageView downMax = ViewBindings.findChildViewById(rootView, id);
      if (downMax == null) {
        break missingId;
      }

      id = R.id.downedMax;
      ImageView downedMax = ViewBindings.findChildViewById(rootView, id);
      if (downedMax == null) {
        break missingId;
      }

      // From here the ids use the exo_ prefix with underscores while the fields are camelCase, so
      // field names do not match their ids literally; exo_toNext and exo_toPrev mix both styles.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageView exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageView exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_toNext;
      ImageView exoToNext = ViewBindings.findChildViewById(rootView, id);
      if (exoToNext == null) {
        break missingId;
      }

      id = R.id.exo_toPrev;
      ImageView exoToPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoToPrev == null) {
        break missingId;
      }

      id = R.id.likeHolder;
      LinearLayout likeHolder = ViewBindings.findChildViewById(rootView, id);
      if (likeHolder == null) {
        break missingId;
      }

      id = R.id.likeMax;
      ImageView likeMax = ViewBindings.findChildViewById(rootView, id);
      if (likeMax == null) {
        break missingId;
      }

      id = R.id.playingHolder;
      LinearLayout playingHolder = ViewBindings.findChildViewById(rootView, id);
      if (playingHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar is a plain ProgressBar found by its own id, distinct from the exo_progress
      // time bar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reNamePlayer;
      TextView reNamePlayer = ViewBindings.findChildViewById(rootView, id);
      if (reNamePlayer == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.stNamePlayer;
      TextView stNamePlayer = ViewBindings.findChildViewById(rootView, id);
      if (stNamePlayer == null) {
        break missingId;
      }

      id = R.id.suratReadingLive;
      // suratReadingLive is the last of the 27 lookups, so it is reported only when every earlier
      // child is present.
      RecyclerView suratReadingLive = ViewBindings.findChildViewById(rootView, id);
      if (suratReadingLive == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all children are found, and it fails if the
      // inflated root is another class.
      return new CustomPlayerControllerBinding((CoordinatorLayout) rootView, bgPlayer, bgPlayer1,
          btmSheet, dislikeMax, dnArrow, dnHolder, dnHolders, downHolder, downMax, downedMax,
          exoDuration, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoToNext,
          exoToPrev, likeHolder, likeMax, playingHolder, progressBar, reNamePlayer, repeat,
          stNamePlayer, suratReadingLive);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
