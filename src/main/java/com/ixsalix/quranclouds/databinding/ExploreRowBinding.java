/*
 * Binds the explore_row layout, whose RelativeLayout root holds a required PlayerView. bind
 * resolves the player by id and throws if it is absent, and the inflate overloads create the tree
 * and pass it to bind.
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

public final class ExploreRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final RelativeLayout videoShortItem;

  private ExploreRowBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView player,
      @NonNull RelativeLayout videoShortItem) {
    this.rootView = rootView;
    this.player = player;
    this.videoShortItem = videoShortItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done manually below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.explore_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreRowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // videoShortItem is the root view itself, cast rather than looked up, so both fields refer
      // to the same RelativeLayout.
      RelativeLayout videoShortItem = (RelativeLayout) rootView;

      return new ExploreRowBinding((RelativeLayout) rootView, player, videoShortItem);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
