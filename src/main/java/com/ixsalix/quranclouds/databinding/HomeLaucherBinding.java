/*
 * Binds the home_laucher layout: a LinearLayout root holding six RecyclerViews, two LinearLayouts
 * and four TextViews, all required. inflate creates the view tree and passes it to bind. bind
 * fetches the twelve children in a fixed order and builds the holder only when none is missing;
 * otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class HomeLaucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the ids exactly, including the leading capitals of the first four.
   */
  @NonNull
  public final RecyclerView LikedRecLan;

  @NonNull
  public final RecyclerView MostReciter;

  @NonNull
  public final RecyclerView OfflineRecLan;

  @NonNull
  public final RecyclerView RecRadio;

  @NonNull
  public final LinearLayout likedLaunch;

  @NonNull
  public final LinearLayout offlineLaunch;

  @NonNull
  public final RecyclerView postRec;

  @NonNull
  public final RecyclerView readingRec;

  @NonNull
  public final TextView viewAllLiked;

  @NonNull
  public final TextView viewAllOffline;

  @NonNull
  public final TextView viewAllReading;

  @NonNull
  public final TextView viewAllUsers;

  /**
   * Private, so the only way to get an instance is through bind, with all twelve views already
   * found.
   */
  private HomeLaucherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView LikedRecLan,
      @NonNull RecyclerView MostReciter, @NonNull RecyclerView OfflineRecLan,
      @NonNull RecyclerView RecRadio, @NonNull LinearLayout likedLaunch,
      @NonNull LinearLayout offlineLaunch, @NonNull RecyclerView postRec,
      @NonNull RecyclerView readingRec, @NonNull TextView viewAllLiked,
      @NonNull TextView viewAllOffline, @NonNull TextView viewAllReading,
      @NonNull TextView viewAllUsers) {
    this.rootView = rootView;
    this.LikedRecLan = LikedRecLan;
    this.MostReciter = MostReciter;
    this.OfflineRecLan = OfflineRecLan;
    this.RecRadio = RecRadio;
    this.likedLaunch = likedLaunch;
    this.offlineLaunch = offlineLaunch;
    this.postRec = postRec;
    this.readingRec = readingRec;
    this.viewAllLiked = viewAllLiked;
    this.viewAllOffline = viewAllOffline;
    this.viewAllReading = viewAllReading;
    this.viewAllUsers = viewAllUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without a parent's layout params and is not
   * attached.
   */
  @NonNull
  public static HomeLaucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLaucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_laucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLaucherBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in ASCII order of the id names, capitalized ones first. For example, if both
      // RecRadio and postRec were absent, the message would name RecRadio only.
      id = R.id.LikedRecLan;
      RecyclerView LikedRecLan = ViewBindings.findChildViewById(rootView, id);
      if (LikedRecLan == null) {
        break missingId;
      }

      id = R.id.MostReciter;
      RecyclerView MostReciter = ViewBindings.findChildViewById(rootView, id);
      if (MostReciter == null) {
        break missingId;
      }

      id = R.id.OfflineRecLan;
      RecyclerView OfflineRecLan = ViewBindings.findChildViewById(rootView, id);
      if (OfflineRecLan == null) {
        break missingId;
      }

      id = R.id.RecRadio;
      RecyclerView RecRadio = ViewBindings.findChildViewById(rootView, id);
      if (RecRadio == null) {
        break missingId;
      }

      id = R.id.likedLaunch;
      LinearLayout likedLaunch = ViewBindings.findChildViewById(rootView, id);
      if (likedLaunch == null) {
        break missingId;
      }

      id = R.id.offlineLaunch;
      LinearLayout offlineLaunch = ViewBindings.findChildViewById(rootView, id);
      if (offlineLaunch == null) {
        break missingId;
      }

      id = R.id.postRec;
      RecyclerView postRec = ViewBindings.findChildViewById(rootView, id);
      if (postRec == null) {
        break missingId;
      }

      id = R.id.readingRec;
      RecyclerView readingRec = ViewBindings.findChildViewById(rootView, id);
      if (readingRec == null) {
        break missingId;
      }

      // From here the four TextViews are checked; a layout missing only viewAllUsers still fails,
      // after eleven successful lookups.
      id = R.id.viewAllLiked;
      TextView viewAllLiked = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLiked == null) {
        break missingId;
      }

      id = R.id.viewAllOffline;
      TextView viewAllOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOffline == null) {
        break missingId;
      }

      id = R.id.viewAllReading;
      TextView viewAllReading = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReading == null) {
        break missingId;
      }

      id = R.id.viewAllUsers;
      TextView viewAllUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewAllUsers == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new HomeLaucherBinding((LinearLayout) rootView, LikedRecLan, MostReciter,
          OfflineRecLan, RecRadio, likedLaunch, offlineLaunch, postRec, readingRec, viewAllLiked,
          viewAllOffline, viewAllReading, viewAllUsers);
    }
    // Only reached through break; the resource name of id is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
