/*
 * Binds library_home, a LinearLayout root containing one ListView, to a field. inflate creates the
 * views and calls bind. bind finds the ListView by id and throws an exception naming that id when
 * the layout has no such child.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class LibraryHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView libraryList;

  private LibraryHomeBinding(@NonNull LinearLayout rootView, @NonNull ListView libraryList) {
    this.rootView = rootView;
    this.libraryList = libraryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. Attaching happens through addView below only
    // when attachToParent is true, and requires a non-null parent.
    View root = inflater.inflate(R.layout.library_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only one required child, so a failed lookup always reports libraryList.
      id = R.id.libraryList;
      ListView libraryList = ViewBindings.findChildViewById(rootView, id);
      if (libraryList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new LibraryHomeBinding((LinearLayout) rootView, libraryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
