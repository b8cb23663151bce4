/*
 * Gives typed access to the views of one users_row layout. inflate creates the layout and passes
 * its root to bind, or a caller hands an existing root straight to bind; bind finds each required
 * child once, keeps it in a final field and throws if any one is missing.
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

public final class UsersRowBinding implements ViewBinding {
  /**
   * The layout's root, and the same object that usersHolder refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enImage;

  @NonNull
  public final LinearLayout parentUser;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout usersHolder;

  private UsersRowBinding(@NonNull LinearLayout rootView, @NonNull TextView enImage,
      @NonNull LinearLayout parentUser, @NonNull CircleImageView profileImg,
      @NonNull TextView profileName, @NonNull LinearLayout usersHolder) {
    this.rootView = rootView;
    this.enImage = enImage;
    this.parentUser = parentUser;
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
  public static UsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new row rather than the parent, and
    // the row is then added by hand; with attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // the first missing view, checked in the order enImage, parentUser, profileImg, profileName.
    missingId: {
      id = R.id.enImage;
      TextView enImage = ViewBindings.findChildViewById(rootView, id);
      if (enImage == null) {
        break missingId;
      }

      id = R.id.parentUser;
      LinearLayout parentUser = ViewBindings.findChildViewById(rootView, id);
      if (parentUser == null) {
        break missingId;
      }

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

      // The root itself serves as usersHolder, so it needs no lookup; this cast and the next throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout usersHolder = (LinearLayout) rootView;

      return new UsersRowBinding((LinearLayout) rootView, enImage, parentUser, profileImg,
          profileName, usersHolder);
    }
    // Reached only through a break, so id still holds the ID that failed, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
