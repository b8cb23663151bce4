/*
 * Binds the posts_radio_row layout, whose root is a RelativeLayout holding a TextView, RadioLabel,
 * and a LinearLayout, radioHolder. inflate creates the tree and calls bind; bind finds both
 * descendants by ID and throws a NullPointerException naming whichever it fails to find first.
 * Unlike the LinearLayout-rooted rows, the root is not exposed as a public field, only through
 * getRoot.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class PostsRadioRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView RadioLabel;

  @NonNull
  public final LinearLayout radioHolder;

  private PostsRadioRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView RadioLabel,
      @NonNull LinearLayout radioHolder) {
    this.rootView = rootView;
    this.RadioLabel = RadioLabel;
    this.radioHolder = radioHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsRadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflating, so the binding wraps the row itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.posts_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsRadioRowBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id just before its search, so the exception after the block names the
    // first view not found.
    missingId: {
      id = R.id.RadioLabel;
      TextView RadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (RadioLabel == null) {
        break missingId;
      }

      id = R.id.radioHolder;
      LinearLayout radioHolder = ViewBindings.findChildViewById(rootView, id);
      if (radioHolder == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before any
      // ClassCastException from a root that is not a RelativeLayout.
      return new PostsRadioRowBinding((RelativeLayout) rootView, RadioLabel, radioHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
