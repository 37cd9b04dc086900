/*
 * Binds the activity_login_input layout: account and password fields, the login, fast-login and
 * forgot buttons, the scroll view that brings the password row into sight, and the loading overlay.
 * bind throws, naming the first id it cannot find.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Keeps typed references to the twelve child views of activity_login_input plus its root.
 * Instances come only from inflate or bind, and every field is checked non-null before the object
 * is built.
 */
public final class ActivityLoginInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  /**
   * Typed as ConstraintLayout, not Button, so callers get ViewGroup methods here and no Button
   * text methods. The layout must declare a ConstraintLayout at this id.
   */
  @NonNull
  public final ConstraintLayout fastloginBtn;

  @NonNull
  public final ConstraintLayout fastloginV;

  @NonNull
  public final Button forgetAccountBtn;

  @NonNull
  public final Button forgetPassBtn;

  @NonNull
  public final ConstraintLayout inputV2;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button passBtn;

  /**
   * Kept as its own field so code can scroll it, for example to bring a lower field into view when
   * the keyboard opens.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Receives the views already found by bind in the same order as the fields. It copies the
   * references only and performs no checks of its own.
   */
  private ActivityLoginInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull EditText editText, @NonNull EditText editText2,
      @NonNull ConstraintLayout fastloginBtn, @NonNull ConstraintLayout fastloginV,
      @NonNull Button forgetAccountBtn, @NonNull Button forgetPassBtn,
      @NonNull ConstraintLayout inputV2, @NonNull FrameLayout loadingV, @NonNull Button loginBtn,
      @NonNull Button passBtn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.editText = editText;
    this.editText2 = editText2;
    this.fastloginBtn = fastloginBtn;
    this.fastloginV = fastloginV;
    this.forgetAccountBtn = forgetAccountBtn;
    this.forgetPassBtn = forgetPassBtn;
    this.inputV2 = inputV2;
    this.loadingV = loadingV;
    this.loginBtn = loginBtn;
    this.passBtn = passBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that set the root directly as the content view: the parent is null
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for inflation; attaching happens in the next step, and
    // only if asked. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the alphabetical order of the field names, from backBtn to scrollView.
    // When several views are missing, only the first in that order is reported. Example: with
    // editText2 and passBtn both absent, the exception names editText2.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.fastloginBtn;
      // findChildViewById is generic, so the type check happens when the result is assigned here.
      // If the view at this id is not a ConstraintLayout, this line throws ClassCastException
      // rather than taking the missing-id path.
      ConstraintLayout fastloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastloginBtn == null) {
        break missingId;
      }

      id = R.id.fastloginV;
      ConstraintLayout fastloginV = ViewBindings.findChildViewById(rootView, id);
      if (fastloginV == null) {
        break missingId;
      }

      id = R.id.forgetAccountBtn;
      Button forgetAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetAccountBtn == null) {
        break missingId;
      }

      id = R.id.forgetPassBtn;
      Button forgetPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassBtn == null) {
        break missingId;
      }

      id = R.id.inputV2;
      ConstraintLayout inputV2 = ViewBindings.findChildViewById(rootView, id);
      if (inputV2 == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passBtn;
      Button passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root must itself be a
      // ConstraintLayout, or the cast throws.
      return new ActivityLoginInputBinding((ConstraintLayout) rootView, backBtn, editText,
          editText2, fastloginBtn, fastloginV, forgetAccountBtn, forgetPassBtn, inputV2, loadingV,
          loginBtn, passBtn, scrollView);
    }
    // Only a break reaches this point. The message is built from the id of the failed step, turned
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
