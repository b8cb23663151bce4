/*
 * Binds activity_setup.xml: a RelativeLayout root with three check boxes (ar, en, ku), the ok text
 * view, a progress bar and the progressHolder layout. inflate hands the new root to bind. bind
 * looks up all six children in order and builds the binding only if every one is found, so callers
 * never see a null field.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

/**
 * A view binding container class for layout 'activity_setup.xml'.
 */
public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ar;

  @NonNull
  public final CheckBox en;

  @NonNull
  public final CheckBox ku;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final RelativeLayout progressHolder;

  private ActivitySetupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ar,
      @NonNull CheckBox en, @NonNull CheckBox ku, @NonNull TextView ok,
      @NonNull ProgressBar progressBarOne, @NonNull RelativeLayout progressHolder) {
    this.rootView = rootView;
    this.ar = ar;
    this.en = en;
    this.ku = ku;
    this.ok = ok;
    this.progressBarOne = progressBarOne;
    this.progressHolder = progressHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root rather than the parent. The manual
    // addView then attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in the order ar, en, ku, ok, progressBarOne, progressHolder, and the
    // first null breaks out, leaving id at that view. For example, with ar and en present but ku
    // missing, id is R.id.ku, the rest are skipped, and the message ends in id/ku.
    missingId: {
      id = R.id.ar;
      CheckBox ar = ViewBindings.findChildViewById(rootView, id);
      if (ar == null) {
        break missingId;
      }

      id = R.id.en;
      CheckBox en = ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      id = R.id.ku;
      CheckBox ku = ViewBindings.findChildViewById(rootView, id);
      if (ku == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progressBarOne;
      ProgressBar progressBarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.progressHolder;
      RelativeLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      // Only this path returns, and the RelativeLayout cast of the root happens here, after every
      // child was found.
      return new ActivitySetupBinding((RelativeLayout) rootView, ar, en, ku, ok, progressBarOne,
          progressHolder);
    }
    // Reached only through a break, and getResourceName converts the stored id to its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
