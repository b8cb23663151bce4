/*
 * Binds the fragment_favourite_short_v layout, which has no bound child views, so the holder only
 * carries its FrameLayout root.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalix.quranclouds.R;

public final class FragmentFavouriteShortVBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFavouriteShortVBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteShortVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteShortVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_favourite_short_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteShortVBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation; a null root fails
    // here with the message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentFavouriteShortVBinding((FrameLayout) rootView);
  }
}
