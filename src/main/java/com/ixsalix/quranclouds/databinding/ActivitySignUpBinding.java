/*
 * Wraps the ConstraintLayout root of activity_sign_up.xml. The layout has no bound children, so
 * bind performs no lookups.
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
 * A view binding container class for layout 'activity_sign_up.xml'.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, sized by the parent's params. It is
    // attached afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check reports it immediately, named
    // rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySignUpBinding((ConstraintLayout) rootView);
  }
}
