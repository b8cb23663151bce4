/*
 * Binds the home_users_row layout, a LinearLayout root with a required CircleImageView and
 * TextView. bind finds both by id and reuses the root as usersHolder, and the inflate overloads
 * create the tree and hand it to bind.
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

import com.ixsalix.quranclouds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeUsersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout usersHolder;

  /**
   * rootView and usersHolder receive the same object from bind.
   */
  private HomeUsersRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileImg, @NonNull TextView profileName,
      @NonNull LinearLayout usersHolder) {
    this.rootView = rootView;
    this.profileImg = profileImg;
    this.profileName = profileName;
    this.usersHolder = usersHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.home_users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUsersRowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      // profileImg is checked before profileName, so if both are absent only profileImg is named.
      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root is cast, not searched, so usersHolder is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout usersHolder = (LinearLayout) rootView;

      return new HomeUsersRowBinding((LinearLayout) rootView, profileImg, profileName, usersHolder);
    }
    // getResourceName converts the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
