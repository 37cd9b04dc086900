/*
 * Collects typed references to the views of R.layout.activity_forget_account, including its two
 * EditText inputs, the loadingV frame with its progressBar, and the back and confirm buttons.
 * Callers create it through inflate, which builds the tree and hands the root to bind, or call
 * bind on a tree they already inflated. bind resolves each ID in order and either returns an
 * instance whose every field is non-null or throws for the first ID it cannot find. All fields are
 * final, so changing the layout's views requires matching changes to the fields, the constructor
 * and bind.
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
 * Cannot be built directly; the private constructor leaves bind as the only source of instances.
 */
public final class ActivityForgetAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView birthArrow;

  @NonNull
  public final TextView birthL;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editBirth;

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
   * Holds the root itself, cast in bind, not a child found by ID.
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

  /**
   * Performs no checks of its own and relies on bind having found every view first.
   */
  private ActivityForgetAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView birthArrow, @NonNull TextView birthL, @NonNull ImageView cardv,
      @NonNull Button confirmButton, @NonNull EditText editBirth, @NonNull EditText editText,
      @NonNull View headV, @NonNull ConstraintLayout inputV1, @NonNull LinearLayout linearLaout,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main, @NonNull TextView methodtxt,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTextView,
      @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthArrow = birthArrow;
    this.birthL = birthL;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.editBirth = editBirth;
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
  public static ActivityForgetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters from it, while attachToRoot false
    // keeps the return value as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_forget_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // The label lets any failed lookup skip straight to the error code below. id is reassigned
    // before every lookup, so it names the view that was missing, and the order of checks decides
    // which one is reported when several are absent.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthArrow;
      ImageView birthArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthArrow == null) {
        break missingId;
      }

      id = R.id.birthL;
      TextView birthL = ViewBindings.findChildViewById(rootView, id);
      if (birthL == null) {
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

      id = R.id.editBirth;
      EditText editBirth = ViewBindings.findChildViewById(rootView, id);
      if (editBirth == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, and only
      // once the eleven lookups above have succeeded.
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

      // All fifteen lookups succeeded; rootView and main are passed as the same object.
      return new ActivityForgetAccountBinding((ConstraintLayout) rootView, backBtn, birthArrow,
          birthL, cardv, confirmButton, editBirth, editText, headV, inputV1, linearLaout, loadingV,
          main, methodtxt, progressBar, titleTextView, trendL);
    }
    // Converts the numeric ID to its resource name, so the message for a missing editBirth ends in
    // id/editBirth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
