/*
 * Binds the profile_recycle layout: a LinearLayout root with a single required RecyclerView,
 * recProYT. inflate builds the tree and calls bind, which looks up recProYT and either returns a
 * binding or throws a NullPointerException naming the missing ID.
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

public final class ProfileRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recProYT;

  private ProfileRecycleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recProYT) {
    this.rootView = rootView;
    this.recProYT = recProYT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent is applied afterwards with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is passed directly and only copied into id on failure; the single break path
      // assigns id first, so id is always set when the exception is built.
      RecyclerView recProYT = ViewBindings.findChildViewById(rootView, R.id.recProYT);
      if (recProYT == null) {
        id = R.id.recProYT;
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
      // a ClassCastException here.
      return new ProfileRecycleBinding((LinearLayout) rootView, recProYT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
