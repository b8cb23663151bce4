/*
 * Binds library_sub_home, a RelativeLayout root with two TextViews and a RecyclerView, to typed
 * fields. inflate builds the view tree and hands its root to bind. bind looks up each child by id.
 * It returns a binding only after all three are found; otherwise it throws, naming the first id
 * that was missing.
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

public final class LibrarySubHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView libraryTitle;

  @NonNull
  public final TextView noDataSubLibrary;

  @NonNull
  public final RecyclerView subLibraryRec;

  private LibrarySubHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView libraryTitle,
      @NonNull TextView noDataSubLibrary, @NonNull RecyclerView subLibraryRec) {
    this.rootView = rootView;
    this.libraryTitle = libraryTitle;
    this.noDataSubLibrary = noDataSubLibrary;
    this.subLibraryRec = subLibraryRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. The explicit
    // addView then attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.library_sub_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySubHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the exception reports the first missing child in the
    // order libraryTitle, noDataSubLibrary, subLibraryRec. For example, with only subLibraryRec
    // absent, it names subLibraryRec.
    missingId: {
      id = R.id.libraryTitle;
      TextView libraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryTitle == null) {
        break missingId;
      }

      id = R.id.noDataSubLibrary;
      TextView noDataSubLibrary = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubLibrary == null) {
        break missingId;
      }

      id = R.id.subLibraryRec;
      RecyclerView subLibraryRec = ViewBindings.findChildViewById(rootView, id);
      if (subLibraryRec == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root differs.
      return new LibrarySubHomeBinding((RelativeLayout) rootView, libraryTitle, noDataSubLibrary,
          subLibraryRec);
    }
    // The resource name, in package:type/name form, makes the exception identify the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
