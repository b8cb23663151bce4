/*
 * Binds main_futures, whose ConstraintLayout root has no child references, so the binding only
 * wraps and returns that root. The inflate overloads create the view and pass it to bind, which
 * checks it for null and casts it.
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

public final class MainFuturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainFuturesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_futures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFuturesBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, and the exception message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new MainFuturesBinding((ConstraintLayout) rootView);
  }
}
