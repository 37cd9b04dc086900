/*
 * Supplies final, typed references to the views of R.layout.activity_forget_pass, such as its
 * single editText input, the loadingV frame holding progressBar, and the back and confirm buttons.
 * Instances come from inflate, which builds the tree and passes the root on, or from bind called
 * on an existing tree. bind checks each ID in a fixed order and either returns a binding with
 * every field set or throws for the first missing ID. getRoot exposes the ConstraintLayout root,
 * which main also refers to.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Only bind can produce an instance, because the constructor is private.
 */
public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View headV;

  @NonNull
  public final ConstraintLayout inputV1;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Refers to the root itself rather than a child; bind casts rootView into it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trendL;

  private ActivityForgetPassBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView cardv, @NonNull Button confirmButton, @NonNull EditText editText,
      @NonNull View headV, @NonNull ConstraintLayout inputV1, @NonNull LinearLayout linearLaout,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main, @NonNull TextView methodtxt,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTextView, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.headV = headV;
    this.inputV1 = inputV1;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.methodtxt = methodtxt;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; with attachToRoot false the
    // call returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Writing id before each lookup keeps it pointing at the view that failed. With both editText
    // and trendL absent, the break happens at editText and only it is reported.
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

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.inputV1;
      ConstraintLayout inputV1 = ViewBindings.findChildViewById(rootView, id);
      if (inputV1 == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, reached only after the
      // eight lookups above succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityForgetPassBinding((ConstraintLayout) rootView, backBtn, cardv,
          confirmButton, editText, headV, inputV1, linearLaout, loadingV, main, methodtxt,
          progressBar, titleTextView, trendL);
    }
    // getResourceName turns id into a readable resource name, such as one ending in
    // id/progressBar, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
