/*
 * Binds the select_user layout, rooted at a LinearLayout, and exposes its single RecyclerView
 * child, selectUserRec. The inflate overloads load the XML and defer to bind. bind returns the
 * binding when selectUserRec is found and otherwise throws NullPointerException naming that id.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class SelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectUserRec;

  private SelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectUserRec) {
    this.rootView = rootView;
    this.selectUserRec = selectUserRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly after
    // a detached inflate.
    View root = inflater.inflate(R.layout.select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one lookup, the block can only break with id equal to R.id.selectUserRec, so that is
    // the only name the message can carry.
    missingId: {
      id = R.id.selectUserRec;
      RecyclerView selectUserRec = ViewBindings.findChildViewById(rootView, id);
      if (selectUserRec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new SelectUserBinding((LinearLayout) rootView, selectUserRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
