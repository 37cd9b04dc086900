/*
 * Exposes the item_receipt_ticket layout, rooted at a LinearLayout, through eight typed fields
 * plus getRoot. inflate builds the tree and delegates to bind. bind checks seven ids in order,
 * assigns the root itself to ticketCard, and builds the instance only when all are present.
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

public final class ItemReceiptTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final LinearLayout leftV;

  @NonNull
  public final LinearLayout paddingV;

  /**
   * Taken from the root in bind, not by id, so ticketCard and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ticketCard;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTitle;

  private ItemReceiptTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull LinearLayout contentRow, @NonNull LinearLayout leftV, @NonNull LinearLayout paddingV,
      @NonNull LinearLayout ticketCard, @NonNull TextView tvDeadline, @NonNull TextView tvPrize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.contentRow = contentRow;
    this.leftV = leftV;
    this.paddingV = paddingV;
    this.ticketCard = ticketCard;
    this.tvDeadline = tvDeadline;
    this.tvPrize = tvPrize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so XML layout attributes on the root are not applied as
   * LayoutParams.
   */
  @NonNull
  public static ItemReceiptTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; addView attaches afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_receipt_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws here after the view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiptTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Any break skips the return and reaches the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.contentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.leftV;
      LinearLayout leftV = ViewBindings.findChildViewById(rootView, id);
      if (leftV == null) {
        break missingId;
      }

      id = R.id.paddingV;
      LinearLayout paddingV = ViewBindings.findChildViewById(rootView, id);
      if (paddingV == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot break; a root of another type raises ClassCastException
      // here even when tvDeadline, tvPrize or tvTitle is also missing, since those come later.
      LinearLayout ticketCard = (LinearLayout) rootView;

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReceiptTicketBinding((LinearLayout) rootView, btnAction, contentRow, leftV,
          paddingV, ticketCard, tvDeadline, tvPrize, tvTitle);
    }
    // With tvPrize absent the message ends in ":id/tvPrize"; with paddingV and tvPrize both
    // absent, paddingV is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
