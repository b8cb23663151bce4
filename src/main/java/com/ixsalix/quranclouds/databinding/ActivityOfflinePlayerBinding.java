/*
 * Wraps the ConstraintLayout root of activity_offline_player.xml. No child view is bound, so bind
 * does no lookups and only checks and casts the root it is given.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalix.quranclouds.R;

/**
 * A view binding container class for layout 'activity_offline_player.xml'.
 */
public final class ActivityOfflinePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOfflinePlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is reported here as a
    // NullPointerException naming rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    return new ActivityOfflinePlayerBinding((ConstraintLayout) rootView);
  }
}
