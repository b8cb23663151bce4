/*
 * Wraps the inflated downed_menu layout and exposes its LinearLayout root plus three required
 * LinearLayout children as final fields. Either inflate overload creates the view tree and hands
 * it to bind, which looks up each child by id and builds the holder only when all are present;
 * callers that already have the view call bind directly.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class DownedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuPostList;

  @NonNull
  public final LinearLayout postDel;

  @NonNull
  public final LinearLayout postSave;

  @NonNull
  public final LinearLayout postShare;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private DownedMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuPostList,
      @NonNull LinearLayout postDel, @NonNull LinearLayout postSave,
      @NonNull LinearLayout postShare) {
    this.rootView = rootView;
    this.menuPostList = menuPostList;
    this.postDel = postDel;
    this.postSave = postSave;
    this.postShare = postShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params; the view is added by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.downed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownedMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    LinearLayout menuPostList = (LinearLayout) rootView;

    int id;
    missingId: {
      // Children are checked in the order postDel, postSave, postShare, so when several are absent
      // only the first is reported.
      id = R.id.postDel;
      LinearLayout postDel = ViewBindings.findChildViewById(rootView, id);
      if (postDel == null) {
        break missingId;
      }

      id = R.id.postSave;
      LinearLayout postSave = ViewBindings.findChildViewById(rootView, id);
      if (postSave == null) {
        break missingId;
      }

      id = R.id.postShare;
      LinearLayout postShare = ViewBindings.findChildViewById(rootView, id);
      if (postShare == null) {
        break missingId;
      }

      return new DownedMenuBinding((LinearLayout) rootView, menuPostList, postDel, postSave,
          postShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
