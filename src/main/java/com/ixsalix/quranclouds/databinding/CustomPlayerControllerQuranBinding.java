/*
 * Binds the custom_player_controller_quran layout, a LinearLayout root with twelve children. They
 * are position and duration texts, play, pause and skip images, a DefaultTimeBar, the
 * playingHolder row, and the selectUserBtn and upTo images. inflate hands the new root to bind,
 * which looks up each child in field order. It throws on the first missing id and otherwise passes
 * all children to the private constructor.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomPlayerControllerQuranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  /**
   * Found under R.id.exoNext, not the exo_next id behind the field of the same name in
   * CustomPlayerControllerBinding; exoPrev likewise uses R.id.exoPrev.
   */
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
   * A DefaultTimeBar from the ExoPlayer UI library; the exo_progress view in the layout must be of
   * that type for the assignment in bind to succeed.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoToNext;

  @NonNull
  public final ImageView exoToPrev;

  @NonNull
  public final LinearLayout playingHolder;

  @NonNull
  public final ImageView selectUserBtn;

  @NonNull
  public final ImageView upTo;

  /**
   * Only bind calls this, passing arguments in parameter-list order. Same-typed ImageView slots
   * such as exoNext and exoPrev are told apart only by position.
   */
  private CustomPlayerControllerQuranBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoNext, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition, @NonNull ImageView exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoToNext,
      @NonNull ImageView exoToPrev, @NonNull LinearLayout playingHolder,
      @NonNull ImageView selectUserBtn, @NonNull ImageView upTo) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoToNext = exoToNext;
    this.exoToPrev = exoToPrev;
    this.playingHolder = playingHolder;
    this.selectUserBtn = selectUserBtn;
    this.upTo = upTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControllerQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControllerQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching happens
    // afterwards through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_player_controller_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControllerQuranBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if exo_duration and exoNext are found but exo_pause is missing,
    // id holds R.id.exo_pause when the break reaches the exception.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exoNext;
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

      id = R.id.exoPrev;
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

      id = R.id.playingHolder;
      LinearLayout playingHolder = ViewBindings.findChildViewById(rootView, id);
      if (playingHolder == null) {
        break missingId;
      }

      id = R.id.selectUserBtn;
      ImageView selectUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectUserBtn == null) {
        break missingId;
      }

      // upTo is the final lookup, so it is checked only once the other eleven children are
      // present.
      id = R.id.upTo;
      ImageView upTo = ViewBindings.findChildViewById(rootView, id);
      if (upTo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs after all twelve children are found.
      return new CustomPlayerControllerQuranBinding((LinearLayout) rootView, exoDuration, exoNext,
          exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoToNext, exoToPrev, playingHolder,
          selectUserBtn, upTo);
    }
    // The message carries the full resource name of the first missing id, resolved through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
