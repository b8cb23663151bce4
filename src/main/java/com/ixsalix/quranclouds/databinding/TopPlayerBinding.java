/*
 * Binds R.layout.top_player, a LinearLayout root holding a CircleImageView, two ImageViews and two
 * TextViews. inflate builds the tree and calls bind, which checks the five children by id in a
 * fixed order and creates the binding only if all are found. topExoHolder is the root itself, so
 * it is the same object as getRoot().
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView exoImgMin;

  @NonNull
  public final ImageView exoPause2;

  @NonNull
  public final ImageView exoPlay2;

  @NonNull
  public final TextView readerExo;

  @NonNull
  public final TextView suratExo;

  @NonNull
  public final LinearLayout topExoHolder;

  private TopPlayerBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView exoImgMin,
      @NonNull ImageView exoPause2, @NonNull ImageView exoPlay2, @NonNull TextView readerExo,
      @NonNull TextView suratExo, @NonNull LinearLayout topExoHolder) {
    this.rootView = rootView;
    this.exoImgMin = exoImgMin;
    this.exoPause2 = exoPause2;
    this.exoPlay2 = exoPlay2;
    this.readerExo = readerExo;
    this.suratExo = suratExo;
    this.topExoHolder = topExoHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. addView below attaches only
    // when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.top_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the child that was not found, and later lookups are skipped. For
    // example, with exo_play2 and suratExo both absent, exoImgMin and exo_pause2 resolve, the
    // break happens at R.id.exo_play2, and only that name appears in the message.
    missingId: {
      id = R.id.exoImgMin;
      CircleImageView exoImgMin = ViewBindings.findChildViewById(rootView, id);
      if (exoImgMin == null) {
        break missingId;
      }

      // The fields exoPause2 and exoPlay2 map to the resources exo_pause2 and exo_play2, so a
      // missing one is reported under the underscored resource name.
      id = R.id.exo_pause2;
      ImageView exoPause2 = ViewBindings.findChildViewById(rootView, id);
      if (exoPause2 == null) {
        break missingId;
      }

      id = R.id.exo_play2;
      ImageView exoPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay2 == null) {
        break missingId;
      }

      id = R.id.readerExo;
      TextView readerExo = ViewBindings.findChildViewById(rootView, id);
      if (readerExo == null) {
        break missingId;
      }

      id = R.id.suratExo;
      TextView suratExo = ViewBindings.findChildViewById(rootView, id);
      if (suratExo == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another type throws
      // ClassCastException here.
      LinearLayout topExoHolder = (LinearLayout) rootView;

      return new TopPlayerBinding((LinearLayout) rootView, exoImgMin, exoPause2, exoPlay2, readerExo,
          suratExo, topExoHolder);
    }
    // getResourceName converts the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
