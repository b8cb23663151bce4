/*
 * Binds R.layout.surah_viewer, rooted at a SlidingUpPanelLayout, to a LinearLayout, an ExoPlayer
 * PlayerView and an included sub-layout wrapped in its own AyatViewerHolderBinding. inflate
 * creates the tree and calls bind, which resolves the children in order and nests the second
 * binding inside this one. suratViewer is the root itself, so it is the same object as getRoot().
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class SurahViewerBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout QuranPlayerView;

  /**
   * Holds a binding object rather than a view, so the included layout's children are reached
   * through jjj's own fields.
   */
  @NonNull
  public final AyatViewerHolderBinding jjj;

  @NonNull
  public final PlayerView qPlayer;

  @NonNull
  public final SlidingUpPanelLayout suratViewer;

  private SurahViewerBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout QuranPlayerView, @NonNull AyatViewerHolderBinding jjj,
      @NonNull PlayerView qPlayer, @NonNull SlidingUpPanelLayout suratViewer) {
    this.rootView = rootView;
    this.QuranPlayerView = QuranPlayerView;
    this.jjj = jjj;
    this.qPlayer = qPlayer;
    this.suratViewer = suratViewer;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurahViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurahViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.surah_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurahViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.QuranPlayerView;
      LinearLayout QuranPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (QuranPlayerView == null) {
        break missingId;
      }

      id = R.id.jjj;
      // Found as a plain View because only AyatViewerHolderBinding.bind handles its inner
      // structure. Any exception from that call passes straight out of this method, outside the
      // missing-id handling below.
      View jjj = ViewBindings.findChildViewById(rootView, id);
      if (jjj == null) {
        break missingId;
      }
      AyatViewerHolderBinding binding_jjj = AyatViewerHolderBinding.bind(jjj);

      id = R.id.qPlayer;
      PlayerView qPlayer = ViewBindings.findChildViewById(rootView, id);
      if (qPlayer == null) {
        break missingId;
      }

      // The cast runs only after qPlayer is found. A root that is not a SlidingUpPanelLayout
      // throws ClassCastException here instead of a missing-id error.
      SlidingUpPanelLayout suratViewer = (SlidingUpPanelLayout) rootView;

      return new SurahViewerBinding((SlidingUpPanelLayout) rootView, QuranPlayerView, binding_jjj,
          qPlayer, suratViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
