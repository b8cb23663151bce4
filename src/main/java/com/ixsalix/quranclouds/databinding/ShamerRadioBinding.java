/*
 * Binds the shamer_radio layout, whose root must be a RelativeLayout, to its one required
 * LinearLayout child, radioHolder. inflate always passes the inflated root to bind, which returns
 * the binding or throws NullPointerException with the resource name of radioHolder.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class ShamerRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout radioHolder;

  private ShamerRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout radioHolder) {
    this.rootView = rootView;
    this.radioHolder = radioHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShamerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so no LayoutParams are generated from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShamerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shamer_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShamerRadioBinding bind(@NonNull View rootView) {
    // A single lookup, so a failure can only name radioHolder and the error is thrown inline.
    int id = R.id.radioHolder;
    LinearLayout radioHolder = ViewBindings.findChildViewById(rootView, id);
    if (radioHolder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast to RelativeLayout rather than LinearLayout, unlike radioHolder, so a
    // LinearLayout root would fail here with ClassCastException.
    return new ShamerRadioBinding((RelativeLayout) rootView, radioHolder);
  }
}
