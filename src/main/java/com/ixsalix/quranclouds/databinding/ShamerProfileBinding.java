/*
 * Binds the shamer_profile layout, rooted at a LinearLayout, to its one required TextView,
 * noSurat. inflate defers to bind, which throws NullPointerException naming noSurat when it is
 * absent.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class ShamerProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSurat;

  private ShamerProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView noSurat) {
    this.rootView = rootView;
    this.noSurat = noSurat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShamerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShamerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.shamer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShamerProfileBinding bind(@NonNull View rootView) {
    // With a single required view, the check throws inline instead of breaking out of a labelled
    // block.
    int id = R.id.noSurat;
    TextView noSurat = ViewBindings.findChildViewById(rootView, id);
    if (noSurat == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, even when noSurat was
    // found.
    return new ShamerProfileBinding((LinearLayout) rootView, noSurat);
  }
}
