/*
 * Inflates the activity_register_finish2025 layout, or takes an already inflated root, and binds
 * each required child view by ID into a public final field so callers get typed views without
 * their own lookups. Control runs from either inflate overload through LayoutInflater into bind,
 * which looks up every ID in a fixed order and passes all results to the private constructor. A
 * binding is only ever built when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first absent ID. The root given to bind must be a
 * ConstraintLayout, because it is stored both as the root and as the main field. Once built, an
 * instance holds no other state and its fields never change.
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
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor after all lookups succeed, so no view field of a returned binding is null.
 */
public final class ActivityRegisterFinish2025Binding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; it is the same object as main,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountL;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  /**
   * headV and mid are typed as plain View, so whatever view type carries those IDs in the layout
   * binds without a cast failure, unlike the typed fields around them.
   */
  @NonNull
  public final View headV;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Unlike the other fields, main is not found by ID lookup: bind stores the root itself here, so
   * main and getRoot() are always the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final View mid;

  @NonNull
  public final ConstraintLayout secbg;

  /**
   * Each numbered group is three fields, a LinearLayout, an ImageView and a TextView whose IDs
   * share the group's prefix; the unlettered series has three groups, the b series four and the c
   * series five.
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
   * stepva, stepvb and stepvc are typed as ConstraintLayout, so if the layout gives any of these
   * IDs a different view class, bind fails with a ClassCastException rather than the missing-view
   * error.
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
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ConstraintLayout v4;

  @NonNull
  public final ConstraintLayout v5;

  @NonNull
  public final ConstraintLayout v6;

  @NonNull
  public final ConstraintLayout v7;

  @NonNull
  public final ConstraintLayout v9;

  /**
   * Private so that bind is the only way to build a binding; parameters follow field order and
   * must match the argument order in bind's final call. Adding a view means a new field, a new
   * parameter here, an assignment below and a new lookup in bind.
   */
  private ActivityRegisterFinish2025Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountL, @NonNull Button backBtn, @NonNull ImageView cardv,
      @NonNull Button confirmButton, @NonNull View headV, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView methodtxt, @NonNull View mid, @NonNull ConstraintLayout secbg,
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
      @NonNull ConstraintLayout stepvc, @NonNull TextView trendL, @NonNull ConstraintLayout v1,
      @NonNull ConstraintLayout v2, @NonNull ConstraintLayout v3, @NonNull ConstraintLayout v4,
      @NonNull ConstraintLayout v5, @NonNull ConstraintLayout v6, @NonNull ConstraintLayout v7,
      @NonNull ConstraintLayout v9) {
    this.rootView = rootView;
    this.accountL = accountL;
    this.backBtn = backBtn;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.headV = headV;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.linearLaout = linearLaout;
    this.main = main;
    this.methodtxt = methodtxt;
    this.mid = mid;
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
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v9 = v9;
  }

  /**
   * Returns the stored root directly, the same object as main, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated unattached, and the inflater has no parent to resolve the
   * root's layout attributes against, so the caller must place the returned root into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityRegisterFinish2025Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with a null parent and
   * attachToParent true, execution reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterFinish2025Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true: passing the parent still lets
    // the inflater build the root's layout params for that parent type, while keeping attachment
    // off makes inflate return the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_register_finish2025, parent, false);
    if (attachToParent) {
      // The root already carries layout params from the inflate step, so addView keeps the
      // layout's sizing instead of using defaults.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is absent the exception is thrown
    // while the root is already added to the parent.
    return bind(root);
  }

  /**
   * Works on any root, not only one inflated here, provided it is a ConstraintLayout with every
   * required ID among its descendants. An absent ID gives a NullPointerException naming it; a view
   * of the wrong class under a required ID gives a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityRegisterFinish2025Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block is left early by every failed lookup; since it always ends in a return
    // when all lookups succeed, reaching the code after it means exactly one lookup came back
    // null, and id still holds that lookup's ID.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed; a
      // lookup done without first setting id would report the previous ID instead.
      id = R.id.accountL;
      // findChildViewById searches the descendants of rootView for the ID and returns null if none
      // matches; the result is cast to the declared local type through generic inference, which is
      // where a wrong view class surfaces.
      TextView accountL = ViewBindings.findChildViewById(rootView, id);
      if (accountL == null) {
        break missingId;
      }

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

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      // The ID and field keep the spelling linearLaout; renaming one side alone breaks the R.id
      // reference or the public field callers use.
      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is the main view; the cast throws a
      // ClassCastException if the root is not a ConstraintLayout, and that only happens after the
      // fourteen lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      id = R.id.mid;
      // Assigned to a plain View, so any view class under this ID passes; only its absence can
      // stop binding here.
      View mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.secbg;
      ConstraintLayout secbg = ViewBindings.findChildViewById(rootView, id);
      if (secbg == null) {
        break missingId;
      }

      // The step groups are looked up container first, then image, then text, group by group; the
      // first absent view in that order is the one reported. For example, if both step2Image and
      // stepc1 are missing, the exception names step2Image, because its lookup comes first.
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

      // The b series starts only after all three unlettered groups are found, so a missing b view
      // is reported only when the whole unlettered series is present.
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

      // The c series has five groups, one more than the b series, and every one of them must be
      // present for binding to succeed.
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

      // These three ConstraintLayout lookups follow the whole c series, so they are checked only
      // after all fifteen c views are found.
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

      // These lookups come last, so an absent one is reported only when every earlier ID was
      // found.
      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ConstraintLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ConstraintLayout v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      ConstraintLayout v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v9;
      ConstraintLayout v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as main, so both fields refer to the
      // same ConstraintLayout; the argument order here must match the constructor's parameter
      // order exactly.
      return new ActivityRegisterFinish2025Binding((ConstraintLayout) rootView, accountL, backBtn,
          cardv, confirmButton, headV, icon1, icon2, icon3, icon4, icon5, icon6, icon7, linearLaout,
          main, methodtxt, mid, secbg, step1, step1Image, step1Text, step2, step2Image, step2Text,
          step3, step3Image, step3Text, stepb1, stepb1Image, stepb1Text, stepb2, stepb2Image,
          stepb2Text, stepb3, stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text, stepc1,
          stepc1Image, stepc1Text, stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text,
          stepc4, stepc4Image, stepc4Text, stepc5, stepc5Image, stepc5Text, stepva, stepvb, stepvc,
          trendL, v1, v2, v3, v4, v5, v6, v7, v9);
    }
    // getResourceName turns the failing ID into a name of the form package:id/entry, for example
    // ending in id/backBtn when the backBtn lookup returned null, which makes the message readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the message is the fixed
    // prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
