/*
 * Turns the inflated activity_register_account_setup layout into one object that holds typed
 * references to each of its views, so callers can reach them without calling findViewById
 * themselves. A caller either inflates the layout through one of the inflate overloads or passes
 * an inflated view tree to bind. bind looks up every id in a fixed order and builds the object
 * only if all of them are found. If any view is missing, nothing is built, and a
 * NullPointerException names the first missing id. The root view is returned by getRoot and is
 * also stored in main, so both give the same ConstraintLayout.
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
 * Immutable holder of view references: every field is final and is set once in the private
 * constructor. bind is the only way to create one, so each instance describes a view tree in which
 * every required id was found.
 */
public final class ActivityRegisterAccountSetupBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout, so binding
   * a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is marked non-null, and bind makes that true by giving up on the
   * first id it cannot find. Callers therefore never need null checks on these references.
   */
  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final TextView accountL;

  @NonNull
  public final TextView accountPhone;

  /**
   * The two ImageViews are read with the same types bind assigns them. Changing the view type in
   * the layout without changing the field type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView accountRadioEmail;

  @NonNull
  public final ImageView accountRadioPhone;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout bottomv;

  @NonNull
  public final TextView codeL;

  @NonNull
  public final Button confirmButton;

  /**
   * The five EditText fields are fixed when bind runs. Their contents are not copied, so reading
   * text through them always gives the live widget state.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editPass2;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ConstraintLayout emailV;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by id. bind sets it by casting rootView, so main and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button passBtn;

  @NonNull
  public final Button passBtn2;

  @NonNull
  public final ConstraintLayout phoneV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * step1 to step3 each come as a LinearLayout with its own ImageView and TextView, and bind
   * requires all nine to be present.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final ImageView step2Image;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final ImageView step3Image;

  @NonNull
  public final TextView step3Text;

  /**
   * stepb1 to stepb4 follow the same pattern of a container, an image and a text, giving twelve
   * required views.
   */
  @NonNull
  public final LinearLayout stepb1;

  @NonNull
  public final ImageView stepb1Image;

  @NonNull
  public final TextView stepb1Text;

  @NonNull
  public final LinearLayout stepb2;

  @NonNull
  public final ImageView stepb2Image;

  @NonNull
  public final TextView stepb2Text;

  @NonNull
  public final LinearLayout stepb3;

  @NonNull
  public final ImageView stepb3Image;

  @NonNull
  public final TextView stepb3Text;

  @NonNull
  public final LinearLayout stepb4;

  @NonNull
  public final ImageView stepb4Image;

  @NonNull
  public final TextView stepb4Text;

  /**
   * stepc1 to stepc5 repeat the pattern once more, five times, giving fifteen required views.
   */
  @NonNull
  public final LinearLayout stepc1;

  @NonNull
  public final ImageView stepc1Image;

  @NonNull
  public final TextView stepc1Text;

  @NonNull
  public final LinearLayout stepc2;

  @NonNull
  public final ImageView stepc2Image;

  @NonNull
  public final TextView stepc2Text;

  @NonNull
  public final LinearLayout stepc3;

  @NonNull
  public final ImageView stepc3Image;

  @NonNull
  public final TextView stepc3Text;

  @NonNull
  public final LinearLayout stepc4;

  @NonNull
  public final ImageView stepc4Image;

  @NonNull
  public final TextView stepc4Text;

  @NonNull
  public final LinearLayout stepc5;

  @NonNull
  public final ImageView stepc5Image;

  @NonNull
  public final TextView stepc5Text;

  /**
   * stepva, stepvb and stepvc are separate ConstraintLayouts. bind looks each one up by its own
   * id, just like the other children.
   */
  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final ConstraintLayout stepvc;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final Button verifyUsedBtn;

  @NonNull
  public final ConstraintLayout verifyV;

  @NonNull
  public final TextView verifyWarnL;

  /**
   * Private, so only bind can call it, and only after every argument has been checked for null.
   * The parameters are in the same order as the arguments in bind's final return, and because
   * several share a type, swapping two of them would still compile but would bind the wrong view.
   */
  private ActivityRegisterAccountSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEmail, @NonNull TextView accountL, @NonNull TextView accountPhone,
      @NonNull ImageView accountRadioEmail, @NonNull ImageView accountRadioPhone,
      @NonNull Button backBtn, @NonNull View backgroundView, @NonNull ConstraintLayout bottomv,
      @NonNull TextView codeL, @NonNull Button confirmButton, @NonNull EditText editEmail,
      @NonNull EditText editMobile, @NonNull EditText editPass, @NonNull EditText editPass2,
      @NonNull EditText editVerify, @NonNull ConstraintLayout emailV, @NonNull View headV,
      @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull Button passBtn, @NonNull Button passBtn2,
      @NonNull ConstraintLayout phoneV, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout step1, @NonNull ImageView step1Image, @NonNull TextView step1Text,
      @NonNull LinearLayout step2, @NonNull ImageView step2Image, @NonNull TextView step2Text,
      @NonNull LinearLayout step3, @NonNull ImageView step3Image, @NonNull TextView step3Text,
      @NonNull LinearLayout stepb1, @NonNull ImageView stepb1Image, @NonNull TextView stepb1Text,
      @NonNull LinearLayout stepb2, @NonNull ImageView stepb2Image, @NonNull TextView stepb2Text,
      @NonNull LinearLayout stepb3, @NonNull ImageView stepb3Image, @NonNull TextView stepb3Text,
      @NonNull LinearLayout stepb4, @NonNull ImageView stepb4Image, @NonNull TextView stepb4Text,
      @NonNull LinearLayout stepc1, @NonNull ImageView stepc1Image, @NonNull TextView stepc1Text,
      @NonNull LinearLayout stepc2, @NonNull ImageView stepc2Image, @NonNull TextView stepc2Text,
      @NonNull LinearLayout stepc3, @NonNull ImageView stepc3Image, @NonNull TextView stepc3Text,
      @NonNull LinearLayout stepc4, @NonNull ImageView stepc4Image, @NonNull TextView stepc4Text,
      @NonNull LinearLayout stepc5, @NonNull ImageView stepc5Image, @NonNull TextView stepc5Text,
      @NonNull ConstraintLayout stepva, @NonNull ConstraintLayout stepvb,
      @NonNull ConstraintLayout stepvc, @NonNull TextView trendL, @NonNull Button verifyBtn,
      @NonNull Button verifyUsedBtn, @NonNull ConstraintLayout verifyV,
      @NonNull TextView verifyWarnL) {
    // Straight field assignment with no copying or checks. The checks were already done in bind.
    this.rootView = rootView;
    this.accountEmail = accountEmail;
    this.accountL = accountL;
    this.accountPhone = accountPhone;
    this.accountRadioEmail = accountRadioEmail;
    this.accountRadioPhone = accountRadioPhone;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.bottomv = bottomv;
    this.codeL = codeL;
    this.confirmButton = confirmButton;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editPass = editPass;
    this.editPass2 = editPass2;
    this.editVerify = editVerify;
    this.emailV = emailV;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.passBtn = passBtn;
    this.passBtn2 = passBtn2;
    this.phoneV = phoneV;
    this.progressBar = progressBar;
    this.step1 = step1;
    this.step1Image = step1Image;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Image = step2Image;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Image = step3Image;
    this.step3Text = step3Text;
    this.stepb1 = stepb1;
    this.stepb1Image = stepb1Image;
    this.stepb1Text = stepb1Text;
    this.stepb2 = stepb2;
    this.stepb2Image = stepb2Image;
    this.stepb2Text = stepb2Text;
    this.stepb3 = stepb3;
    this.stepb3Image = stepb3Image;
    this.stepb3Text = stepb3Text;
    this.stepb4 = stepb4;
    this.stepb4Image = stepb4Image;
    this.stepb4Text = stepb4Text;
    this.stepc1 = stepc1;
    this.stepc1Image = stepc1Image;
    this.stepc1Text = stepc1Text;
    this.stepc2 = stepc2;
    this.stepc2Image = stepc2Image;
    this.stepc2Text = stepc2Text;
    this.stepc3 = stepc3;
    this.stepc3Image = stepc3Image;
    this.stepc3Text = stepc3Text;
    this.stepc4 = stepc4;
    this.stepc4Image = stepc4Image;
    this.stepc4Text = stepc4Text;
    this.stepc5 = stepc5;
    this.stepc5Image = stepc5Image;
    this.stepc5Text = stepc5Text;
    this.stepva = stepva;
    this.stepvb = stepvb;
    this.stepvc = stepvc;
    this.trendL = trendL;
    this.verifyBtn = verifyBtn;
    this.verifyUsedBtn = verifyUsedBtn;
    this.verifyV = verifyV;
    this.verifyWarnL = verifyWarnL;
  }

  /**
   * Returns the ConstraintLayout that was given to bind. An activity would pass this to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent is used to build layout params for the root, and the root
   * is returned without being attached to anything.
   */
  @NonNull
  public static ActivityRegisterAccountSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in a single call. If attachToParent is true, the new root is
   * also added to parent.
   */
  @NonNull
  public static ActivityRegisterAccountSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then receive the wrong view. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_register_account_setup, parent, false);
    // Requires a non-null parent whenever attachToParent is true. With a null parent,
    // parent.addView throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in its parent, if one was asked for, before the lookups run. If a view
    // is missing, the exception from bind leaves that root attached.
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree whose root is a ConstraintLayout. It either returns a
   * fully populated binding or throws; it never returns a partial result.
   */
  @NonNull
  public static ActivityRegisterAccountSetupBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried. After a break it still holds the failing id,
    // which is how the exception below can name it.
    int id;
    // A labelled block is used instead of a loop or separate methods. Any failed lookup jumps to
    // the code after the block, and the only normal exit from the block is the return.
    missingId: {
      // Each step sets id first, then looks it up, then breaks on null. Keeping that order is what
      // lets the error message report the correct id.
      id = R.id.account_email;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.accountL;
      TextView accountL = ViewBindings.findChildViewById(rootView, id);
      if (accountL == null) {
        break missingId;
      }

      id = R.id.account_phone;
      TextView accountPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountPhone == null) {
        break missingId;
      }

      id = R.id.account_radio_email;
      ImageView accountRadioEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountRadioEmail == null) {
        break missingId;
      }

      id = R.id.account_radio_phone;
      ImageView accountRadioPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountRadioPhone == null) {
        break missingId;
      }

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

      id = R.id.codeL;
      TextView codeL = ViewBindings.findChildViewById(rootView, id);
      if (codeL == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the type of the local variable. A
      // view with the right id but the wrong class throws ClassCastException here instead of
      // returning null.
      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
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

      id = R.id.editVerify;
      EditText editVerify = ViewBindings.findChildViewById(rootView, id);
      if (editVerify == null) {
        break missingId;
      }

      id = R.id.email_v;
      ConstraintLayout emailV = ViewBindings.findChildViewById(rootView, id);
      if (emailV == null) {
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

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // No lookup is needed, because the root has no parent inside itself to be found from. If the
      // root is not a ConstraintLayout, this throws ClassCastException, but only when the eighteen
      // lookups before it have succeeded; an earlier missing id is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups continue in the same order as the fields are declared. When several ids are
      // missing, only the first one in this sequence is reported.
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

      id = R.id.phone_v;
      ConstraintLayout phoneV = ViewBindings.findChildViewById(rootView, id);
      if (phoneV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The step1 to step3 lookups check the container and its image and text separately, so each
      // one can fail with its own id.
      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step1Image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step1Text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step2Text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3Image;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.step3Text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      // The stepb lookups follow the same pattern. For example, if only stepb3Image is missing, id
      // equals R.id.stepb3Image when the break happens, and the views after it are never looked
      // up.
      id = R.id.stepb1;
      LinearLayout stepb1 = ViewBindings.findChildViewById(rootView, id);
      if (stepb1 == null) {
        break missingId;
      }

      id = R.id.stepb1Image;
      ImageView stepb1Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb1Image == null) {
        break missingId;
      }

      id = R.id.stepb1Text;
      TextView stepb1Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb1Text == null) {
        break missingId;
      }

      id = R.id.stepb2;
      LinearLayout stepb2 = ViewBindings.findChildViewById(rootView, id);
      if (stepb2 == null) {
        break missingId;
      }

      id = R.id.stepb2Image;
      ImageView stepb2Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb2Image == null) {
        break missingId;
      }

      id = R.id.stepb2Text;
      TextView stepb2Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb2Text == null) {
        break missingId;
      }

      id = R.id.stepb3;
      LinearLayout stepb3 = ViewBindings.findChildViewById(rootView, id);
      if (stepb3 == null) {
        break missingId;
      }

      id = R.id.stepb3Image;
      ImageView stepb3Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb3Image == null) {
        break missingId;
      }

      id = R.id.stepb3Text;
      TextView stepb3Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb3Text == null) {
        break missingId;
      }

      id = R.id.stepb4;
      LinearLayout stepb4 = ViewBindings.findChildViewById(rootView, id);
      if (stepb4 == null) {
        break missingId;
      }

      id = R.id.stepb4Image;
      ImageView stepb4Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb4Image == null) {
        break missingId;
      }

      id = R.id.stepb4Text;
      TextView stepb4Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb4Text == null) {
        break missingId;
      }

      // The stepc lookups are the longest run, five groups of three, all with the same null check.
      id = R.id.stepc1;
      LinearLayout stepc1 = ViewBindings.findChildViewById(rootView, id);
      if (stepc1 == null) {
        break missingId;
      }

      id = R.id.stepc1Image;
      ImageView stepc1Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc1Image == null) {
        break missingId;
      }

      id = R.id.stepc1Text;
      TextView stepc1Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc1Text == null) {
        break missingId;
      }

      id = R.id.stepc2;
      LinearLayout stepc2 = ViewBindings.findChildViewById(rootView, id);
      if (stepc2 == null) {
        break missingId;
      }

      id = R.id.stepc2Image;
      ImageView stepc2Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc2Image == null) {
        break missingId;
      }

      id = R.id.stepc2Text;
      TextView stepc2Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc2Text == null) {
        break missingId;
      }

      id = R.id.stepc3;
      LinearLayout stepc3 = ViewBindings.findChildViewById(rootView, id);
      if (stepc3 == null) {
        break missingId;
      }

      id = R.id.stepc3Image;
      ImageView stepc3Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc3Image == null) {
        break missingId;
      }

      id = R.id.stepc3Text;
      TextView stepc3Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc3Text == null) {
        break missingId;
      }

      id = R.id.stepc4;
      LinearLayout stepc4 = ViewBindings.findChildViewById(rootView, id);
      if (stepc4 == null) {
        break missingId;
      }

      id = R.id.stepc4Image;
      ImageView stepc4Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc4Image == null) {
        break missingId;
      }

      id = R.id.stepc4Text;
      TextView stepc4Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc4Text == null) {
        break missingId;
      }

      id = R.id.stepc5;
      LinearLayout stepc5 = ViewBindings.findChildViewById(rootView, id);
      if (stepc5 == null) {
        break missingId;
      }

      id = R.id.stepc5Image;
      ImageView stepc5Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc5Image == null) {
        break missingId;
      }

      id = R.id.stepc5Text;
      TextView stepc5Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc5Text == null) {
        break missingId;
      }

      // The three stepv containers are looked up after all the step children. A missing container
      // is therefore reported only if every child lookup before it succeeded.
      id = R.id.stepva;
      ConstraintLayout stepva = ViewBindings.findChildViewById(rootView, id);
      if (stepva == null) {
        break missingId;
      }

      id = R.id.stepvb;
      ConstraintLayout stepvb = ViewBindings.findChildViewById(rootView, id);
      if (stepvb == null) {
        break missingId;
      }

      id = R.id.stepvc;
      ConstraintLayout stepvc = ViewBindings.findChildViewById(rootView, id);
      if (stepvc == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Ids with underscores, such as verify_btn, map to camel-case fields such as verifyBtn. The
      // field names follow that mapping, and the ids are used here exactly as they stand.
      id = R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_used_btn;
      Button verifyUsedBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyUsedBtn == null) {
        break missingId;
      }

      id = R.id.verify_v;
      ConstraintLayout verifyV = ViewBindings.findChildViewById(rootView, id);
      if (verifyV == null) {
        break missingId;
      }

      // The last lookup. Reaching the next statement means all required views were found.
      id = R.id.verify_warnL;
      TextView verifyWarnL = ViewBindings.findChildViewById(rootView, id);
      if (verifyWarnL == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so the same object fills both rootView
      // and main. The argument order must match the constructor exactly.
      return new ActivityRegisterAccountSetupBinding((ConstraintLayout) rootView, accountEmail,
          accountL, accountPhone, accountRadioEmail, accountRadioPhone, backBtn, backgroundView,
          bottomv, codeL, confirmButton, editEmail, editMobile, editPass, editPass2, editVerify,
          emailV, headV, linearLaout, loadingV, main, passBtn, passBtn2, phoneV, progressBar, step1,
          step1Image, step1Text, step2, step2Image, step2Text, step3, step3Image, step3Text, stepb1,
          stepb1Image, stepb1Text, stepb2, stepb2Image, stepb2Text, stepb3, stepb3Image, stepb3Text,
          stepb4, stepb4Image, stepb4Text, stepc1, stepc1Image, stepc1Text, stepc2, stepc2Image,
          stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4, stepc4Image, stepc4Text, stepc5,
          stepc5Image, stepc5Text, stepva, stepvb, stepvc, trendL, verifyBtn, verifyUsedBtn,
          verifyV, verifyWarnL);
    }
    // Reached only through a break, so id is the first missing one. getResourceName returns the
    // package:type/entry form, for example a name ending in id/editPass when editPass is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a checked exception, so callers of bind and inflate
    // are not made to catch it. No binding object exists when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
