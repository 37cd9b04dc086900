/*
 * Binds the views of the activity_receipt_bind_okactivity layout to typed fields, including the
 * ImageView cardv and the two TextViews methodtxt and methodtxtb. inflate creates the tree and
 * passes it to bind, which looks up each required id in order and throws at the first one absent.
 * The root serves as both main and the value returned by getRoot.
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

public final class ActivityReceiptBindOkactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Set in bind from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final TextView methodtxtb;

  @NonNull
  public final TextView trendL;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityReceiptBindOkactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardv, @NonNull Button confirmButton, @NonNull View headV,
      @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView methodtxt, @NonNull TextView methodtxtb, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.main = main;
    this.methodtxt = methodtxt;
    this.methodtxtb = methodtxtb;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBindOkactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBindOkactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_bind_okactivity, parent, false);
    // A non-null parent is required when this is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBindOkactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, breaking out leaves it naming the missing view;
    // for example, a tree without methodtxtb reaches the throw with id equal to R.id.methodtxtb.
    missingId: {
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

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      // Cast rather than found, since the child lookup searches below the root; a root that is not
      // a ConstraintLayout throws a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      id = R.id.methodtxtb;
      TextView methodtxtb = ViewBindings.findChildViewById(rootView, id);
      if (methodtxtb == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      return new ActivityReceiptBindOkactivityBinding((ConstraintLayout) rootView, cardv,
          confirmButton, headV, linearLaout, main, methodtxt, methodtxtb, trendL);
    }
    // Converts the failing id into its resource name so the error message names the absent view,
    // not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
