/*
 * Binds R.layout.sura_list_launcher_row, a LinearLayout root with two required TextViews,
 * suratName and suratNameEn. inflate builds the tree and passes it to bind, which resolves both
 * views by id and throws with the id of the first one missing.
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

public final class SuraListLauncherRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suratName;

  @NonNull
  public final TextView suratNameEn;

  private SuraListLauncherRowBinding(@NonNull LinearLayout rootView, @NonNull TextView suratName,
      @NonNull TextView suratNameEn) {
    this.rootView = rootView;
    this.suratName = suratName;
    this.suratNameEn = suratNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuraListLauncherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuraListLauncherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView below attaches the view when asked. That
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.sura_list_launcher_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuraListLauncherRowBinding bind(@NonNull View rootView) {
    int id;
    // suratName is checked before suratNameEn, so when both are missing the message names
    // suratName only. The break keeps id at the failing value for the message built after the
    // block.
    missingId: {
      id = R.id.suratName;
      TextView suratName = ViewBindings.findChildViewById(rootView, id);
      if (suratName == null) {
        break missingId;
      }

      id = R.id.suratNameEn;
      TextView suratNameEn = ViewBindings.findChildViewById(rootView, id);
      if (suratNameEn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new SuraListLauncherRowBinding((LinearLayout) rootView, suratName, suratNameEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
