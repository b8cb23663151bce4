/*
 * Binds the language layout, a LinearLayout root with three TextViews, to fields. inflate creates
 * the views and hands the root to bind. bind finds the three children by id and either builds the
 * binding or throws, naming the first id it could not find.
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

public final class LanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView kurdish;

  private LanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView arabic,
      @NonNull TextView english, @NonNull TextView kurdish) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.english = english;
    this.kurdish = kurdish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order arabic, english, kurdish, each after setting id. If english and
    // kurdish are both absent, the exception names english.
    missingId: {
      id = R.id.arabic;
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.kurdish;
      TextView kurdish = ViewBindings.findChildViewById(rootView, id);
      if (kurdish == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new LanguageBinding((LinearLayout) rootView, arabic, english, kurdish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
