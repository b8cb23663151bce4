/*
 * Binds list_item, a CardView root holding an ImageView and two TextViews, to fields. inflate
 * creates the views and passes the root to bind. bind resolves each child by id and throws, naming
 * the id, when one is absent. Two fields take camelCase names from underscore ids.
 */
package com.ixsalix.quranclouds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.quranclouds.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteF;

  @NonNull
  public final TextView listItemDuration;

  @NonNull
  public final TextView listItemTitle;

  private ListItemBinding(@NonNull CardView rootView, @NonNull ImageView deleteF,
      @NonNull TextView listItemDuration, @NonNull TextView listItemTitle) {
    this.rootView = rootView;
    this.deleteF = deleteF;
    this.listItemDuration = listItemDuration;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens through addView below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the reported id is the first missing one among deleteF,
    // list_item_duration and list_item_title.
    missingId: {
      id = R.id.deleteF;
      ImageView deleteF = ViewBindings.findChildViewById(rootView, id);
      if (deleteF == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camelCase, so renaming the id in the
      // layout changes this R.id reference, not the field name.
      id = R.id.list_item_duration;
      TextView listItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (listItemDuration == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ListItemBinding((CardView) rootView, deleteF, listItemDuration, listItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
