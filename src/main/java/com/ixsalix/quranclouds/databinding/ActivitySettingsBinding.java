/*
 * Binds activity_settings.xml: a LinearLayout root with the btnLang container and the lgSelected
 * text view. bind looks both up by id under the root and builds the binding only when both exist.
 * Otherwise it throws with the resource name of the first one missing.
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

/**
 * A view binding container class for layout 'activity_settings.xml'.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLang;

  @NonNull
  public final TextView lgSelected;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLang,
      @NonNull TextView lgSelected) {
    this.rootView = rootView;
    this.btnLang = btnLang;
    this.lgSelected = lgSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnLang is searched first. If it is absent, lgSelected is never looked up, and id still
    // holds R.id.btnLang when the block is left.
    missingId: {
      id = R.id.btnLang;
      LinearLayout btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.lgSelected;
      TextView lgSelected = ViewBindings.findChildViewById(rootView, id);
      if (lgSelected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnLang, lgSelected);
    }
    // getResourceName gives the package:type/name form of the id, for example
    // com.ixsalix.quranclouds:id/lgSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
