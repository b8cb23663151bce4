/*
 * Binds the fragment_reader_profile_h layout, a CoordinatorLayout root with eleven required
 * children: two RecyclerViews, a BottomNavigationView, a CardView, a ProgressBar, a LinearLayout,
 * and image and text views. inflate builds the tree and passes it to bind. bind searches the
 * children by id in a fixed order and either returns a holder with every field set or throws
 * NullPointerException naming the first id not found.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields mirror view ids; user_bg becomes userBg, while the others keep their id spelling.
 */
public final class FragmentReaderProfileHBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backFromProfile;

  @NonNull
  public final TextView noData;

  @NonNull
  public final CircleImageView proImg;

  @NonNull
  public final BottomNavigationView proNav;

  @NonNull
  public final LinearLayout profileHolder;

  @NonNull
  public final CardView profilePlayBtn;

  @NonNull
  public final RecyclerView profileRec;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recVideo;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userNamePro;

  /**
   * Private; instances come only from bind after all eleven lookups succeed.
   */
  private FragmentReaderProfileHBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backFromProfile, @NonNull TextView noData,
      @NonNull CircleImageView proImg, @NonNull BottomNavigationView proNav,
      @NonNull LinearLayout profileHolder, @NonNull CardView profilePlayBtn,
      @NonNull RecyclerView profileRec, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recVideo, @NonNull ImageView userBg, @NonNull TextView userNamePro) {
    this.rootView = rootView;
    this.backFromProfile = backFromProfile;
    this.noData = noData;
    this.proImg = proImg;
    this.proNav = proNav;
    this.profileHolder = profileHolder;
    this.profilePlayBtn = profilePlayBtn;
    this.profileRec = profileRec;
    this.progressBar = progressBar;
    this.recVideo = recVideo;
    this.userBg = userBg;
    this.userNamePro = userNamePro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout attributes get no parent to resolve
   * against and the view is left unattached.
   */
  @NonNull
  public static FragmentReaderProfileHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderProfileHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it; the manual addView below does the attach, so a true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_reader_profile_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderProfileHBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run from backFromProfile to userNamePro; the first miss breaks out, so later ids
      // are never checked.
      id = R.id.backFromProfile;
      ImageView backFromProfile = ViewBindings.findChildViewById(rootView, id);
      if (backFromProfile == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.proImg;
      CircleImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proNav;
      BottomNavigationView proNav = ViewBindings.findChildViewById(rootView, id);
      if (proNav == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      LinearLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.profilePlayBtn;
      CardView profilePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (profilePlayBtn == null) {
        break missingId;
      }

      id = R.id.profileRec;
      RecyclerView profileRec = ViewBindings.findChildViewById(rootView, id);
      if (profileRec == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recVideo;
      RecyclerView recVideo = ViewBindings.findChildViewById(rootView, id);
      if (recVideo == null) {
        break missingId;
      }

      id = R.id.user_bg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userNamePro;
      TextView userNamePro = ViewBindings.findChildViewById(rootView, id);
      if (userNamePro == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens last, so a wrong root type shows up as
      // ClassCastException only after every child was found.
      return new FragmentReaderProfileHBinding((CoordinatorLayout) rootView, backFromProfile,
          noData, proImg, proNav, profileHolder, profilePlayBtn, profileRec, progressBar, recVideo,
          userBg, userNamePro);
    }
    // getResourceName turns the failed numeric id into its full resource name, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so callers never receive a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
