/*
 * Binds one function_cell_notpublished row: icon, title and description, with no subtitle.
 * bind throws, naming the first id it cannot find.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Typed handles to the icon, title and description of one function_cell_notpublished row. Each
 * inflated row needs its own instance.
 */
public final class FunctionCellNotpublishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Takes the three views that bind found, in alphabetical order, and copies the references only.
   */
  private FunctionCellNotpublishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionCellNotpublishedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so row LayoutParams from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionCellNotpublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the parent only shapes the root's LayoutParams. The row is
    // added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.function_cell_notpublished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionCellNotpublishedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, icon, title. Because subtitle is never looked up, a
    // layout that happens to contain one still binds, but that view gets no field.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views present; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FunctionCellNotpublishedBinding((ConstraintLayout) rootView, description, icon,
          title);
    }
    // Reports the view whose lookup failed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
