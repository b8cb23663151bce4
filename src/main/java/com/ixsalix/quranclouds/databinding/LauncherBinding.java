/*
 * Binds the launcher layout, a RelativeLayout root holding an ImageView, a TextView and a
 * RecyclerView, to fields. inflate creates the view tree, and bind resolves the children by id.
 * bind constructs the binding only if all are present; otherwise it throws with the missing id's
 * resource name. The coordinatorLayout field is the root itself, not a child.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class LauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView QuranBtnMain;

  /**
   * Same object as rootView and getRoot's result; bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final TextView postTop;

  @NonNull
  public final RecyclerView postTrentH;

  private LauncherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView QuranBtnMain,
      @NonNull RelativeLayout coordinatorLayout, @NonNull TextView postTop,
      @NonNull RecyclerView postTrentH) {
    this.rootView = rootView;
    this.QuranBtnMain = QuranBtnMain;
    this.coordinatorLayout = coordinatorLayout;
    this.postTop = postTop;
    this.postTrentH = postTrentH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the explicit addView
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each child lookup, so a break reports the first missing one among
    // QuranBtnMain, postTop and postTrentH, in that order.
    missingId: {
      id = R.id.QuranBtnMain;
      ImageView QuranBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (QuranBtnMain == null) {
        break missingId;
      }

      // Taken from rootView by cast between the lookups, so it has no id check. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.postTop;
      TextView postTop = ViewBindings.findChildViewById(rootView, id);
      if (postTop == null) {
        break missingId;
      }

      id = R.id.postTrentH;
      RecyclerView postTrentH = ViewBindings.findChildViewById(rootView, id);
      if (postTrentH == null) {
        break missingId;
      }

      return new LauncherBinding((RelativeLayout) rootView, QuranBtnMain, coordinatorLayout, postTop,
          postTrentH);
    }
    // Builds the exception text from the resource name of the id that failed, in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
