/*
 * Binds the reading_player_controller layout: a LinearLayout root with ten required descendants,
 * including three ImageView arrows and controls, play and pause ImageViews, a label TextView,
 * three LinearLayout containers, a plain View and a RecyclerView. inflate creates the tree and
 * calls bind, which looks up every descendant by ID in a fixed order. A binding is returned only
 * when all ten are present; otherwise a NullPointerException names the first one missing. The root
 * is exposed only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class ReadingPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowReading;

  @NonNull
  public final ImageView arrowReadingDn;

  @NonNull
  public final LinearLayout arrowReadingHolder;

  @NonNull
  public final ImageView pauseInReading;

  @NonNull
  public final ImageView playInReading;

  @NonNull
  public final TextView readinLabel;

  @NonNull
  public final LinearLayout readingPlayHolder;

  @NonNull
  public final LinearLayout readingTop;

  /**
   * Declared as plain View, so the layout may use any view type for this element without breaking
   * the lookup.
   */
  @NonNull
  public final View readingTopBg;

  @NonNull
  public final RecyclerView suratReading;

  private ReadingPlayerControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowReading, @NonNull ImageView arrowReadingDn,
      @NonNull LinearLayout arrowReadingHolder, @NonNull ImageView pauseInReading,
      @NonNull ImageView playInReading, @NonNull TextView readinLabel,
      @NonNull LinearLayout readingPlayHolder, @NonNull LinearLayout readingTop,
      @NonNull View readingTopBg, @NonNull RecyclerView suratReading) {
    this.rootView = rootView;
    this.arrowReading = arrowReading;
    this.arrowReadingDn = arrowReadingDn;
    this.arrowReadingHolder = arrowReadingHolder;
    this.pauseInReading = pauseInReading;
    this.playInReading = playInReading;
    this.readinLabel = readinLabel;
    this.readingPlayHolder = readingPlayHolder;
    this.readingTop = readingTop;
    this.readingTopBg = readingTopBg;
    this.suratReading = suratReading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, keeping the returned root as this layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reading_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so if both pauseInReading and
    // suratReading are missing the message names pauseInReading.
    missingId: {
      id = R.id.arrowReading;
      ImageView arrowReading = ViewBindings.findChildViewById(rootView, id);
      if (arrowReading == null) {
        break missingId;
      }

      id = R.id.arrowReadingDn;
      ImageView arrowReadingDn = ViewBindings.findChildViewById(rootView, id);
      if (arrowReadingDn == null) {
        break missingId;
      }

      id = R.id.arrowReadingHolder;
      LinearLayout arrowReadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (arrowReadingHolder == null) {
        break missingId;
      }

      id = R.id.pauseInReading;
      // pauseInReading and playInReading are looked up independently and both must exist, even if
      // only one is meant to be shown at a time.
      ImageView pauseInReading = ViewBindings.findChildViewById(rootView, id);
      if (pauseInReading == null) {
        break missingId;
      }

      id = R.id.playInReading;
      ImageView playInReading = ViewBindings.findChildViewById(rootView, id);
      if (playInReading == null) {
        break missingId;
      }

      id = R.id.readinLabel;
      TextView readinLabel = ViewBindings.findChildViewById(rootView, id);
      if (readinLabel == null) {
        break missingId;
      }

      id = R.id.readingPlayHolder;
      LinearLayout readingPlayHolder = ViewBindings.findChildViewById(rootView, id);
      if (readingPlayHolder == null) {
        break missingId;
      }

      id = R.id.readingTop;
      LinearLayout readingTop = ViewBindings.findChildViewById(rootView, id);
      if (readingTop == null) {
        break missingId;
      }

      // The resource ID is readingTop_bg while the field is readingTopBg; a rename in the layout
      // must keep this lookup in step with the ID.
      id = R.id.readingTop_bg;
      View readingTopBg = ViewBindings.findChildViewById(rootView, id);
      if (readingTopBg == null) {
        break missingId;
      }

      id = R.id.suratReading;
      // suratReading is the last lookup, so reaching the constructor means all ten descendants
      // were found.
      RecyclerView suratReading = ViewBindings.findChildViewById(rootView, id);
      if (suratReading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // then throws a ClassCastException here.
      return new ReadingPlayerControllerBinding((LinearLayout) rootView, arrowReading,
          arrowReadingDn, arrowReadingHolder, pauseInReading, playInReading, readinLabel,
          readingPlayHolder, readingTop, readingTopBg, suratReading);
    }
    // Reached only through a break; id is the missing view's ID, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
