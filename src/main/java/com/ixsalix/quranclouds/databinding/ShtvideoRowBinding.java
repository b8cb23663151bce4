/*
 * Binds R.layout.shtvideo_row, a RelativeLayout root wrapping one ExoPlayer PlayerView. inflate
 * builds the tree and calls bind, which requires the playerTest child and reuses the root as
 * videoShortItem, so that field and getRoot() are the same object.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ShtvideoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerTest;

  @NonNull
  public final RelativeLayout videoShortItem;

  private ShtvideoRowBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView playerTest,
      @NonNull RelativeLayout videoShortItem) {
    this.rootView = rootView;
    this.playerTest = playerTest;
    this.videoShortItem = videoShortItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShtvideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShtvideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, and addView below does any attaching. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.shtvideo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShtvideoRowBinding bind(@NonNull View rootView) {
    int id;
    // playerTest is the only looked-up child. If it is absent, the break leaves id at
    // R.id.playerTest and the exception names that resource.
    missingId: {
      id = R.id.playerTest;
      PlayerView playerTest = ViewBindings.findChildViewById(rootView, id);
      if (playerTest == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the PlayerView
      // was already found.
      RelativeLayout videoShortItem = (RelativeLayout) rootView;

      return new ShtvideoRowBinding((RelativeLayout) rootView, playerTest, videoShortItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
