/*
 * Binds the search_item_row layout, whose root must be a LinearLayout, to typed fields. inflate
 * always routes through bind, which checks seven children by id in declaration order and throws
 * for the first one that is absent. One field, postHolder, is not looked up at all: it is the root
 * view itself, so postHolder and getRoot return the same object.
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

public final class SearchItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deletePost;

  @NonNull
  public final LinearLayout postHolder;

  @NonNull
  public final ShimmerFrameLayout postItemShS;

  @NonNull
  public final ImageView postPikS;

  @NonNull
  public final TextView postReaderS;

  @NonNull
  public final LinearLayout postSearchHolder;

  @NonNull
  public final TextView postTitleS;

  @NonNull
  public final TextView reDownload;

  /**
   * Receives the root twice, as rootView and as postHolder, and both fields end up pointing at one
   * LinearLayout.
   */
  private SearchItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView deletePost,
      @NonNull LinearLayout postHolder, @NonNull ShimmerFrameLayout postItemShS,
      @NonNull ImageView postPikS, @NonNull TextView postReaderS,
      @NonNull LinearLayout postSearchHolder, @NonNull TextView postTitleS,
      @NonNull TextView reDownload) {
    this.rootView = rootView;
    this.deletePost = deletePost;
    this.postHolder = postHolder;
    this.postItemShS = postItemShS;
    this.postPikS = postPikS;
    this.postReaderS = postReaderS;
    this.postSearchHolder = postSearchHolder;
    this.postTitleS = postTitleS;
    this.reDownload = reDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false, so the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards only when requested; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if every child up to postTitleS is present but reDownload is not, id is set to
    // R.id.reDownload, the lookup returns null, and the break jumps to the exception built from
    // that id.
    missingId: {
      id = R.id.deletePost;
      ImageView deletePost = ViewBindings.findChildViewById(rootView, id);
      if (deletePost == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even if later children are also missing.
      LinearLayout postHolder = (LinearLayout) rootView;

      id = R.id.postItemShS;
      ShimmerFrameLayout postItemShS = ViewBindings.findChildViewById(rootView, id);
      if (postItemShS == null) {
        break missingId;
      }

      id = R.id.postPikS;
      ImageView postPikS = ViewBindings.findChildViewById(rootView, id);
      if (postPikS == null) {
        break missingId;
      }

      id = R.id.postReaderS;
      TextView postReaderS = ViewBindings.findChildViewById(rootView, id);
      if (postReaderS == null) {
        break missingId;
      }

      id = R.id.postSearchHolder;
      LinearLayout postSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (postSearchHolder == null) {
        break missingId;
      }

      id = R.id.postTitleS;
      TextView postTitleS = ViewBindings.findChildViewById(rootView, id);
      if (postTitleS == null) {
        break missingId;
      }

      id = R.id.reDownload;
      TextView reDownload = ViewBindings.findChildViewById(rootView, id);
      if (reDownload == null) {
        break missingId;
      }

      return new SearchItemRowBinding((LinearLayout) rootView, deletePost, postHolder, postItemShS,
          postPikS, postReaderS, postSearchHolder, postTitleS, reDownload);
    }
    // Turns the numeric id into its resource name so the message is readable; this point is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
