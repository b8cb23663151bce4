/*
 * Binds the reader_home layout, whose root is a CoordinatorLayout holding six required
 * descendants: an ImageView, an AppBarLayout, a TextView, two RecyclerViews and a LinearLayout.
 * inflate creates the tree from the layout and calls bind. bind resolves the descendants by ID in
 * declaration order and returns a binding only when all six are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent one. The root itself is
 * reachable only through getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ReaderHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView QuranBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView postTop;

  @NonNull
  public final RecyclerView readerTrend;

  @NonNull
  public final RecyclerView recUsers;

  @NonNull
  public final LinearLayout suraHolder;

  private ReaderHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView QuranBtn,
      @NonNull AppBarLayout appBar, @NonNull TextView postTop, @NonNull RecyclerView readerTrend,
      @NonNull RecyclerView recUsers, @NonNull LinearLayout suraHolder) {
    this.rootView = rootView;
    this.QuranBtn = QuranBtn;
    this.appBar = appBar;
    this.postTop = postTop;
    this.readerTrend = readerTrend;
    this.recUsers = recUsers;
    this.suraHolder = suraHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when requested, so the returned
    // binding always wraps this layout's root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.reader_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id already set, so a layout missing both appBar and
    // recUsers reports appBar, the earlier lookup.
    missingId: {
      id = R.id.QuranBtn;
      ImageView QuranBtn = ViewBindings.findChildViewById(rootView, id);
      if (QuranBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      // The search covers views below the root, so appBar may sit at any depth inside the
      // CoordinatorLayout.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.postTop;
      TextView postTop = ViewBindings.findChildViewById(rootView, id);
      if (postTop == null) {
        break missingId;
      }

      id = R.id.readerTrend;
      // readerTrend and recUsers are separate RecyclerViews; both are required, and each gets its
      // own ID check.
      RecyclerView readerTrend = ViewBindings.findChildViewById(rootView, id);
      if (readerTrend == null) {
        break missingId;
      }

      id = R.id.recUsers;
      RecyclerView recUsers = ViewBindings.findChildViewById(rootView, id);
      if (recUsers == null) {
        break missingId;
      }

      id = R.id.suraHolder;
      LinearLayout suraHolder = ViewBindings.findChildViewById(rootView, id);
      if (suraHolder == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all six lookups succeed, so missing views
      // are reported before a wrong root type.
      return new ReaderHomeBinding((CoordinatorLayout) rootView, QuranBtn, appBar, postTop,
          readerTrend, recUsers, suraHolder);
    }
    // id holds the missing view's ID here; getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
