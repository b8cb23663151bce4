/*
 * Wraps the root of about_me.xml, a ConstraintLayout with no child views bound by id. The inflate
 * methods build the view tree and pass its root to bind, which only checks and wraps it.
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
 * A view binding container class for layout 'about_me.xml'.
 */
public final class AboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AboutMeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, sized with
    // the parent's layout params. Attaching is then done by hand, so bind always receives that
    // root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AboutMeBinding((ConstraintLayout) rootView);
  }
}
