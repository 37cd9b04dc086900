/*
 * Binds the item_receipt_record layout, rooted at a CardView, to seventeen typed fields plus
 * getRoot. The inflate overloads build the tree and hand it to bind, which also accepts a tree
 * inflated elsewhere. bind resolves sixteen children by id in a fixed order and reuses the root
 * itself as the card field. It calls the private constructor only when every lookup succeeded;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ItemReceiptRecordBinding implements ViewBinding {
  /**
   * Same object as card; getRoot returns it under the ViewBinding contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout activitiesContainer;

  @NonNull
  public final TextView btnDelete;

  /**
   * Never looked up by id: bind fills it from the root, so card and getRoot() are always the same
   * CardView.
   */
  @NonNull
  public final CardView card;

  /**
   * Declared as plain View, so whatever widget carries this id in the layout is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final LinearLayout rootV;

  @NonNull
  public final LinearLayout rowAmount;

  @NonNull
  public final LinearLayout rowDate;

  @NonNull
  public final LinearLayout rowDraw;

  @NonNull
  public final LinearLayout rowHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvMediaType;

  /**
   * Reached only from bind, once all sixteen lookups have returned views.
   */
  private ItemReceiptRecordBinding(@NonNull CardView rootView,
      @NonNull LinearLayout activitiesContainer, @NonNull TextView btnDelete, @NonNull CardView card,
      @NonNull View divider, @NonNull ImageView ivArrow, @NonNull ImageView ivTicket,
      @NonNull LinearLayout rootV, @NonNull LinearLayout rowAmount, @NonNull LinearLayout rowDate,
      @NonNull LinearLayout rowDraw, @NonNull LinearLayout rowHeader, @NonNull TextView tvAmount,
      @NonNull TextView tvBanner, @NonNull TextView tvDate, @NonNull TextView tvDraw,
      @NonNull TextView tvInvoice, @NonNull TextView tvMediaType) {
    this.rootView = rootView;
    this.activitiesContainer = activitiesContainer;
    this.btnDelete = btnDelete;
    this.card = card;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivTicket = ivTicket;
    this.rootV = rootV;
    this.rowAmount = rowAmount;
    this.rowDate = rowDate;
    this.rowDraw = rowDraw;
    this.rowHeader = rowHeader;
    this.tvAmount = tvAmount;
    this.tvBanner = tvBanner;
    this.tvDate = tvDate;
    this.tvDraw = tvDraw;
    this.tvInvoice = tvInvoice;
    this.tvMediaType = tvMediaType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's XML layout attributes do not become LayoutParams; the parent
   * overload is the one to use for items placed in a container.
   */
  @NonNull
  public static ItemReceiptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the LayoutParams type here; addView below does the attaching and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when it throws the card is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiptRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each break lands after this block with id holding the failed lookup, skipping the return.
    missingId: {
      id = R.id.activitiesContainer;
      LinearLayout activitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitiesContainer == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Cast instead of looked up, so this step never breaks; a root of another type throws
      // ClassCastException here even if divider or a later id is also missing, so the caller sees
      // that exception rather than the missing-view message.
      CardView card = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.rootV;
      LinearLayout rootV = ViewBindings.findChildViewById(rootView, id);
      if (rootV == null) {
        break missingId;
      }

      id = R.id.rowAmount;
      LinearLayout rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }

      id = R.id.rowDate;
      LinearLayout rowDate = ViewBindings.findChildViewById(rootView, id);
      if (rowDate == null) {
        break missingId;
      }

      id = R.id.rowDraw;
      LinearLayout rowDraw = ViewBindings.findChildViewById(rootView, id);
      if (rowDraw == null) {
        break missingId;
      }

      id = R.id.rowHeader;
      LinearLayout rowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowHeader == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvMediaType;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and card refer to one object.
      return new ItemReceiptRecordBinding((CardView) rootView, activitiesContainer, btnDelete, card,
          divider, ivArrow, ivTicket, rootV, rowAmount, rowDate, rowDraw, rowHeader, tvAmount,
          tvBanner, tvDate, tvDraw, tvInvoice, tvMediaType);
    }
    // For a missing tvMediaType the message ends in ":id/tvMediaType"; if rowDate and tvMediaType
    // are both missing, rowDate is named since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
