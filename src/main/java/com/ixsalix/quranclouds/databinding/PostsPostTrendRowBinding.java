/*
 * Binds the posts_post_trend_row layout, whose LinearLayout root is also exposed as trendHolder,
 * together with one ImageView and two TextViews below it. inflate creates the tree from the layout
 * and passes it to bind, which resolves the three descendants by ID and builds the binding. If any
 * descendant is missing, bind throws a NullPointerException naming it, so a returned instance
 * never has a null field.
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

public final class PostsPostTrendRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout trendHolder;

  @NonNull
  public final ImageView trentAyatPic;

  @NonNull
  public final TextView trentAyatReader;

  @NonNull
  public final TextView trentAyatTitle;

  private PostsPostTrendRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout trendHolder, @NonNull ImageView trentAyatPic,
      @NonNull TextView trentAyatReader, @NonNull TextView trentAyatTitle) {
    this.rootView = rootView;
    this.trendHolder = trendHolder;
    this.trentAyatPic = trentAyatPic;
    this.trentAyatReader = trentAyatReader;
    this.trentAyatTitle = trentAyatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsPostTrendRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsPostTrendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a separate addView instead of by the inflater, so the returned
    // root is always the row; parent must not be null when it is true.
    View root = inflater.inflate(R.layout.posts_post_trend_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsPostTrendRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception,
    // with id holding the last ID that was searched for.
    missingId: {
      // trendHolder is the root cast to LinearLayout, not a looked-up child; another root type
      // fails here with a ClassCastException.
      LinearLayout trendHolder = (LinearLayout) rootView;

      id = R.id.trentAyatPic;
      ImageView trentAyatPic = ViewBindings.findChildViewById(rootView, id);
      if (trentAyatPic == null) {
        break missingId;
      }

      id = R.id.trentAyatReader;
      TextView trentAyatReader = ViewBindings.findChildViewById(rootView, id);
      if (trentAyatReader == null) {
        break missingId;
      }

      // This is the last required view, so reaching the constructor means all three lookups
      // returned non-null.
      id = R.id.trentAyatTitle;
      TextView trentAyatTitle = ViewBindings.findChildViewById(rootView, id);
      if (trentAyatTitle == null) {
        break missingId;
      }

      return new PostsPostTrendRowBinding((LinearLayout) rootView, trendHolder, trentAyatPic,
          trentAyatReader, trentAyatTitle);
    }
    // getResourceName converts the integer ID so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
