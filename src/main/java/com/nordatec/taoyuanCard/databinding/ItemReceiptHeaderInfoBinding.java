/*
 * Gives typed, non-null references to the eleven children of the item_receipt_header_info layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the tree and end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves every child by id and only
 * then calls the private constructor. All fields are final, so one instance always points at the
 * same views, and a layout lacking any expected id fails inside bind instead of when a field is
 * first used.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ItemReceiptHeaderInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, the one accessor ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airNameLMirror;

  @NonNull
  public final Button btnQueuedHelp;

  @NonNull
  public final TextView lastDrawTextMirror;

  @NonNull
  public final ImageView leftLineMirror;

  @NonNull
  public final TextView rainNameLMirror;

  @NonNull
  public final TextView tempNameLMirror;

  @NonNull
  public final ConstraintLayout topbottomVMirror;

  @NonNull
  public final TextView tvLastDrawDate;

  @NonNull
  public final TextView tvQueued;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvWon;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemReceiptHeaderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airNameLMirror, @NonNull Button btnQueuedHelp,
      @NonNull TextView lastDrawTextMirror, @NonNull ImageView leftLineMirror,
      @NonNull TextView rainNameLMirror, @NonNull TextView tempNameLMirror,
      @NonNull ConstraintLayout topbottomVMirror, @NonNull TextView tvLastDrawDate,
      @NonNull TextView tvQueued, @NonNull TextView tvRegistered, @NonNull TextView tvWon) {
    this.rootView = rootView;
    this.airNameLMirror = airNameLMirror;
    this.btnQueuedHelp = btnQueuedHelp;
    this.lastDrawTextMirror = lastDrawTextMirror;
    this.leftLineMirror = leftLineMirror;
    this.rainNameLMirror = rainNameLMirror;
    this.tempNameLMirror = tempNameLMirror;
    this.topbottomVMirror = topbottomVMirror;
    this.tvLastDrawDate = tvLastDrawDate;
    this.tvQueued = tvQueued;
    this.tvRegistered = tvRegistered;
    this.tvWon = tvWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into LayoutParams; use the
   * parent overload when the view goes into a container.
   */
  @NonNull
  public static ItemReceiptHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams of its type; attaching is left
    // to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receipt_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiptHeaderInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the throw below, with id left at the lookup that failed.
    missingId: {
      id = R.id.airNameL_mirror;
      TextView airNameLMirror = ViewBindings.findChildViewById(rootView, id);
      if (airNameLMirror == null) {
        break missingId;
      }

      id = R.id.btnQueuedHelp;
      Button btnQueuedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnQueuedHelp == null) {
        break missingId;
      }

      id = R.id.lastDrawText_mirror;
      TextView lastDrawTextMirror = ViewBindings.findChildViewById(rootView, id);
      if (lastDrawTextMirror == null) {
        break missingId;
      }

      id = R.id.leftLine_mirror;
      ImageView leftLineMirror = ViewBindings.findChildViewById(rootView, id);
      if (leftLineMirror == null) {
        break missingId;
      }

      id = R.id.rainNameL_mirror;
      TextView rainNameLMirror = ViewBindings.findChildViewById(rootView, id);
      if (rainNameLMirror == null) {
        break missingId;
      }

      id = R.id.tempNameL_mirror;
      TextView tempNameLMirror = ViewBindings.findChildViewById(rootView, id);
      if (tempNameLMirror == null) {
        break missingId;
      }

      id = R.id.topbottomV_mirror;
      ConstraintLayout topbottomVMirror = ViewBindings.findChildViewById(rootView, id);
      if (topbottomVMirror == null) {
        break missingId;
      }

      id = R.id.tvLastDrawDate;
      TextView tvLastDrawDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDrawDate == null) {
        break missingId;
      }

      id = R.id.tvQueued;
      TextView tvQueued = ViewBindings.findChildViewById(rootView, id);
      if (tvQueued == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view message.
      return new ItemReceiptHeaderInfoBinding((ConstraintLayout) rootView, airNameLMirror,
          btnQueuedHelp, lastDrawTextMirror, leftLineMirror, rainNameLMirror, tempNameLMirror,
          topbottomVMirror, tvLastDrawDate, tvQueued, tvRegistered, tvWon);
    }
    // getResourceName yields the package:type/entry form, so a missing tvWon gives "Missing
    // required view with ID: <package>:id/tvWon"; with btnQueuedHelp and tvWon both absent, only
    // btnQueuedHelp is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
