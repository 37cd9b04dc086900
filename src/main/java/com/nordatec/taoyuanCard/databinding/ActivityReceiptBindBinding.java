/*
 * Binds the views of the activity_receipt_bind layout to typed, non-null fields, including the two
 * EditText inputs, editId and editMoney, and the buttons around them. inflate builds the tree from
 * the layout resource and then hands it to bind; bind can also be called on its own with a tree
 * that was already inflated. bind checks each required id in turn and throws at the first view it
 * cannot find, so a binding never exists with a view missing. The root is both the private
 * rootView returned by getRoot and the public main field.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityReceiptBindBinding implements ViewBinding {
  /**
   * Identical to main; kept so getRoot can return the root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout bottomv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ScrollView handScrolV;

  @NonNull
  public final View headV;

  @NonNull
  public final TextView idL;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Assigned from the root in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moneyL;

  @NonNull
  public final Button passBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout receiptCardContainer;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final TextView trendL;

  /**
   * Only bind calls this, after it has verified every view, so the fields need no null checks when
   * read.
   */
  private ActivityReceiptBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull View backgroundView, @NonNull ConstraintLayout bottomv,
      @NonNull Button confirmButton, @NonNull EditText editId, @NonNull EditText editMoney,
      @NonNull TextView forgotPass, @NonNull ScrollView handScrolV, @NonNull View headV,
      @NonNull TextView idL, @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull TextView moneyL, @NonNull Button passBtn,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout receiptCardContainer,
      @NonNull TextView receiptTitle, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.bottomv = bottomv;
    this.confirmButton = confirmButton;
    this.editId = editId;
    this.editMoney = editMoney;
    this.forgotPass = forgotPass;
    this.handScrolV = handScrolV;
    this.headV = headV;
    this.idL = idL;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.moneyL = moneyL;
    this.passBtn = passBtn;
    this.progressBar = progressBar;
    this.receiptCardContainer = receiptCardContainer;
    this.receiptTitle = receiptTitle;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without parent layout params; the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params suited to
    // that parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_receipt_bind, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched by id and then cast to the declared type, so a view whose id matches but
   * whose class differs raises a ClassCastException rather than returning null.
   */
  @NonNull
  public static ActivityReceiptBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block carries the id of the first view
    // not found. Example: if the tree has no passBtn, the lookups stop there and id equals
    // R.id.passBtn at the throw.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomv;
      ConstraintLayout bottomv = ViewBindings.findChildViewById(rootView, id);
      if (bottomv == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editId;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editMoney;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.handScrolV;
      ScrollView handScrolV = ViewBindings.findChildViewById(rootView, id);
      if (handScrolV == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.idL;
      TextView idL = ViewBindings.findChildViewById(rootView, id);
      if (idL == null) {
        break missingId;
      }

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // A cast of the root instead of a lookup, because the child search does not examine the root
      // itself; a root of another type fails with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moneyL;
      TextView moneyL = ViewBindings.findChildViewById(rootView, id);
      if (moneyL == null) {
        break missingId;
      }

      id = R.id.passBtn;
      Button passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receiptCardContainer;
      ConstraintLayout receiptCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptCardContainer == null) {
        break missingId;
      }

      id = R.id.receiptTitle;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded.
      return new ActivityReceiptBindBinding((ConstraintLayout) rootView, backBtn, backgroundView,
          bottomv, confirmButton, editId, editMoney, forgotPass, handScrolV, headV, idL,
          linearLaout, loadingV, main, moneyL, passBtn, progressBar, receiptCardContainer,
          receiptTitle, trendL);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
