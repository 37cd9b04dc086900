/*
 * Binds the activity_register_vipverify layout to typed view references, so callers reach each
 * widget without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * finds every required child by id, stops at the first one that is absent, and only then runs the
 * private constructor. The resulting object holds final references and no other state, so it stays
 * valid for as long as the view hierarchy it wraps. The root must be a ConstraintLayout, because
 * bind casts it.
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

/**
 * Every public field is final and set once from bind, so any instance that exists carries every
 * view. There is no partial binding for callers to check for.
 */
public final class ActivityRegisterVipverifyBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, kept private and exposed through getRoot. bind passes the
   * same object as main, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final TextView firstLink;

  @NonNull
  public final TextView firstTitle;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup, but only View methods are reachable through it. The same holds for headV and secbg.
   */
  @NonNull
  public final View fisrtbg;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * This is the root layout itself rather than a child found by id, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView secContent;

  @NonNull
  public final TextView secLink;

  @NonNull
  public final TextView secTitle;

  @NonNull
  public final View secbg;

  /**
   * step1 to step3 each pair a LinearLayout with an ImageView and a TextView that share its
   * prefix, and stepb1 to stepb4 and stepc1 to stepc5 follow the same three-part pattern. Adding a
   * step means adding three fields, three constructor parameters and three lookups in bind, all in
   * matching order.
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
   * stepva, stepvb and stepvc are required like every other child. Leaving one out of the layout
   * makes bind throw, so hiding a group has to be done through its visibility instead.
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
  public final ImageView usericon;

  /**
   * usericon and usericon2 each have their own lookup, so both ids must exist in the layout even
   * if only one is shown.
   */
  @NonNull
  public final ImageView usericon2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters are
   * positional and neighbours often share a type, so swapping, for example, step1Text and
   * stepb1Text would still compile and would bind the wrong widget to each field.
   */
  private ActivityRegisterVipverifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull TextView firstContent, @NonNull TextView firstLink,
      @NonNull TextView firstTitle, @NonNull View fisrtbg, @NonNull View headV,
      @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView secContent, @NonNull TextView secLink, @NonNull TextView secTitle,
      @NonNull View secbg, @NonNull LinearLayout step1, @NonNull ImageView step1Image,
      @NonNull TextView step1Text, @NonNull LinearLayout step2, @NonNull ImageView step2Image,
      @NonNull TextView step2Text, @NonNull LinearLayout step3, @NonNull ImageView step3Image,
      @NonNull TextView step3Text, @NonNull LinearLayout stepb1, @NonNull ImageView stepb1Image,
      @NonNull TextView stepb1Text, @NonNull LinearLayout stepb2, @NonNull ImageView stepb2Image,
      @NonNull TextView stepb2Text, @NonNull LinearLayout stepb3, @NonNull ImageView stepb3Image,
      @NonNull TextView stepb3Text, @NonNull LinearLayout stepb4, @NonNull ImageView stepb4Image,
      @NonNull TextView stepb4Text, @NonNull LinearLayout stepc1, @NonNull ImageView stepc1Image,
      @NonNull TextView stepc1Text, @NonNull LinearLayout stepc2, @NonNull ImageView stepc2Image,
      @NonNull TextView stepc2Text, @NonNull LinearLayout stepc3, @NonNull ImageView stepc3Image,
      @NonNull TextView stepc3Text, @NonNull LinearLayout stepc4, @NonNull ImageView stepc4Image,
      @NonNull TextView stepc4Text, @NonNull LinearLayout stepc5, @NonNull ImageView stepc5Image,
      @NonNull TextView stepc5Text, @NonNull ConstraintLayout stepva,
      @NonNull ConstraintLayout stepvb, @NonNull ConstraintLayout stepvc,
      @NonNull TextView trendL, @NonNull ImageView usericon, @NonNull ImageView usericon2) {
    // These are plain assignments with no checks of their own. The non-null guarantee rests
    // entirely on bind having rejected every missing view first.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.firstContent = firstContent;
    this.firstLink = firstLink;
    this.firstTitle = firstTitle;
    this.fisrtbg = fisrtbg;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.main = main;
    this.secContent = secContent;
    this.secLink = secLink;
    this.secTitle = secTitle;
    this.secbg = secbg;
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
    this.usericon = usericon;
    this.usericon2 = usericon2;
  }

  /**
   * Returns the same object that bind received as rootView. The narrower ConstraintLayout return
   * type still satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root element
   * are not generated against any container here.
   */
  @NonNull
  public static ActivityRegisterVipverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityRegisterVipverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the new root
    // itself rather than the parent. A non-null parent is still used to build layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_register_vipverify, parent, false);
    // Attaching by hand after inflation keeps the layout's own top view as the object that bind
    // casts and searches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks a required id. When attachToParent was true, the
    // root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, not only on one inflated by this class.
   * Ids are resolved through the R class of this package, so the view must come from this layout's
   * ids.
   */
  @NonNull
  public static ActivityRegisterVipverifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so the value left in id
      // when the block is left is always the one that failed. If both secLink and usericon are
      // absent, only secLink is reported.
      id = R.id.backBtn;
      // findChildViewById is generic and its cast is unchecked, so a view of the wrong class under
      // this id surfaces as a ClassCastException on this assignment, not as null.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.firstContent;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.firstLink;
      TextView firstLink = ViewBindings.findChildViewById(rootView, id);
      if (firstLink == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.fisrtbg;
      View fisrtbg = ViewBindings.findChildViewById(rootView, id);
      if (fisrtbg == null) {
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

      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never matches the root itself, so main is taken by casting rootView instead of by id. This
      // cast runs after the first seven lookups. A root of another class therefore reports a
      // missing id if one of those seven is absent, and throws a ClassCastException here
      // otherwise.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.secContent;
      TextView secContent = ViewBindings.findChildViewById(rootView, id);
      if (secContent == null) {
        break missingId;
      }

      id = R.id.secLink;
      TextView secLink = ViewBindings.findChildViewById(rootView, id);
      if (secLink == null) {
        break missingId;
      }

      id = R.id.secTitle;
      TextView secTitle = ViewBindings.findChildViewById(rootView, id);
      if (secTitle == null) {
        break missingId;
      }

      id = R.id.secbg;
      View secbg = ViewBindings.findChildViewById(rootView, id);
      if (secbg == null) {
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

      id = R.id.usericon;
      ImageView usericon = ViewBindings.findChildViewById(rootView, id);
      if (usericon == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required id was found and the
      // instance can be built.
      id = R.id.usericon2;
      ImageView usericon2 = ViewBindings.findChildViewById(rootView, id);
      if (usericon2 == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter and also arrives as main, so the same
      // object fills both fields.
      return new ActivityRegisterVipverifyBinding((ConstraintLayout) rootView, backBtn, firstContent,
          firstLink, firstTitle, fisrtbg, headV, linearLaout, main, secContent, secLink, secTitle,
          secbg, step1, step1Image, step1Text, step2, step2Image, step2Text, step3, step3Image,
          step3Text, stepb1, stepb1Image, stepb1Text, stepb2, stepb2Image, stepb2Text, stepb3,
          stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text, stepc1, stepc1Image, stepc1Text,
          stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4, stepc4Image,
          stepc4Text, stepc5, stepc5Image, stepc5Text, stepva, stepvb, stepvc, trendL, usericon,
          usericon2);
    }
    // Reached only through break missingId, with id holding the first lookup that failed.
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so a
    // missing backBtn is reported as package:id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resolved name rather than returning null, so
    // callers never receive a binding with absent views. A layout variant lacking one of these ids
    // fails here, at bind time, instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
