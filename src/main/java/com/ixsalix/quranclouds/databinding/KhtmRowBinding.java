/*
 * Binds the khtm_row layout, a LinearLayout holding five TextViews, to typed fields so callers use
 * them instead of separate findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id and calls the private constructor only once
 * all five are present. If any is absent, it throws an exception that names that id. After
 * construction the fields never change.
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

public final class KhtmRowBinding implements ViewBinding {
  /**
   * Root of the row. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloaded;

  @NonNull
  public final TextView suratName;

  @NonNull
  public final TextView suratNameEn;

  @NonNull
  public final TextView suratNo;

  @NonNull
  public final TextView suratPlace;

  private KhtmRowBinding(@NonNull LinearLayout rootView, @NonNull TextView downloaded,
      @NonNull TextView suratName, @NonNull TextView suratNameEn, @NonNull TextView suratNo,
      @NonNull TextView suratPlace) {
    this.rootView = rootView;
    this.downloaded = downloaded;
    this.suratName = suratName;
    this.suratNameEn = suratNameEn;
    this.suratNo = suratNo;
    this.suratPlace = suratPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no parent layout params and is not attached to any
   * view group.
   */
  @NonNull
  public static KhtmRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KhtmRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the view; attaching, if requested, happens just below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.khtm_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KhtmRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found,
    // in the order below. For example, if both suratName and suratNo are missing, the message
    // names suratName.
    missingId: {
      id = R.id.downloaded;
      TextView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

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

      id = R.id.suratNo;
      TextView suratNo = ViewBindings.findChildViewById(rootView, id);
      if (suratNo == null) {
        break missingId;
      }

      id = R.id.suratPlace;
      TextView suratPlace = ViewBindings.findChildViewById(rootView, id);
      if (suratPlace == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new KhtmRowBinding((LinearLayout) rootView, downloaded, suratName, suratNameEn,
          suratNo, suratPlace);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
