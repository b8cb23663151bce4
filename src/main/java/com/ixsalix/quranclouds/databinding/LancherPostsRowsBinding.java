/*
 * Binds the lancher_posts_rows layout to typed fields: a LinearLayout holder, an ImageView and
 * three TextViews. inflate builds the view tree and hands its root to bind. bind resolves the
 * children by id and constructs the binding only when every required child exists; otherwise it
 * throws, naming the missing id. The holder field and the root are the same object.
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

public final class LancherPostsRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout postHolderL;

  @NonNull
  public final ImageView postPikL;

  @NonNull
  public final TextView postReader;

  @NonNull
  public final TextView postSubTitle;

  @NonNull
  public final TextView postTitle;

  private LancherPostsRowsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout postHolderL,
      @NonNull ImageView postPikL, @NonNull TextView postReader, @NonNull TextView postSubTitle,
      @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.postHolderL = postHolderL;
    this.postPikL = postPikL;
    this.postReader = postReader;
    this.postSubTitle = postSubTitle;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LancherPostsRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LancherPostsRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.lancher_posts_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LancherPostsRowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing child,
    // checked in the order postPikL, postReader, postSubTitle, postTitle.
    missingId: {
      // The holder is the root view itself, so it comes from rootView by cast and needs no
      // missing-id check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout postHolderL = (LinearLayout) rootView;

      id = R.id.postPikL;
      ImageView postPikL = ViewBindings.findChildViewById(rootView, id);
      if (postPikL == null) {
        break missingId;
      }

      id = R.id.postReader;
      TextView postReader = ViewBindings.findChildViewById(rootView, id);
      if (postReader == null) {
        break missingId;
      }

      id = R.id.postSubTitle;
      TextView postSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (postSubTitle == null) {
        break missingId;
      }

      id = R.id.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      return new LancherPostsRowsBinding((LinearLayout) rootView, postHolderL, postPikL, postReader,
          postSubTitle, postTitle);
    }
    // Converts the failed numeric id into its package:type/name form so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
