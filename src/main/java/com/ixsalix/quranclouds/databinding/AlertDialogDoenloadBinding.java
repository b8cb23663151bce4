/*
 * Binds alert_dialog_doenload.xml: a LinearLayout root with two CardViews, downToApp and
 * downToGallaery, and the textDownloaded text view. The layout is inflated and its root passed to
 * bind, which finds each child by id in that order. It throws with the first missing id's resource
 * name, so a returned binding has every field set.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

/**
 * A view binding container class for layout 'alert_dialog_doenload.xml'.
 */
public final class AlertDialogDoenloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView downToApp;

  @NonNull
  public final CardView downToGallaery;

  @NonNull
  public final TextView textDownloaded;

  private AlertDialogDoenloadBinding(@NonNull LinearLayout rootView, @NonNull CardView downToApp,
      @NonNull CardView downToGallaery, @NonNull TextView textDownloaded) {
    this.rootView = rootView;
    this.downToApp = downToApp;
    this.downToGallaery = downToGallaery;
    this.textDownloaded = textDownloaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDoenloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDoenloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent. Attaching
    // happens by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_doenload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDoenloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block stands in for a chain of early returns. Any null lookup breaks to the
    // throw below with id still set to that view, and the views after it are skipped.
    missingId: {
      id = R.id.downToApp;
      CardView downToApp = ViewBindings.findChildViewById(rootView, id);
      if (downToApp == null) {
        break missingId;
      }

      id = R.id.downToGallaery;
      CardView downToGallaery = ViewBindings.findChildViewById(rootView, id);
      if (downToGallaery == null) {
        break missingId;
      }

      id = R.id.textDownloaded;
      TextView textDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (textDownloaded == null) {
        break missingId;
      }

      return new AlertDialogDoenloadBinding((LinearLayout) rootView, downToApp, downToGallaery,
          textDownloaded);
    }
    // For example, if textDownloaded is absent, the message reads Missing required view with ID:
    // com.ixsalix.quranclouds:id/textDownloaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
