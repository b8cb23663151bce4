/*
 * Binds the views of one users_row_trend layout: a background image, a text view, a circular
 * profile image and a name, all held inside a LinearLayout root. inflate builds that layout from
 * the inflater and passes the root to bind. bind can also take a root that already exists; it
 * fills every final field in one pass or throws, so a constructed instance always has all its
 * views.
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

public final class UsersRowTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the view whose ID is bg_imageT.
   */
  @NonNull
  public final ImageView bgImageT;

  @NonNull
  public final TextView enImageT;

  /**
   * Not looked up; bind sets it to the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout readerTrendHolder;

  @NonNull
  public final CircleImageView profileImgT;

  @NonNull
  public final TextView profileNameT;

  private UsersRowTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImageT,
      @NonNull TextView enImageT, @NonNull CircleImageView profileImgT,
      @NonNull TextView profileNameT, @NonNull LinearLayout readerTrendHolder) {
    this.rootView = rootView;
    this.bgImageT = bgImageT;
    this.enImageT = enImageT;
    this.profileImgT = profileImgT;
    this.profileNameT = profileNameT;
    this.readerTrendHolder = readerTrendHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersRowTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersRowTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself; when attachToParent is true the row is
    // added afterwards, and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.users_row_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersRowTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order bg_imageT, enImageT, profileImgT, profileNameT, and each one
    // sets id first, so a break leaves id on the first view that was not found.
    missingId: {
      id = R.id.bg_imageT;
      ImageView bgImageT = ViewBindings.findChildViewById(rootView, id);
      if (bgImageT == null) {
        break missingId;
      }

      id = R.id.enImageT;
      TextView enImageT = ViewBindings.findChildViewById(rootView, id);
      if (enImageT == null) {
        break missingId;
      }

      id = R.id.profileImgT;
      CircleImageView profileImgT = ViewBindings.findChildViewById(rootView, id);
      if (profileImgT == null) {
        break missingId;
      }

      id = R.id.profileNameT;
      TextView profileNameT = ViewBindings.findChildViewById(rootView, id);
      if (profileNameT == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again for rootView, and either cast throws
      // ClassCastException if the layout's root has another type.
      LinearLayout readerTrendHolder = (LinearLayout) rootView;

      return new UsersRowTrendBinding((LinearLayout) rootView, bgImageT, enImageT, profileImgT,
          profileNameT, readerTrendHolder);
    }
    // The failed ID is turned into its resource name, so the message names the missing view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
