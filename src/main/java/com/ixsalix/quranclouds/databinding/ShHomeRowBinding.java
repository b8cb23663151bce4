/*
 * Binds the sh_home_row layout, rooted at a LinearLayout, to one TextView, one ImageView and one
 * ShimmerFrameLayout. Both inflate overloads finish in bind. bind looks the three children up by
 * id, in the order shVideoCount, shortVimage, shvHolder, and throws naming the first one not
 * found. getRoot returns the view bind was given.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsalix.quranclouds.R;

public final class ShHomeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shVideoCount;

  @NonNull
  public final ImageView shortVimage;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; bind requires it to be present
   * like the plain views.
   */
  @NonNull
  public final ShimmerFrameLayout shvHolder;

  private ShHomeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView shVideoCount,
      @NonNull ImageView shortVimage, @NonNull ShimmerFrameLayout shvHolder) {
    this.rootView = rootView;
    this.shVideoCount = shVideoCount;
    this.shortVimage = shortVimage;
    this.shvHolder = shvHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root still receives LayoutParams from a non-null parent; it is
    // added to that parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.sh_home_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShHomeRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if shortVimage is missing, shVideoCount passes, id becomes R.id.shortVimage, and
    // the break skips the shvHolder lookup entirely.
    missingId: {
      id = R.id.shVideoCount;
      TextView shVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (shVideoCount == null) {
        break missingId;
      }

      id = R.id.shortVimage;
      ImageView shortVimage = ViewBindings.findChildViewById(rootView, id);
      if (shortVimage == null) {
        break missingId;
      }

      id = R.id.shvHolder;
      ShimmerFrameLayout shvHolder = ViewBindings.findChildViewById(rootView, id);
      if (shvHolder == null) {
        break missingId;
      }

      // Built only after all three children are found; the root cast throws ClassCastException for
      // a non-LinearLayout root.
      return new ShHomeRowBinding((LinearLayout) rootView, shVideoCount, shortVimage, shvHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
