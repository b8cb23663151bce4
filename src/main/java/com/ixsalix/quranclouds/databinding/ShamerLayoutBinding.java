/*
 * Binds the shamer_layout layout, rooted at a LinearLayout, to nine typed children: TextViews, an
 * ImageView, a LinearLayout and a CircleImageView from the de.hdodenhof circleimageview library.
 * inflate loads the XML and passes the root to bind. bind looks each child up by id in declaration
 * order. It builds the binding only when all nine are present and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShamerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ViewP;

  @NonNull
  public final TextView ViewPCount;

  @NonNull
  public final TextView downPCount;

  @NonNull
  public final TextView pLikeCounter;

  @NonNull
  public final LinearLayout parentAyat;

  /**
   * The view with id postPik must be a CircleImageView, because bind assigns the lookup result to
   * a local of that class and a different class fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView postPik;

  @NonNull
  public final TextView postReader;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView postTitleEn;

  /**
   * Private, so every instance comes from bind with all ten references already checked.
   */
  private ShamerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ViewP,
      @NonNull TextView ViewPCount, @NonNull TextView downPCount,
      @NonNull TextView pLikeCounter, @NonNull LinearLayout parentAyat,
      @NonNull CircleImageView postPik, @NonNull TextView postReader,
      @NonNull TextView postTitle, @NonNull TextView postTitleEn) {
    this.rootView = rootView;
    this.ViewP = ViewP;
    this.ViewPCount = ViewPCount;
    this.downPCount = downPCount;
    this.pLikeCounter = pLikeCounter;
    this.parentAyat = parentAyat;
    this.postPik = postPik;
    this.postReader = postReader;
    this.postTitle = postTitle;
    this.postTitleEn = postTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShamerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShamerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shamer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShamerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked case-sensitively as declared, so ViewP and ViewPCount are separate ids and
    // each must exist.
    missingId: {
      // The id is set before the lookup so that a break carries the right id to the error message
      // below.
      id = R.id.ViewP;
      ImageView ViewP = ViewBindings.findChildViewById(rootView, id);
      if (ViewP == null) {
        break missingId;
      }

      id = R.id.ViewPCount;
      TextView ViewPCount = ViewBindings.findChildViewById(rootView, id);
      if (ViewPCount == null) {
        break missingId;
      }

      id = R.id.downPCount;
      TextView downPCount = ViewBindings.findChildViewById(rootView, id);
      if (downPCount == null) {
        break missingId;
      }

      id = R.id.pLikeCounter;
      TextView pLikeCounter = ViewBindings.findChildViewById(rootView, id);
      if (pLikeCounter == null) {
        break missingId;
      }

      id = R.id.parentAyat;
      LinearLayout parentAyat = ViewBindings.findChildViewById(rootView, id);
      if (parentAyat == null) {
        break missingId;
      }

      id = R.id.postPik;
      CircleImageView postPik = ViewBindings.findChildViewById(rootView, id);
      if (postPik == null) {
        break missingId;
      }

      id = R.id.postReader;
      TextView postReader = ViewBindings.findChildViewById(rootView, id);
      if (postReader == null) {
        break missingId;
      }

      id = R.id.postTitle;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.postTitleEn;
      TextView postTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (postTitleEn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups, so a missing child is reported
      // ahead of a wrong root class.
      return new ShamerLayoutBinding((LinearLayout) rootView, ViewP, ViewPCount, downPCount,
          pLikeCounter, parentAyat, postPik, postReader, postTitle, postTitleEn);
    }
    // Example: if downPCount is missing, ViewP and ViewPCount pass, id holds R.id.downPCount, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
