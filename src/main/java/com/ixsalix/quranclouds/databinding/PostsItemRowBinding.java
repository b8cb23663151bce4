/*
 * Binds the posts_item_row layout: a LinearLayout root, also exposed as postHolder, plus six
 * required descendants: a nested LinearLayout, a ShimmerFrameLayout, a CircleImageView and three
 * TextViews. inflate builds the view tree and passes it to bind. bind resolves each descendant by
 * ID in a fixed order and either returns a fully populated binding or throws naming the first view
 * it could not find. The getRoot result and postHolder are the same object.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixsalix.quranclouds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostsItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentAyat;

  @NonNull
  public final LinearLayout postHolder;

  @NonNull
  public final ShimmerFrameLayout postItemSh;

  @NonNull
  public final CircleImageView postPik;

  @NonNull
  public final TextView postReader;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView postTitleEn;

  private PostsItemRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentAyat,
      @NonNull LinearLayout postHolder, @NonNull ShimmerFrameLayout postItemSh,
      @NonNull CircleImageView postPik, @NonNull TextView postReader, @NonNull TextView postTitle,
      @NonNull TextView postTitleEn) {
    this.rootView = rootView;
    this.parentAyat = parentAyat;
    this.postHolder = postHolder;
    this.postItemSh = postItemSh;
    this.postPik = postPik;
    this.postReader = postReader;
    this.postTitle = postTitle;
    this.postTitleEn = postTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true the row is
    // added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.posts_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup returns null and breaks out, id holds
    // exactly the ID that was missing.
    missingId: {
      // parentAyat is searched before the root is cast, so a tree lacking parentAyat reports the
      // missing ID even if its root is not a LinearLayout.
      id = R.id.parentAyat;
      LinearLayout parentAyat = ViewBindings.findChildViewById(rootView, id);
      if (parentAyat == null) {
        break missingId;
      }

      // postHolder is the root itself; a root of another type throws a ClassCastException here
      // instead of the missing-view exception.
      LinearLayout postHolder = (LinearLayout) rootView;

      id = R.id.postItemSh;
      ShimmerFrameLayout postItemSh = ViewBindings.findChildViewById(rootView, id);
      if (postItemSh == null) {
        break missingId;
      }

      id = R.id.postPik;
      CircleImageView postPik = ViewBindings.findChildViewById(rootView, id);
      if (postPik == null) {
        break missingId;
      }

      id = R.id.postReader;
      TextView postReader = ViewBindings.findChildViewById(rootView, id);
      if (postReader == null) {
        break missingId;
      }

      id = R.id.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.postTitleEn;
      TextView postTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (postTitleEn == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and postHolder hold the
      // same LinearLayout.
      return new PostsItemRowBinding((LinearLayout) rootView, parentAyat, postHolder, postItemSh,
          postPik, postReader, postTitle, postTitleEn);
    }
    // Only reached through a break, when id names the absent view; the name comes from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
