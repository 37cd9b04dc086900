/*
 * Wraps one inflated subfunction_list_cell layout and exposes its six child views as final fields,
 * so callers need no findViewById calls. Both inflate overloads end in bind. bind resolves every
 * child by id in a fixed order and either returns a fully populated binding or throws with the
 * first id it could not find. An instance holds nothing but the view references, and getRoot
 * returns the ConstraintLayout the layout was inflated into.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * 子功能列表Cell
 */
public final class SubfunctionListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgV;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moreL;

  @NonNull
  public final Guideline rightLimit;

  @NonNull
  public final TextView title;

  private SubfunctionListCellBinding(@NonNull ConstraintLayout rootView, @NonNull View bgV,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView moreL,
      @NonNull Guideline rightLimit, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgV = bgV;
    this.description = description;
    this.icon = icon;
    this.moreL = moreL;
    this.rightLimit = rightLimit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubfunctionListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubfunctionListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subfunction_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubfunctionListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if the layout has bgV, description and icon but
      // no moreL, id holds R.id.moreL when the block is left, and the exception reports that name.
      id = R.id.bgV;
      View bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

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

      id = R.id.moreL;
      TextView moreL = ViewBindings.findChildViewById(rootView, id);
      if (moreL == null) {
        break missingId;
      }

      id = R.id.right_limit;
      Guideline rightLimit = ViewBindings.findChildViewById(rootView, id);
      if (rightLimit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubfunctionListCellBinding((ConstraintLayout) rootView, bgV, description, icon,
          moreL, rightLimit, title);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
