/*
 * Binds the video_short_pro layout, which has a RelativeLayout root holding two text views and a
 * RecyclerView. inflate builds the layout and passes its root to bind, while bind alone can wrap a
 * root that already exists. bind resolves the three children once and returns an instance only
 * when all three were found.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class VideoShortProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noProShortV;

  @NonNull
  public final TextView shortVideoTitle;

  /**
   * The list that the caller fills, found by its ID shtVPlayer.
   */
  @NonNull
  public final RecyclerView shtVPlayer;

  private VideoShortProBinding(@NonNull RelativeLayout rootView, @NonNull TextView noProShortV,
      @NonNull TextView shortVideoTitle, @NonNull RecyclerView shtVPlayer) {
    this.rootView = rootView;
    this.noProShortV = noProShortV;
    this.shortVideoTitle = shortVideoTitle;
    this.shtVPlayer = shtVPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoShortProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoShortProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's own root; with
    // attachToParent true, the root is added to parent by hand, which must then not be null.
    View root = inflater.inflate(R.layout.video_short_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoShortProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out on a null result leaves id on the missing
    // view, checked in the order noProShortV, shortVideoTitle, shtVPlayer.
    missingId: {
      id = R.id.noProShortV;
      TextView noProShortV = ViewBindings.findChildViewById(rootView, id);
      if (noProShortV == null) {
        break missingId;
      }

      id = R.id.shortVideoTitle;
      TextView shortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoTitle == null) {
        break missingId;
      }

      id = R.id.shtVPlayer;
      RecyclerView shtVPlayer = ViewBindings.findChildViewById(rootView, id);
      if (shtVPlayer == null) {
        break missingId;
      }

      // Unlike the row layouts, the root needs no field of its own beyond rootView; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new VideoShortProBinding((RelativeLayout) rootView, noProShortV, shortVideoTitle,
          shtVPlayer);
    }
    // Reached only through a break, and it reports the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
