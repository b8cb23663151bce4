/*
 * Binds the progress layout, whose only bound view is its LinearLayout root, exposed both through
 * getRoot and as progressBar. inflate creates the tree and hands it to bind, which needs no child
 * lookups.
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

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  private ProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflating; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would yield a binding
    // whose fields are null; no lookup here would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar and the root are the same object; a root of another type throws a
    // ClassCastException.
    LinearLayout progressBar = (LinearLayout) rootView;

    return new ProgressBinding((LinearLayout) rootView, progressBar);
  }
}
