/*
 * Wraps the view tree inflated from layout activity_regist_finish and exposes thirty-seven of its
 * views as final fields, so callers reach them without repeated id lookups. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up every required child by
 * id in a fixed order and only then calls the private constructor. The first id that cannot be
 * found stops binding with a NullPointerException naming that id, so a returned instance always
 * has every field set. The object keeps no other state; it only holds references into the view
 * tree it was built from.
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

public final class ActivityRegistFinishBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it, and bind gets it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View boxTop;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button goonButton;

  @NonNull
  public final View headV;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Not found by id: bind takes it directly from the root view, so it and rootView always refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final TextView methodtxt2;

  @NonNull
  public final ConstraintLayout normalV;

  /**
   * step1, step2 and step3 each come as a LinearLayout with an ImageView and a TextView named
   * after it. bind finds each by its own id anywhere below the root, so the code does not require
   * the Image and Text views to sit inside the LinearLayout of the same number.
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
   * The stepb group repeats the same LinearLayout, ImageView and TextView triple four times,
   * stepb1 through stepb4, one more than the step group.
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
   * stepva and stepvb are found by their own ids below the root, so they are separate views from
   * main and from the other ConstraintLayout fields normalV and vipV.
   */
  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ConstraintLayout vipV;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters arrive
   * in the same order as the fields are declared and as bind passes them.
   */
  private ActivityRegistFinishBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull View boxTop, @NonNull ImageView cardv, @NonNull Button confirmButton,
      @NonNull Button goonButton, @NonNull View headV, @NonNull Button leftButton,
      @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView methodtxt, @NonNull TextView methodtxt2, @NonNull ConstraintLayout normalV,
      @NonNull LinearLayout step1, @NonNull ImageView step1Image, @NonNull TextView step1Text,
      @NonNull LinearLayout step2, @NonNull ImageView step2Image, @NonNull TextView step2Text,
      @NonNull LinearLayout step3, @NonNull ImageView step3Image, @NonNull TextView step3Text,
      @NonNull LinearLayout stepb1, @NonNull ImageView stepb1Image, @NonNull TextView stepb1Text,
      @NonNull LinearLayout stepb2, @NonNull ImageView stepb2Image, @NonNull TextView stepb2Text,
      @NonNull LinearLayout stepb3, @NonNull ImageView stepb3Image, @NonNull TextView stepb3Text,
      @NonNull LinearLayout stepb4, @NonNull ImageView stepb4Image, @NonNull TextView stepb4Text,
      @NonNull ConstraintLayout stepva, @NonNull ConstraintLayout stepvb,
      @NonNull TextView trendL, @NonNull ConstraintLayout vipV) {
    // Plain reference assignments: no view is copied, so anything done through a field acts on the
    // live view in the inflated tree.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.boxTop = boxTop;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.goonButton = goonButton;
    this.headV = headV;
    this.leftButton = leftButton;
    this.linearLaout = linearLaout;
    this.main = main;
    this.methodtxt = methodtxt;
    this.methodtxt2 = methodtxt2;
    this.normalV = normalV;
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
    this.trendL = trendL;
    this.vipV = vipV;
  }

  /**
   * Returns the same object held in main, the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a root with no container: passes a null parent and false, so the inflated views get no
   * layout parameters from a container and are not attached anywhere.
   */
  @NonNull
  public static ActivityRegistFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater even when attachToParent is false, which lets it build layout
   * parameters for the root that match that container.
   */
  @NonNull
  public static ActivityRegistFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater returns the parent, not the inflated
    // layout, when asked to attach. Inflating detached keeps root pointing at the layout's own top
    // view, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_regist_finish, parent, false);
    // Adding by hand afterwards places the view in parent while root still refers to the inflated
    // layout rather than to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, and this overload passes that NullPointerException on
    // with no handling of its own.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every required id. Otherwise
   * the cast throws ClassCastException or a missing id throws NullPointerException.
   */
  @NonNull
  public static ActivityRegistFinishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block serves as a forward jump: each failed lookup breaks out to the error path
    // below. Control never falls off the end of the block, because the block ends in a return.
    missingId: {
      // Each step sets id before its lookup, so the error message names exactly the view that was
      // null. Lookups run in field order, so when several views are missing only the first, here
      // backBtn, is reported.
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.boxTop;
      View boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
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

      id = R.id.goonButton;
      Button goonButton = ViewBindings.findChildViewById(rootView, id);
      if (goonButton == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root of another type therefore
      // fails here with ClassCastException rather than through the missing-id path, and only after
      // the eight lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      id = R.id.methodtxt2;
      TextView methodtxt2 = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt2 == null) {
        break missingId;
      }

      id = R.id.normalV;
      ConstraintLayout normalV = ViewBindings.findChildViewById(rootView, id);
      if (normalV == null) {
        break missingId;
      }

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

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Last required lookup; once vipV is found, every local is non-null, which matches the
      // @NonNull fields.
      id = R.id.vipV;
      ConstraintLayout vipV = ViewBindings.findChildViewById(rootView, id);
      if (vipV == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object as main, so both
      // fields share one reference.
      return new ActivityRegistFinishBinding((ConstraintLayout) rootView, backBtn, boxTop, cardv,
          confirmButton, goonButton, headV, leftButton, linearLaout, main, methodtxt, methodtxt2,
          normalV, step1, step1Image, step1Text, step2, step2Image, step2Text, step3, step3Image,
          step3Text, stepb1, stepb1Image, stepb1Text, stepb2, stepb2Image, stepb2Text, stepb3,
          stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text, stepva, stepvb, trendL, vipV);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form. For example, a missing step2Image gives a name ending in
    // id/step2Image, which identifies the view more readably than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
