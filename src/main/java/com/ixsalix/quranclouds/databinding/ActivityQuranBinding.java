/*
 * Binds activity_quran.xml, a LinearLayout root holding one required RecyclerView, QuranRec.
 * inflate creates the tree and passes its root to bind. bind finds QuranRec under it and either
 * returns a binding with both views or throws.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

/**
 * A view binding container class for layout 'activity_quran.xml'.
 */
public final class ActivityQuranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView QuranRec;

  private ActivityQuranBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView QuranRec) {
    this.rootView = rootView;
    this.QuranRec = QuranRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of the parent. The root is
    // attached afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the block early with break skips the return, so control reaches the exception with
    // id still holding R.id.QuranRec, the view that was not found.
    missingId: {
      id = R.id.QuranRec;
      RecyclerView QuranRec = ViewBindings.findChildViewById(rootView, id);
      if (QuranRec == null) {
        break missingId;
      }

      return new ActivityQuranBinding((LinearLayout) rootView, QuranRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
