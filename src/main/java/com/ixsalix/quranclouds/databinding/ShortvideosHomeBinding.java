/*
 * Gives typed access to R.layout.shortvideos_home, whose RelativeLayout root holds three TextViews
 * and a RecyclerView. inflate creates the tree and calls bind, which checks the four children by
 * id in order and returns a binding only when all of them exist. shortVHolder is the root itself,
 * so it is the same object as getRoot().
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class ShortvideosHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forYou;

  @NonNull
  public final RelativeLayout shortVHolder;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final RecyclerView viewP2;

  @NonNull
  public final TextView youLikedBtn;

  private ShortvideosHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView forYou,
      @NonNull RelativeLayout shortVHolder, @NonNull TextView titleHome,
      @NonNull RecyclerView viewP2, @NonNull TextView youLikedBtn) {
    this.rootView = rootView;
    this.forYou = forYou;
    this.shortVHolder = shortVHolder;
    this.titleHome = titleHome;
    this.viewP2 = viewP2;
    this.youLikedBtn = youLikedBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortvideosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortvideosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. Attaching happens
    // only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shortvideos_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortvideosHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id, and lookups stop there. If
    // titleHome and youLikedBtn are both absent, only titleHome is reported.
    missingId: {
      id = R.id.forYou;
      TextView forYou = ViewBindings.findChildViewById(rootView, id);
      if (forYou == null) {
        break missingId;
      }

      // The root is cast between lookups. If it is not a RelativeLayout, this throws
      // ClassCastException right after forYou is found and before titleHome is checked.
      RelativeLayout shortVHolder = (RelativeLayout) rootView;

      id = R.id.titleHome;
      TextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.viewP2;
      RecyclerView viewP2 = ViewBindings.findChildViewById(rootView, id);
      if (viewP2 == null) {
        break missingId;
      }

      id = R.id.youLikedBtn;
      TextView youLikedBtn = ViewBindings.findChildViewById(rootView, id);
      if (youLikedBtn == null) {
        break missingId;
      }

      return new ShortvideosHomeBinding((RelativeLayout) rootView, forYou, shortVHolder, titleHome,
          viewP2, youLikedBtn);
    }
    // Runs only after a break, turning the saved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
