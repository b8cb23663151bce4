/*
 * Holds typed references to the views of R.layout.shamer_user: a LinearLayout root with two
 * TextViews, a nested LinearLayout and a CircleImageView. inflate creates the view tree and passes
 * it to bind, which looks up each required child by id in a fixed order and builds the binding
 * only when all four are present. usersHolder is the root itself, cast rather than looked up, so
 * it and getRoot() are the same object.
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

public final class ShamerUserBinding implements ViewBinding {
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

  private ShamerUserBinding(@NonNull LinearLayout rootView, @NonNull TextView enImage,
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
  public static ShamerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShamerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, though parent still supplies layout params. The
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shamer_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShamerUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing, so the code after the block can name it. Lookups stop at the first miss, so with
    // both profileImg and profileName absent only profileImg is reported.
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

      LinearLayout usersHolder = (LinearLayout) rootView;

      return new ShamerUserBinding((LinearLayout) rootView, enImage, parentUser, profileImg,
          profileName, usersHolder);
    }
    // Reached only through a break. getResourceName turns the saved int id into a
    // package:type/entry string, for example com.ixsalix.quranclouds:id/enImage when enImage was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
