/*
 * Binds the ayat_reading_row layout to typed fields: a RelativeLayout root, the ayat and ayatNo
 * text views, and the playCayat image. Both inflate overloads end in bind, which finds each child
 * by id under the root. It then either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class AyatReadingRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ayat;

  @NonNull
  public final TextView ayatNo;

  @NonNull
  public final ImageView playCayat;

  private AyatReadingRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView ayat,
      @NonNull TextView ayatNo, @NonNull ImageView playCayat) {
    this.rootView = rootView;
    this.ayat = ayat;
    this.ayatNo = ayatNo;
    this.playCayat = playCayat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyatReadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyatReadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs. When attachToParent is true, parent must be non-null because it is added by hand
    // below.
    View root = inflater.inflate(R.layout.ayat_reading_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyatReadingRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the absent child; for
    // example, if ayat is found but ayatNo is missing, the message reports R.id.ayatNo.
    missingId: {
      id = R.id.ayat;
      TextView ayat = ViewBindings.findChildViewById(rootView, id);
      if (ayat == null) {
        break missingId;
      }

      id = R.id.ayatNo;
      TextView ayatNo = ViewBindings.findChildViewById(rootView, id);
      if (ayatNo == null) {
        break missingId;
      }

      id = R.id.playCayat;
      ImageView playCayat = ViewBindings.findChildViewById(rootView, id);
      if (playCayat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all three
      // children are found.
      return new AyatReadingRowBinding((RelativeLayout) rootView, ayat, ayatNo, playCayat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
