/*
 * Holds typed references to the views of the activity_register_card_input layout, so callers need
 * no repeated ID lookups. An instance comes from inflate, which inflates the layout and hands the
 * root to bind, or from bind called directly on a root that is already inflated. bind resolves
 * every required child by ID. It then builds the instance through the private constructor, or
 * throws naming the first ID it could not find. All fields are final and set once, so an instance
 * always refers to one fixed view tree whose root is a ConstraintLayout.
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
 * Every public field is non-null once an instance exists, because bind builds an instance only
 * after each lookup has succeeded.
 */
public final class ActivityRegisterCardInputBinding implements ViewBinding {
  /**
   * Same object as main; it is kept private and exposed only through getRoot, as the ViewBinding
   * interface requires.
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
  public final EditText editName;

  @NonNull
  public final ImageView forgetIcon;

  @NonNull
  public final TextView forgetL;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it always equals what
   * getRoot returns.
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
   * Private so that instances come only from bind, which supplies checked non-null arguments. The
   * argument order in bind's call must match this list exactly, because many parameters share a
   * type and a swapped pair would still compile.
   */
  private ActivityRegisterCardInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull View backgroundView, @NonNull ConstraintLayout bottomv,
      @NonNull Button confirmButton, @NonNull EditText editName, @NonNull ImageView forgetIcon,
      @NonNull TextView forgetL, @NonNull View headV, @NonNull LinearLayout linearLaout,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main, @NonNull ImageView moreIcon,
      @NonNull TextView moreL, @NonNull TextView nameL, @NonNull ProgressBar progressBar,
      @NonNull Button scanButton, @NonNull LinearLayout stepc1, @NonNull ImageView stepc1Image,
      @NonNull TextView stepc1Text, @NonNull LinearLayout stepc2, @NonNull ImageView stepc2Image,
      @NonNull TextView stepc2Text, @NonNull LinearLayout stepc3, @NonNull ImageView stepc3Image,
      @NonNull TextView stepc3Text, @NonNull LinearLayout stepc4, @NonNull ImageView stepc4Image,
      @NonNull TextView stepc4Text, @NonNull LinearLayout stepc5, @NonNull ImageView stepc5Image,
      @NonNull TextView stepc5Text, @NonNull ConstraintLayout stepvc, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.bottomv = bottomv;
    this.confirmButton = confirmButton;
    this.editName = editName;
    this.forgetIcon = forgetIcon;
    this.forgetL = forgetL;
    this.headV = headV;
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

  /**
   * Returns the top of the bound tree; the same object is held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRegisterCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityRegisterCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters. Attaching is
    // left to the step below, so the value handed to bind is always the inflated root and not the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_register_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries the expected IDs. The root must be a ConstraintLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityRegisterCardInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so after a break id names exactly the
    // missing view. Lookups run in field order and stop at the first failure. For example, if
    // backBtn is found but backgroundView is not, the block exits with id equal to
    // R.id.backgroundView, and the later IDs are never searched.
    missingId: {
      id = R.id.backBtn;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and returns null instead of throwing when nothing matches.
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

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.forgetIcon;
      ImageView forgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (forgetIcon == null) {
        break missingId;
      }

      id = R.id.forgetL;
      TextView forgetL = ViewBindings.findChildViewById(rootView, id);
      if (forgetL == null) {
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

      // The root doubles as main, so no lookup or null check is needed here; only the cast can
      // fail.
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
      ConstraintLayout stepvc = ViewBindings.findChildViewById(rootView, id);
      if (stepvc == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to fill the private
      // rootView field.
      return new ActivityRegisterCardInputBinding((ConstraintLayout) rootView, backBtn,
          backgroundView, bottomv, confirmButton, editName, forgetIcon, forgetL, headV, linearLaout,
          loadingV, main, moreIcon, moreL, nameL, progressBar, scanButton, stepc1, stepc1Image,
          stepc1Text, stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4,
          stepc4Image, stepc4Text, stepc5, stepc5Image, stepc5Text, stepvc, trendL);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
