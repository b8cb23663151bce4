/*
 * Binds the ayat_viewer_holder layout, a CoordinatorLayout that holds the AYatRec list, the
 * appBar, the bsmila image and the selectUser frame. inflate builds the tree and passes its root
 * to bind. bind resolves the four children in field order, stops at the first one missing, and
 * reuses the root itself for mainSuraView.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AyatViewerHolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView AYatRec;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bsmila;

  /**
   * Same object as the private rootView, so reading this field and calling getRoot give the same
   * view.
   */
  @NonNull
  public final CoordinatorLayout mainSuraView;

  @NonNull
  public final FrameLayout selectUser;

  private AyatViewerHolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView AYatRec, @NonNull AppBarLayout appBar, @NonNull ImageView bsmila,
      @NonNull CoordinatorLayout mainSuraView, @NonNull FrameLayout selectUser) {
    this.rootView = rootView;
    this.AYatRec = AYatRec;
    this.appBar = appBar;
    this.bsmila = bsmila;
    this.mainSuraView = mainSuraView;
    this.selectUser = selectUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyatViewerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyatViewerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true, the inflater
    // would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ayat_viewer_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyatViewerHolderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its resource id; if AYatRec and appBar are
    // found but bsmila is absent, the message reports R.id.bsmila.
    missingId: {
      id = R.id.AYatRec;
      RecyclerView AYatRec = ViewBindings.findChildViewById(rootView, id);
      if (AYatRec == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bsmila;
      ImageView bsmila = ViewBindings.findChildViewById(rootView, id);
      if (bsmila == null) {
        break missingId;
      }

      // The root view itself is the mainSuraView layout.
      CoordinatorLayout mainSuraView = (CoordinatorLayout) rootView;

      id = R.id.selectUser;
      FrameLayout selectUser = ViewBindings.findChildViewById(rootView, id);
      if (selectUser == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, which is why mainSuraView comes from the
      // cast root instead of a lookup. Both fields therefore hold the same CoordinatorLayout.
      return new AyatViewerHolderBinding((CoordinatorLayout) rootView, AYatRec, appBar, bsmila,
          mainSuraView, selectUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
