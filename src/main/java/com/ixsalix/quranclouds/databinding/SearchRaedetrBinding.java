/*
 * Binds the search_raedetr layout, rooted at a LinearLayout, to typed fields. These cover a
 * platform SearchView, a RecyclerView, a LinearLayout and six TextViews. inflate loads the XML and
 * always passes the root to bind. bind finds all nine children by id in a fixed order and either
 * builds the binding or throws NullPointerException naming the first missing id.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class SearchRaedetrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bast;

  @NonNull
  public final TextView islam;

  @NonNull
  public final TextView maher;

  @NonNull
  public final TextView raad;

  @NonNull
  public final RecyclerView readerSearch;

  @NonNull
  public final TextView saad;

  /**
   * The platform android.widget.SearchView, as imported, so the view carrying this id in the
   * layout must be of that class.
   */
  @NonNull
  public final SearchView searchOnSearch;

  @NonNull
  public final LinearLayout searchSuggestionUser;

  @NonNull
  public final TextView yassir;

  /**
   * Private: bind is the only caller and passes only views it has checked for null.
   */
  private SearchRaedetrBinding(@NonNull LinearLayout rootView, @NonNull TextView bast,
      @NonNull TextView islam, @NonNull TextView maher, @NonNull TextView raad,
      @NonNull RecyclerView readerSearch, @NonNull TextView saad,
      @NonNull SearchView searchOnSearch, @NonNull LinearLayout searchSuggestionUser,
      @NonNull TextView yassir) {
    this.rootView = rootView;
    this.bast = bast;
    this.islam = islam;
    this.maher = maher;
    this.raad = raad;
    this.readerSearch = readerSearch;
    this.saad = saad;
    this.searchOnSearch = searchOnSearch;
    this.searchSuggestionUser = searchSuggestionUser;
    this.yassir = yassir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRaedetrBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRaedetrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.search_raedetr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRaedetrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findChildViewById returns whatever view has the id, and assigning it to a typed local casts
    // it. A view of another class under one of these ids therefore throws ClassCastException
    // rather than the missing-view exception.
    missingId: {
      id = R.id.bast;
      TextView bast = ViewBindings.findChildViewById(rootView, id);
      if (bast == null) {
        break missingId;
      }

      id = R.id.islam;
      TextView islam = ViewBindings.findChildViewById(rootView, id);
      if (islam == null) {
        break missingId;
      }

      id = R.id.maher;
      TextView maher = ViewBindings.findChildViewById(rootView, id);
      if (maher == null) {
        break missingId;
      }

      id = R.id.raad;
      TextView raad = ViewBindings.findChildViewById(rootView, id);
      if (raad == null) {
        break missingId;
      }

      id = R.id.readerSearch;
      RecyclerView readerSearch = ViewBindings.findChildViewById(rootView, id);
      if (readerSearch == null) {
        break missingId;
      }

      id = R.id.saad;
      TextView saad = ViewBindings.findChildViewById(rootView, id);
      if (saad == null) {
        break missingId;
      }

      id = R.id.searchOnSearch;
      SearchView searchOnSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchOnSearch == null) {
        break missingId;
      }

      id = R.id.searchSuggestionUser;
      LinearLayout searchSuggestionUser = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionUser == null) {
        break missingId;
      }

      id = R.id.yassir;
      TextView yassir = ViewBindings.findChildViewById(rootView, id);
      if (yassir == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all nine lookups, so a missing child is
      // reported before a root of the wrong class.
      return new SearchRaedetrBinding((LinearLayout) rootView, bast, islam, maher, raad,
          readerSearch, saad, searchOnSearch, searchSuggestionUser, yassir);
    }
    // Example: if only yassir is missing, all earlier lookups pass, id holds R.id.yassir, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
