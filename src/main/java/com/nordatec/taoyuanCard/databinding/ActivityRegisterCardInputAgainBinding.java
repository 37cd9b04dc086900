/*
 * Holds typed references to every view in the activity_register_card_input_again layout, so
 * callers can reach them without repeated lookups. A caller gets an instance from inflate, which
 * builds the layout and then calls bind, or from bind directly on a view tree that already exists.
 * bind looks up each view id under the root. Only when every one is found does it call the private
 * constructor, which stores them in final fields. After that the instance is read-only, and
 * getRoot returns the root ConstraintLayout.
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
 * Instances cannot change: every field is final and is set once by the private constructor, so
 * inflate and bind are the only ways to get one.
 */
public final class ActivityRegisterCardInputAgainBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind passes the same object here and as main,
   * so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView birthArrow;

  @NonNull
  public final TextView birthL;

  @NonNull
  public final ConstraintLayout bottomv;

  @NonNull
  public final ConstraintLayout boxBirth;

  @NonNull
  public final TextView cardL;

  @NonNull
  public final Button confirmButton;

  /**
   * The four EditText fields only reference the input views; the binding never reads, fills or
   * checks the text they hold.
   */
  @NonNull
  public final EditText editBirth;

  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final View headV;

  @NonNull
  public final TextView idL;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Unlike the other fields, main is not found by id; bind fills it with the root view itself, so
   * it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreL;

  @NonNull
  public final TextView nameL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button scanButton;

  /**
   * stepc1 to stepc5 each come with an ImageView and a TextView of the same prefix; all fifteen
   * are required, so removing any one from the layout makes bind throw.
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

  @NonNull
  public final ConstraintLayout stepvc;

  @NonNull
  public final TextView trendL;

  /**
   * Private so that only bind can build an instance, after it has checked every view for null; the
   * constructor itself copies its arguments without any checks.
   */
  private ActivityRegisterCardInputAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull View backgroundView, @NonNull ImageView birthArrow,
      @NonNull TextView birthL, @NonNull ConstraintLayout bottomv,
      @NonNull ConstraintLayout boxBirth, @NonNull TextView cardL, @NonNull Button confirmButton,
      @NonNull EditText editBirth, @NonNull EditText editCard, @NonNull EditText editId,
      @NonNull EditText editName, @NonNull View headV, @NonNull TextView idL,
      @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ImageView moreIcon, @NonNull TextView moreL, @NonNull TextView nameL,
      @NonNull ProgressBar progressBar, @NonNull Button scanButton, @NonNull LinearLayout stepc1,
      @NonNull ImageView stepc1Image, @NonNull TextView stepc1Text, @NonNull LinearLayout stepc2,
      @NonNull ImageView stepc2Image, @NonNull TextView stepc2Text, @NonNull LinearLayout stepc3,
      @NonNull ImageView stepc3Image, @NonNull TextView stepc3Text, @NonNull LinearLayout stepc4,
      @NonNull ImageView stepc4Image, @NonNull TextView stepc4Text, @NonNull LinearLayout stepc5,
      @NonNull ImageView stepc5Image, @NonNull TextView stepc5Text,
      @NonNull ConstraintLayout stepvc, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.birthArrow = birthArrow;
    this.birthL = birthL;
    this.bottomv = bottomv;
    this.boxBirth = boxBirth;
    this.cardL = cardL;
    this.confirmButton = confirmButton;
    this.editBirth = editBirth;
    this.editCard = editCard;
    this.editId = editId;
    this.editName = editName;
    this.headV = headV;
    this.idL = idL;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.moreIcon = moreIcon;
    this.moreL = moreL;
    this.nameL = nameL;
    this.progressBar = progressBar;
    this.scanButton = scanButton;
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
    this.stepvc = stepvc;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; the field is final, so repeated calls give the same
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCardInputAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; with a null parent, LayoutInflater does not apply
    // the root's layout_ attributes, since there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCardInputAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // instead of the parent; a given parent is still used to build the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register_card_input_again, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the view
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already built, not only on one from inflate. The labeled block
   * lets a failed lookup jump past the constructor call to the error code at the end, while id
   * still holds the id that failed. Example: if backBtn is found but backgroundView is not, id was
   * last set to R.id.backgroundView, the break leaves the block, and the exception names that
   * resource. Lookups run in a fixed order, so when several views are missing, only the first one
   * in that order is reported.
   */
  @NonNull
  public static ActivityRegisterCardInputAgainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts binding.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches the tree under rootView for the id and returns null when
      // nothing matches; assigning the result to Button needs the view to really be a Button, or a
      // ClassCastException is thrown instead of the missing-view error.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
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

      id = R.id.bottomv;
      ConstraintLayout bottomv = ViewBindings.findChildViewById(rootView, id);
      if (bottomv == null) {
        break missingId;
      }

      id = R.id.boxBirth;
      ConstraintLayout boxBirth = ViewBindings.findChildViewById(rootView, id);
      if (boxBirth == null) {
        break missingId;
      }

      id = R.id.cardL;
      TextView cardL = ViewBindings.findChildViewById(rootView, id);
      if (cardL == null) {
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

      id = R.id.editCard;
      EditText editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editId;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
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

      // No lookup here: the root itself is cast, which needs the layout root to be a
      // ConstraintLayout; any other root type throws a ClassCastException at this point rather
      // than the NullPointerException at the end.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.moreL;
      TextView moreL = ViewBindings.findChildViewById(rootView, id);
      if (moreL == null) {
        break missingId;
      }

      id = R.id.nameL;
      TextView nameL = ViewBindings.findChildViewById(rootView, id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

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

      id = R.id.stepvc;
      // Container views such as stepvc and bottomv are looked up the same way as leaf views; bind
      // checks only that each one exists under the root, not where it sits in the tree.
      ConstraintLayout stepvc = ViewBindings.findChildViewById(rootView, id);
      if (stepvc == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null,
      // matching the @NonNull fields.
      return new ActivityRegisterCardInputAgainBinding((ConstraintLayout) rootView, backBtn,
          backgroundView, birthArrow, birthL, bottomv, boxBirth, cardL, confirmButton, editBirth,
          editCard, editId, editName, headV, idL, linearLaout, loadingV, main, moreIcon, moreL,
          nameL, progressBar, scanButton, stepc1, stepc1Image, stepc1Text, stepc2, stepc2Image,
          stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4, stepc4Image, stepc4Text, stepc5,
          stepc5Image, stepc5Text, stepvc, trendL);
    }
    // Reached only through a break; getResourceName turns the numeric id that failed into its full
    // resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never get an instance with
    // some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
