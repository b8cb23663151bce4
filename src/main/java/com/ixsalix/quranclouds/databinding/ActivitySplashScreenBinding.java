/*
 * Binds activity_splash_screen.xml: a ConstraintLayout root holding an image view and two text
 * views, progressInfo and textView. inflate creates the tree, and bind finds the three children by
 * id. It returns a binding only when all are present, and otherwise throws with the name of the
 * first missing id.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

/**
 * A view binding container class for layout 'activity_splash_screen.xml'.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView progressInfo;

  @NonNull
  public final TextView textView;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView progressInfo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressInfo = progressInfo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout root itself for bind. attachToParent
    // true then adds it by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go imageView, progressInfo, textView. If imageView is found but progressInfo is not,
    // the break leaves id at R.id.progressInfo and textView is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressInfo;
      TextView progressInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the three children were found.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imageView, progressInfo,
          textView);
    }
    // getResourceName maps the stored id to package:type/name text, for example
    // com.ixsalix.quranclouds:id/progressInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
