/*
 * Gives typed access to every view in the activity_regist_verify layout so callers need no
 * findViewById calls or casts of their own. Callers start with one of the inflate methods or with
 * bind. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * each required view by ID in a fixed order and either passes them all to the private constructor
 * or throws a NullPointerException naming the first ID it could not find. The finished object only
 * holds final references, so every field points to a view inside the tree returned by getRoot for
 * the object's whole life.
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
 * Instances exist only through bind, because the constructor is private. A successfully returned
 * binding therefore has every field non-null and each field pointing into the same tree rooted at
 * rootView.
 */
public final class ActivityRegistVerifyBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It holds the same object as the public
   * field main, since bind passes the one root view in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for digitbg and headV.
   */
  @NonNull
  public final View boxTop;

  @NonNull
  public final TextView changeTitleL;

  @NonNull
  public final Button confirmButton;

  /**
   * Typed as EditText, so callers can read and change its editable text directly. bind throws
   * ClassCastException if the view with this ID in the layout is not an EditText.
   */
  @NonNull
  public final EditText digitText;

  @NonNull
  public final View digitbg;

  @NonNull
  public final ConstraintLayout emailIntro;

  @NonNull
  public final Button emailUsedBtn;

  @NonNull
  public final Button emailVerifyBtn;

  @NonNull
  public final ConstraintLayout emailVerifyNormal;

  @NonNull
  public final View headV;

  @NonNull
  public final ConstraintLayout inputverify;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelMobile;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by ID like the other fields. bind casts the root view itself into this field, so
   * main == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mobileIntro;

  @NonNull
  public final Button mobileUsedBtn;

  @NonNull
  public final Button mobileVerifyBtn;

  @NonNull
  public final ConstraintLayout mobileVerifyNormal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView radioEmail;

  @NonNull
  public final ImageView radioMobile;

  /**
   * step1 to step3 and stepb1 to stepb4 each come with a matching Image and Text field. All of
   * them are found separately by ID under the root, and every one must be present for bind to
   * succeed.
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

  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView trendL;

  /**
   * Only copies each argument into the field of the same name and checks nothing itself. The
   * non-null guarantee comes entirely from bind's checks, and the argument order must match bind's
   * call exactly, because many parameters share a type and a swap would not fail to compile.
   */
  private ActivityRegistVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull View boxTop, @NonNull TextView changeTitleL, @NonNull Button confirmButton,
      @NonNull EditText digitText, @NonNull View digitbg, @NonNull ConstraintLayout emailIntro,
      @NonNull Button emailUsedBtn, @NonNull Button emailVerifyBtn,
      @NonNull ConstraintLayout emailVerifyNormal, @NonNull View headV,
      @NonNull ConstraintLayout inputverify, @NonNull TextView labelEmail,
      @NonNull TextView labelMobile, @NonNull LinearLayout linearLaout,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mobileIntro, @NonNull Button mobileUsedBtn,
      @NonNull Button mobileVerifyBtn, @NonNull ConstraintLayout mobileVerifyNormal,
      @NonNull ProgressBar progressBar, @NonNull ImageView radioEmail,
      @NonNull ImageView radioMobile, @NonNull LinearLayout step1, @NonNull ImageView step1Image,
      @NonNull TextView step1Text, @NonNull LinearLayout step2, @NonNull ImageView step2Image,
      @NonNull TextView step2Text, @NonNull LinearLayout step3, @NonNull ImageView step3Image,
      @NonNull TextView step3Text, @NonNull LinearLayout stepb1, @NonNull ImageView stepb1Image,
      @NonNull TextView stepb1Text, @NonNull LinearLayout stepb2, @NonNull ImageView stepb2Image,
      @NonNull TextView stepb2Text, @NonNull LinearLayout stepb3, @NonNull ImageView stepb3Image,
      @NonNull TextView stepb3Text, @NonNull LinearLayout stepb4, @NonNull ImageView stepb4Image,
      @NonNull TextView stepb4Text, @NonNull ConstraintLayout stepva,
      @NonNull ConstraintLayout stepvb, @NonNull TextView textEmail, @NonNull TextView textMobile,
      @NonNull TextView trendL) {
    // rootView and main receive the same object, because bind passes the root both as the first
    // argument and as main.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.boxTop = boxTop;
    this.changeTitleL = changeTitleL;
    this.confirmButton = confirmButton;
    this.digitText = digitText;
    this.digitbg = digitbg;
    this.emailIntro = emailIntro;
    this.emailUsedBtn = emailUsedBtn;
    this.emailVerifyBtn = emailVerifyBtn;
    this.emailVerifyNormal = emailVerifyNormal;
    this.headV = headV;
    this.inputverify = inputverify;
    this.labelEmail = labelEmail;
    this.labelMobile = labelMobile;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.mobileIntro = mobileIntro;
    this.mobileUsedBtn = mobileUsedBtn;
    this.mobileVerifyBtn = mobileVerifyBtn;
    this.mobileVerifyNormal = mobileVerifyNormal;
    this.progressBar = progressBar;
    this.radioEmail = radioEmail;
    this.radioMobile = radioMobile;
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
    this.stepva = stepva;
    this.stepvb = stepvb;
    this.textEmail = textEmail;
    this.textMobile = textMobile;
    this.trendL = trendL;
  }

  /**
   * Implements ViewBinding and returns the stored root without doing any work, so repeated calls
   * give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because there is no parent, LayoutInflater
   * builds no LayoutParams from the layout_ attributes on the layout's root element; the caller or
   * whatever later adds the view must supply them.
   */
  @NonNull
  public static ActivityRegistVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException after the whole tree has already been
   * inflated.
   */
  @NonNull
  public static ActivityRegistVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root. When parent is non-null it still
    // supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.activity_regist_verify, parent, false);
    // Attaching is done here, after inflation, so the layout root stays in hand for bind whichever
    // value the caller passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's NullPointerException, after inflation and, when
    // requested, after the root was already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds a view for every required ID, each of the
   * declared type. A missing ID gives NullPointerException; a view of the wrong type gives
   * ClassCastException at the typed assignment, because the generic lookup casts to whatever type
   * is assigned.
   */
  @NonNull
  public static ActivityRegistVerifyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that failed. The code
    // after the labelled block uses it to build the error message.
    int id;
    // Every failed check breaks out of this labelled block, and success returns from inside it. So
    // the statements after the block run only when a required view was not found.
    missingId: {
      // Lookups run in the same order as the fields, and the first missing one decides the error.
      // For example, if both digitText and trendL are absent, the exception names only digitText's
      // ID, because the digitText check comes first.
      id = R.id.backBtn;
      // ViewBindings.findChildViewById returns null when no view under the root has this ID; that
      // null is what triggers the break.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.boxTop;
      View boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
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

      id = R.id.email_intro;
      ConstraintLayout emailIntro = ViewBindings.findChildViewById(rootView, id);
      if (emailIntro == null) {
        break missingId;
      }

      id = R.id.email_used_btn;
      Button emailUsedBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailUsedBtn == null) {
        break missingId;
      }

      id = R.id.email_verify_btn;
      Button emailVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyBtn == null) {
        break missingId;
      }

      id = R.id.email_verify_normal;
      ConstraintLayout emailVerifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyNormal == null) {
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

      id = R.id.label_mobile;
      TextView labelMobile = ViewBindings.findChildViewById(rootView, id);
      if (labelMobile == null) {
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

      // The root view itself is never looked up by ID; it is cast directly. The cast comes after
      // sixteen lookups, so a layout whose root is not a ConstraintLayout still reports a missing
      // earlier view as NullPointerException before it can fail here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mobile_intro;
      ConstraintLayout mobileIntro = ViewBindings.findChildViewById(rootView, id);
      if (mobileIntro == null) {
        break missingId;
      }

      id = R.id.mobile_used_btn;
      Button mobileUsedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileUsedBtn == null) {
        break missingId;
      }

      id = R.id.mobile_verify_btn;
      Button mobileVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyBtn == null) {
        break missingId;
      }

      id = R.id.mobile_verify_normal;
      ConstraintLayout mobileVerifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyNormal == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_email;
      ImageView radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_mobile;
      ImageView radioMobile = ViewBindings.findChildViewById(rootView, id);
      if (radioMobile == null) {
        break missingId;
      }

      // The step views are checked as container first, then image, then text. A layout missing a
      // whole step block therefore reports the container's ID rather than the image's or the
      // text's.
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

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      TextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      // trendL is the last check. Reaching the constructor call below means every one of the
      // required lookups returned a non-null view.
      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // rootView is cast again here for the first parameter, giving the same object already held
      // in main. Argument order must match the constructor's parameter list one-to-one.
      return new ActivityRegistVerifyBinding((ConstraintLayout) rootView, backBtn, boxTop,
          changeTitleL, confirmButton, digitText, digitbg, emailIntro, emailUsedBtn,
          emailVerifyBtn, emailVerifyNormal, headV, inputverify, labelEmail, labelMobile,
          linearLaout, loadingV, main, mobileIntro, mobileUsedBtn, mobileVerifyBtn,
          mobileVerifyNormal, progressBar, radioEmail, radioMobile, step1, step1Image, step1Text,
          step2, step2Image, step2Text, step3, step3Image, step3Text, stepb1, stepb1Image,
          stepb1Text, stepb2, stepb2Image, stepb2Text, stepb3, stepb3Image, stepb3Text, stepb4,
          stepb4Image, stepb4Text, stepva, stepvb, textEmail, textMobile, trendL);
    }
    // Turns the numeric ID kept from the failed lookup into its resource name, in the
    // package:type/entry form Resources.getResourceName returns. If the ID is unknown to these
    // resources, this call throws Resources.NotFoundException before the intended message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. A missing loadingV view, for
    // example, produces the prefix followed by the full resource name of R.id.loadingV, so the
    // failing layout entry can be found directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
