/*
 * Binds the item_receipt_zone layout, whose LinearLayout root doubles as the activityBlock field,
 * to typed references for its header row, title, btnSeeMore text and tickets container. inflate
 * builds the tree and calls bind. bind casts the root, resolves four ids in order, and only a
 * complete set reaches the private constructor.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ItemReceiptZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout activityBlock;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final LinearLayout rowActivityHeader;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final TextView tvActivityTitle;

  private ItemReceiptZoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBlock, @NonNull TextView btnSeeMore,
      @NonNull LinearLayout rowActivityHeader, @NonNull LinearLayout ticketsContainer,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.activityBlock = activityBlock;
    this.btnSeeMore = btnSeeMore;
    this.rowActivityHeader = rowActivityHeader;
    this.ticketsContainer = ticketsContainer;
    this.tvActivityTitle = tvActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; attaching happens in addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptZoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id is still unassigned at the cast, which compiles because every break follows an id
    // assignment.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout activityBlock = (LinearLayout) rootView;

      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rowActivityHeader;
      LinearLayout rowActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowActivityHeader == null) {
        break missingId;
      }

      id = R.id.ticketsContainer;
      LinearLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.tvActivityTitle;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new ItemReceiptZoneBinding((LinearLayout) rootView, activityBlock, btnSeeMore,
          rowActivityHeader, ticketsContainer, tvActivityTitle);
    }
    // A missing ticketsContainer yields a message ending in ":id/ticketsContainer"; if btnSeeMore
    // is also missing, btnSeeMore is named instead as it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
