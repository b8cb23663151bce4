/*
 * Binds the views of activity_main.xml: a RelativeLayout root holding a seek bar, a bottom
 * navigation view, a text view and two LinearLayouts. inflate builds the tree and hands the root
 * to bind. bind looks each required child up by id and throws as soon as one is missing, so a
 * returned binding always holds every field non-null.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding container class for layout 'activity_main.xml'.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnHolder;

  @NonNull
  public final SeekBar ixsalixBar;

  @NonNull
  public final RelativeLayout fragmentHome;

  @NonNull
  public final BottomNavigationView mainButtomNav;

  @NonNull
  public final TextView netInfoText;

  @NonNull
  public final LinearLayout test11;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtnHolder, @NonNull SeekBar ixsalixBar,
      @NonNull RelativeLayout fragmentHome, @NonNull BottomNavigationView mainButtomNav,
      @NonNull TextView netInfoText, @NonNull LinearLayout test11) {
    this.rootView = rootView;
    this.bottomBtnHolder = bottomBtnHolder;
    this.ixsalixBar = ixsalixBar;
    this.fragmentHome = fragmentHome;
    this.mainButtomNav = mainButtomNav;
    this.netInfoText = netInfoText;
    this.test11 = test11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind
    // needs. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so after a break, id names the first view that was
    // not found. Views are checked in field order, and those after the missing one are never
    // searched.
    missingId: {
      id = R.id.bottomBtnHolder;
      LinearLayout bottomBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnHolder == null) {
        break missingId;
      }

      id = R.id.ixsalixBar;
      SeekBar ixsalixBar = ViewBindings.findChildViewById(rootView, id);
      if (ixsalixBar == null) {
        break missingId;
      }

      // fragmentHome is the root view itself, cast rather than searched for, because
      // findChildViewById looks only below the root. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout fragmentHome = (RelativeLayout) rootView;

      id = R.id.mainButtomNav;
      BottomNavigationView mainButtomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainButtomNav == null) {
        break missingId;
      }

      id = R.id.netInfoText;
      TextView netInfoText = ViewBindings.findChildViewById(rootView, id);
      if (netInfoText == null) {
        break missingId;
      }

      id = R.id.test11;
      LinearLayout test11 = ViewBindings.findChildViewById(rootView, id);
      if (test11 == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomBtnHolder, ixsalixBar,
          fragmentHome, mainButtomNav, netInfoText, test11);
    }
    // getResourceName turns the int id into package:type/name text. For example, if mainButtomNav
    // is absent, the message ends in com.ixsalix.quranclouds:id/mainButtomNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
