/*
 * Wraps the views of R.layout.activity_forget_account_step2, among them the labelEmail and
 * textEmail text views, in final typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up every required ID and throws a NullPointerException naming the first missing
 * one, so a returned instance never has a null field. getRoot and main both give the same
 * ConstraintLayout root.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityForgetAccountStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View headV;

  /**
   * Filled from the layout ID label_email; because the field name differs from the ID, renaming
   * the ID in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * The root itself, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView trendL;

  private ActivityForgetAccountStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull ImageView cardv, @NonNull Button confirmButton,
      @NonNull View headV, @NonNull TextView labelEmail, @NonNull LinearLayout linearLaout,
      @NonNull ConstraintLayout main, @NonNull TextView methodtxt, @NonNull TextView textEmail,
      @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.headV = headV;
    this.labelEmail = labelEmail;
    this.linearLaout = linearLaout;
    this.main = main;
    this.methodtxt = methodtxt;
    this.textEmail = textEmail;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, is returned and given to bind.
    View root = inflater.inflate(R.layout.activity_forget_account_step2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetAccountStep2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is set before each lookup so that, after a break, it identifies the missing view. Lookups
    // follow field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardv;
      ImageView cardv = ViewBindings.findChildViewById(rootView, id);
      if (cardv == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      // Fails with ClassCastException for a root that is not a ConstraintLayout, after the six
      // lookups above.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      // As with label_email, this ID is text_email in the layout but textEmail in the field.
      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      return new ActivityForgetAccountStep2Binding((ConstraintLayout) rootView, backBtn, cardv,
          confirmButton, headV, labelEmail, linearLaout, main, methodtxt, textEmail, trendL);
    }
    // Resolves id to its resource name, so a missing text_email yields a message ending in
    // id/text_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
