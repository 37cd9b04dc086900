/*
 * Holds the two children of the item_receipt_winners layout, tvWinnersTitle and winnerList, beside
 * its LinearLayout root. Both inflate overloads end in bind, which finds the children by id and
 * throws naming the first one missing.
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

public final class ItemReceiptWinnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWinnersTitle;

  /**
   * The view with this id must be a LinearLayout; another type fails with ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout winnerList;

  private ItemReceiptWinnersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWinnersTitle, @NonNull LinearLayout winnerList) {
    this.rootView = rootView;
    this.tvWinnersTitle = tvWinnersTitle;
    this.winnerList = winnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_receipt_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptWinnersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return and leaves id at the failed lookup.
    missingId: {
      id = R.id.tvWinnersTitle;
      TextView tvWinnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnersTitle == null) {
        break missingId;
      }

      id = R.id.winnerList;
      LinearLayout winnerList = ViewBindings.findChildViewById(rootView, id);
      if (winnerList == null) {
        break missingId;
      }

      return new ItemReceiptWinnersBinding((LinearLayout) rootView, tvWinnersTitle, winnerList);
    }
    // If only winnerList is missing, tvWinnersTitle passes first and the message ends in
    // ":id/winnerList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
