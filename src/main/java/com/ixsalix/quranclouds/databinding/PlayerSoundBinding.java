/*
 * Binds player_sound, whose root is a SlidingUpPanelLayout holding a RelativeLayout, a
 * FrameLayout, an ExoPlayer PlayerView and a LinearLayout. inflate builds the view tree and hands
 * its root to bind. bind resolves the four children by id and takes the panel field from the root.
 * It builds the binding only when every child exists and otherwise throws with the missing id's
 * resource name. mainSlidPlayer and getRoot return the same object.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PlayerSoundBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final RelativeLayout fragmentHolder;

  @NonNull
  public final FrameLayout frgMain;

  @NonNull
  public final PlayerView mainPlayer;

  /**
   * Same object as rootView; bind assigns it from the root, not a child lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout mainSlidPlayer;

  @NonNull
  public final LinearLayout playerDragTest;

  private PlayerSoundBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull RelativeLayout fragmentHolder, @NonNull FrameLayout frgMain,
      @NonNull PlayerView mainPlayer, @NonNull SlidingUpPanelLayout mainSlidPlayer,
      @NonNull LinearLayout playerDragTest) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
    this.frgMain = frgMain;
    this.mainPlayer = mainPlayer;
    this.mainSlidPlayer = mainSlidPlayer;
    this.playerDragTest = playerDragTest;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break reports the first absent child in the order
    // fragmentHolder, frgMain, mainPlayer, playerDragTest. If both frgMain and playerDragTest are
    // missing, frgMain is named.
    missingId: {
      id = R.id.fragmentHolder;
      RelativeLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.frgMain;
      FrameLayout frgMain = ViewBindings.findChildViewById(rootView, id);
      if (frgMain == null) {
        break missingId;
      }

      id = R.id.mainPlayer;
      PlayerView mainPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayer == null) {
        break missingId;
      }

      // The panel is the root itself, cast without an id check. It throws ClassCastException if
      // the root is not a SlidingUpPanelLayout.
      SlidingUpPanelLayout mainSlidPlayer = (SlidingUpPanelLayout) rootView;

      id = R.id.playerDragTest;
      LinearLayout playerDragTest = ViewBindings.findChildViewById(rootView, id);
      if (playerDragTest == null) {
        break missingId;
      }

      return new PlayerSoundBinding((SlidingUpPanelLayout) rootView, fragmentHolder, frgMain,
          mainPlayer, mainSlidPlayer, playerDragTest);
    }
    // Turns the failed id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
