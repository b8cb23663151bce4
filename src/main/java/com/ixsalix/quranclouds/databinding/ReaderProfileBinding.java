/*
 * Binds the reader_profile layout: a LinearLayout root, also exposed as aboutHolder, and one
 * required TextView, aboutMe. inflate creates the tree and passes it to bind, which casts the
 * root, looks up aboutMe, and throws a NullPointerException naming the ID if it is absent.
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

public final class ReaderProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutHolder;

  @NonNull
  public final TextView aboutMe;

  private ReaderProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutHolder, @NonNull TextView aboutMe) {
    this.rootView = rootView;
    this.aboutHolder = aboutHolder;
    this.aboutMe = aboutMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent is carried out with addView after inflating and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reader_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before a missing aboutMe would be reported.
      LinearLayout aboutHolder = (LinearLayout) rootView;
      // id is assigned only on the failure path; that path always breaks after setting it, so id
      // is set whenever the exception line runs.
      TextView aboutMe = ViewBindings.findChildViewById(rootView, R.id.aboutMe);
      if (aboutMe == null) {
        id = R.id.aboutMe;
        break missingId;
      }

      // rootView and aboutHolder end up referencing the same LinearLayout.
      return new ReaderProfileBinding((LinearLayout) rootView, aboutHolder, aboutMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
