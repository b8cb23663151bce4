/*
 * Gives typed access to the views of the search_home layout, whose root must be a RelativeLayout.
 * Both inflate overloads end in bind. bind looks up thirteen required children by id in a fixed
 * order and calls the private constructor only when every lookup succeeds. Otherwise it throws,
 * naming the first id that was not found. The fields hold references captured once in bind, so
 * later changes to the view tree are not reflected in them.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class SearchHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView UserSearch;

  @NonNull
  public final TextView baqara;

  @NonNull
  public final TextView fatiha;

  @NonNull
  public final TextView kahf;

  @NonNull
  public final TextView kahf18;

  @NonNull
  public final TextView mulk;

  @NonNull
  public final RecyclerView postSearch;

  @NonNull
  public final LinearLayout postSearchHolder;

  /**
   * Filled from the id raad_kurdi; every other field here is filled from the id with its own name.
   */
  @NonNull
  public final TextView raadKurdi;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchSuggestionPost;

  @NonNull
  public final TextView taha;

  @NonNull
  public final LinearLayout userSearchHolder;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private SearchHomeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView UserSearch,
      @NonNull TextView baqara, @NonNull TextView fatiha, @NonNull TextView kahf,
      @NonNull TextView kahf18, @NonNull TextView mulk, @NonNull RecyclerView postSearch,
      @NonNull LinearLayout postSearchHolder, @NonNull TextView raadKurdi,
      @NonNull EditText search, @NonNull LinearLayout searchSuggestionPost,
      @NonNull TextView taha, @NonNull LinearLayout userSearchHolder) {
    this.rootView = rootView;
    this.UserSearch = UserSearch;
    this.baqara = baqara;
    this.fatiha = fatiha;
    this.kahf = kahf;
    this.kahf18 = kahf18;
    this.mulk = mulk;
    this.postSearch = postSearch;
    this.postSearchHolder = postSearchHolder;
    this.raadKurdi = raadKurdi;
    this.search = search;
    this.searchSuggestionPost = searchSuggestionPost;
    this.taha = taha;
    this.userSearchHolder = userSearchHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams generated from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies LayoutParams for it. A true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Because lookups run in this order, if both fatiha and taha are missing only fatiha is
    // reported.
    missingId: {
      id = R.id.UserSearch;
      RecyclerView UserSearch = ViewBindings.findChildViewById(rootView, id);
      if (UserSearch == null) {
        break missingId;
      }

      id = R.id.baqara;
      TextView baqara = ViewBindings.findChildViewById(rootView, id);
      if (baqara == null) {
        break missingId;
      }

      id = R.id.fatiha;
      TextView fatiha = ViewBindings.findChildViewById(rootView, id);
      if (fatiha == null) {
        break missingId;
      }

      id = R.id.kahf;
      TextView kahf = ViewBindings.findChildViewById(rootView, id);
      if (kahf == null) {
        break missingId;
      }

      id = R.id.kahf18;
      TextView kahf18 = ViewBindings.findChildViewById(rootView, id);
      if (kahf18 == null) {
        break missingId;
      }

      id = R.id.mulk;
      TextView mulk = ViewBindings.findChildViewById(rootView, id);
      if (mulk == null) {
        break missingId;
      }

      id = R.id.postSearch;
      RecyclerView postSearch = ViewBindings.findChildViewById(rootView, id);
      if (postSearch == null) {
        break missingId;
      }

      id = R.id.postSearchHolder;
      LinearLayout postSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (postSearchHolder == null) {
        break missingId;
      }

      id = R.id.raad_kurdi;
      TextView raadKurdi = ViewBindings.findChildViewById(rootView, id);
      if (raadKurdi == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchSuggestionPost;
      LinearLayout searchSuggestionPost = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionPost == null) {
        break missingId;
      }

      id = R.id.taha;
      TextView taha = ViewBindings.findChildViewById(rootView, id);
      if (taha == null) {
        break missingId;
      }

      id = R.id.userSearchHolder;
      LinearLayout userSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (userSearchHolder == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new SearchHomeBinding((RelativeLayout) rootView, UserSearch, baqara, fatiha, kahf,
          kahf18, mulk, postSearch, postSearchHolder, raadKurdi, search, searchSuggestionPost, taha,
          userSearchHolder);
    }
    // Example: if kahf18 is absent, id still holds R.id.kahf18, getResourceName turns it into the
    // full name of the form package:id/kahf18, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
