/*
 * Binds the twelve required children of R.layout.shortv_controller, a LinearLayout root holding
 * seven ImageViews, one CircleImageView, an ExoPlayer DefaultTimeBar, two TextViews and a
 * ProgressBar. inflate creates the tree and passes it to bind, which resolves every child by id in
 * a fixed order and throws on the first one it cannot find. No field is optional, so a layout that
 * lacks any of these ids cannot be bound at all.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShortvControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dislikeBtn;

  @NonNull
  public final ImageView downloadedBtn;

  /**
   * Looked up under R.id.exo_progress, the id that ExoPlayer's UI library looks for in custom
   * controller layouts, rather than an id matching this field's name.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final ImageView likedShow;

  @NonNull
  public final ImageView pauseShown;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final CircleImageView profileImgBtn;

  @NonNull
  public final TextView readerSH;

  @NonNull
  public final TextView suratNameSH;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ProgressBar videoShortLoading;

  private ShortvControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView dislikeBtn,
      @NonNull ImageView downloadedBtn, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView likeBtn, @NonNull ImageView likedShow, @NonNull ImageView pauseShown,
      @NonNull ImageView playPause, @NonNull CircleImageView profileImgBtn,
      @NonNull TextView readerSH, @NonNull TextView suratNameSH, @NonNull ImageView thumb,
      @NonNull ProgressBar videoShortLoading) {
    this.rootView = rootView;
    this.dislikeBtn = dislikeBtn;
    this.downloadedBtn = downloadedBtn;
    this.exoProgress = exoProgress;
    this.likeBtn = likeBtn;
    this.likedShow = likedShow;
    this.pauseShown = pauseShown;
    this.playPause = playPause;
    this.profileImgBtn = profileImgBtn;
    this.readerSH = readerSH;
    this.suratNameSH = suratNameSH;
    this.thumb = thumb;
    this.videoShortLoading = videoShortLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortvControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortvControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToParent is applied by the
    // explicit addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shortv_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortvControllerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id left at that child's id, so the exception
    // after the block names exactly the view that failed. For example, if readerSH is absent,
    // every lookup before it succeeds, id is R.id.readerSH at the break, and the message ends with
    // com.ixsalix.quranclouds:id/readerSH.
    missingId: {
      id = R.id.dislikeBtn;
      ImageView dislikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dislikeBtn == null) {
        break missingId;
      }

      id = R.id.downloadedBtn;
      ImageView downloadedBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadedBtn == null) {
        break missingId;
      }

      // The field is named exoProgress but the resource is exo_progress, and a missing view is
      // reported under the resource name.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likedShow;
      ImageView likedShow = ViewBindings.findChildViewById(rootView, id);
      if (likedShow == null) {
        break missingId;
      }

      id = R.id.pauseShown;
      ImageView pauseShown = ViewBindings.findChildViewById(rootView, id);
      if (pauseShown == null) {
        break missingId;
      }

      id = R.id.playPause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.profileImgBtn;
      CircleImageView profileImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileImgBtn == null) {
        break missingId;
      }

      id = R.id.readerSH;
      TextView readerSH = ViewBindings.findChildViewById(rootView, id);
      if (readerSH == null) {
        break missingId;
      }

      id = R.id.suratNameSH;
      TextView suratNameSH = ViewBindings.findChildViewById(rootView, id);
      if (suratNameSH == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.videoShortLoading;
      ProgressBar videoShortLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoShortLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed. A root of another
      // type passes every lookup and then throws ClassCastException here.
      return new ShortvControllerBinding((LinearLayout) rootView, dislikeBtn, downloadedBtn,
          exoProgress, likeBtn, likedShow, pauseShown, playPause, profileImgBtn, readerSH,
          suratNameSH, thumb, videoShortLoading);
    }
    // getResourceName converts the saved int id into a readable package:type/entry name for the
    // message. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
