/*
 * Binds the views of the activity_forget_pass_step2 layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind on a root they already hold. bind looks up each required child by
 * id in a fixed order. The private constructor runs only after every lookup has succeeded, so
 * every public field is non-null once an instance exists. The root itself is kept twice: as
 * rootView, returned by getRoot, and as the public field main.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityForgetPassStep2Binding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView changeTitleL;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText digitText;

  @NonNull
  public final View digitbg;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editPass2;

  @NonNull
  public final View headV;

  @NonNull
  public final ConstraintLayout inputverify;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button passBtn;

  @NonNull
  public final Button passBtn2;

  @NonNull
  public final TextView passL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView trendL;

  /**
   * Only bind calls this, after every lookup has returned non-null; it stores the views as given
   * and does no checks of its own.
   */
  private ActivityForgetPassStep2Binding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull TextView changeTitleL, @NonNull Button confirmButton, @NonNull EditText digitText,
      @NonNull View digitbg, @NonNull EditText editPass, @NonNull EditText editPass2,
      @NonNull View headV, @NonNull ConstraintLayout inputverify, @NonNull TextView labelEmail,
      @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull Button passBtn, @NonNull Button passBtn2,
      @NonNull TextView passL, @NonNull ProgressBar progressBar, @NonNull TextView textEmail,
      @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeTitleL = changeTitleL;
    this.confirmButton = confirmButton;
    this.digitText = digitText;
    this.digitbg = digitbg;
    this.editPass = editPass;
    this.editPass2 = editPass2;
    this.headV = headV;
    this.inputverify = inputverify;
    this.labelEmail = labelEmail;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.passBtn = passBtn;
    this.passBtn2 = passBtn2;
    this.passL = passL;
    this.progressBar = progressBar;
    this.textEmail = textEmail;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching on it returns the parent
    // instead of the layout's root. Passing false keeps root pointing at the layout's own top
    // view, which bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_forget_pass_step2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been attached. If a required view is missing, the exception
    // is thrown while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassStep2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    // The checks run in the order below, so when several ids are missing only the first one is
    // named in the exception. For example, if both backBtn and trendL are absent, the message
    // names backBtn.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.changeTitleL;
      TextView changeTitleL = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleL == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.digitText;
      EditText digitText = ViewBindings.findChildViewById(rootView, id);
      if (digitText == null) {
        break missingId;
      }

      id = R.id.digitbg;
      View digitbg = ViewBindings.findChildViewById(rootView, id);
      if (digitbg == null) {
        break missingId;
      }

      id = R.id.editPass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.editPass2;
      EditText editPass2 = ViewBindings.findChildViewById(rootView, id);
      if (editPass2 == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.inputverify;
      ConstraintLayout inputverify = ViewBindings.findChildViewById(rootView, id);
      if (inputverify == null) {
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

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // main is not looked up by id; it is the root cast to ConstraintLayout, so it always equals
      // rootView. The cast throws ClassCastException if the layout's root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.passBtn;
      Button passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.passBtn2;
      Button passBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (passBtn2 == null) {
        break missingId;
      }

      id = R.id.passL;
      TextView passL = ViewBindings.findChildViewById(rootView, id);
      if (passL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; the same root is passed both as rootView and as
      // main.
      return new ActivityForgetPassStep2Binding((ConstraintLayout) rootView, backBtn, changeTitleL,
          confirmButton, digitText, digitbg, editPass, editPass2, headV, inputverify, labelEmail,
          linearLaout, loadingV, main, passBtn, passBtn2, passL, progressBar, textEmail, trendL);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
