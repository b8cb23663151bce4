/*
 * Gives typed access to the LinearLayout built from R.layout.shamer_trend_reader. inflate creates
 * the view and hands it to bind, which needs no child views and only casts the root, so
 * readerTrendHolder and getRoot() return the same object.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalix.quranclouds.R;

public final class ShamerTrendReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout readerTrendHolder;

  private ShamerTrendReaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readerTrendHolder) {
    this.rootView = rootView;
    this.readerTrendHolder = readerTrendHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShamerTrendReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShamerTrendReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // done by the explicit addView below. Passing true for attachToParent with a null parent
    // therefore fails at that call.
    View root = inflater.inflate(R.layout.shamer_trend_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShamerTrendReaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException named "rootView". The cast below then requires the view to be a
    // LinearLayout, or it throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout readerTrendHolder = (LinearLayout) rootView;

    return new ShamerTrendReaderBinding((LinearLayout) rootView, readerTrendHolder);
  }
}
