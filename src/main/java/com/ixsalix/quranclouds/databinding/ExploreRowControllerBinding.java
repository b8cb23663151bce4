/*
 * Holds typed references to the views of the explore_row_controller layout: two ImageViews with
 * exo_ ids, a LinearLayout, another ImageView, a CircleImageView and two TextViews under a
 * RelativeLayout root. bind looks up all seven children in a fixed order and builds the holder
 * only if every one exists; otherwise it stops at the first gap and throws. The inflate overloads
 * create the tree and delegate to bind.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExploreRowControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final LinearLayout fulPlay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView readerImage;

  @NonNull
  public final TextView readerName;

  @NonNull
  public final TextView suratName;

  /**
   * Private constructor; bind is the only path to it, so every field is non-null once an instance
   * exists.
   */
  private ExploreRowControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull LinearLayout fulPlay,
      @NonNull ImageView img, @NonNull CircleImageView readerImage, @NonNull TextView readerName,
      @NonNull TextView suratName) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.fulPlay = fulPlay;
    this.img = img;
    this.readerImage = readerImage;
    this.readerName = readerName;
    this.suratName = suratName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreRowControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreRowControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.explore_row_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreRowControllerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      // The lookup order runs from exo_pause through surat_name; if several are missing, the
      // exception names only the earliest.
      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.fulPlay;
      LinearLayout fulPlay = ViewBindings.findChildViewById(rootView, id);
      if (fulPlay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.reader_image;
      CircleImageView readerImage = ViewBindings.findChildViewById(rootView, id);
      if (readerImage == null) {
        break missingId;
      }

      id = R.id.reader_name;
      TextView readerName = ViewBindings.findChildViewById(rootView, id);
      if (readerName == null) {
        break missingId;
      }

      id = R.id.surat_name;
      TextView suratName = ViewBindings.findChildViewById(rootView, id);
      if (suratName == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a RelativeLayout throws
      // ClassCastException after all seven lookups have succeeded.
      return new ExploreRowControllerBinding((RelativeLayout) rootView, exoPause, exoPlay, fulPlay,
          img, readerImage, readerName, suratName);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
