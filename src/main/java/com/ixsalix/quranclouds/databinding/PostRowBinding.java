/*
 * Holds typed references to the views of the post_row layout: a LinearLayout root that also serves
 * as postHolderL, two TextViews and one ImageView. Callers either inflate the layout through
 * inflate, which hands the new tree to bind, or pass an already inflated tree straight to bind.
 * bind looks up each child by ID and throws if any is absent, so a returned binding has every
 * field filled.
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

import com.ixsalix.quranclouds.R;

public final class PostRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout postHolderL;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView readerName;

  @NonNull
  public final ImageView readerPro;

  private PostRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout postHolderL,
      @NonNull TextView postName, @NonNull TextView readerName, @NonNull ImageView readerPro) {
    this.rootView = rootView;
    this.postHolderL = postHolderL;
    this.postName = postName;
    this.readerName = readerName;
    this.readerPro = readerPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView still lets the parent supply
    // layout params, and returns the row itself rather than the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.post_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view in lookup order.
    missingId: {
      // postHolderL is the root itself, not a child; a root that is not a LinearLayout fails here
      // with a ClassCastException before any lookup.
      LinearLayout postHolderL = (LinearLayout) rootView;

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.reader_name;
      TextView readerName = ViewBindings.findChildViewById(rootView, id);
      if (readerName == null) {
        break missingId;
      }

      id = R.id.reader_pro;
      ImageView readerPro = ViewBindings.findChildViewById(rootView, id);
      if (readerPro == null) {
        break missingId;
      }

      return new PostRowBinding((LinearLayout) rootView, postHolderL, postName, readerName,
          readerPro);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
