/*
 * Binds the ayat_reading_row_live layout, whose LinearLayout root holds the ayatLive and
 * ayatNoLive text views. inflate creates the view tree and hands it to bind, which looks up both
 * children in order and only then constructs the holder with its final fields.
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

public final class AyatReadingRowLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayatLive;

  @NonNull
  public final TextView ayatNoLive;

  private AyatReadingRowLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView ayatLive,
      @NonNull TextView ayatNoLive) {
    this.rootView = rootView;
    this.ayatLive = ayatLive;
    this.ayatNoLive = ayatNoLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyatReadingRowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyatReadingRowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ayat_reading_row_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyatReadingRowLiveBinding bind(@NonNull View rootView) {
    int id;
    // ayatLive is checked before ayatNoLive, so if both are absent the exception names only
    // R.id.ayatLive.
    missingId: {
      id = R.id.ayatLive;
      TextView ayatLive = ViewBindings.findChildViewById(rootView, id);
      if (ayatLive == null) {
        break missingId;
      }

      id = R.id.ayatNoLive;
      TextView ayatNoLive = ViewBindings.findChildViewById(rootView, id);
      if (ayatNoLive == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AyatReadingRowLiveBinding((LinearLayout) rootView, ayatLive, ayatNoLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
