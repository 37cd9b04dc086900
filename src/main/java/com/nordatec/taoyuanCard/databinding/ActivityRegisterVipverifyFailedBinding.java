/*
 * Holds typed references to the views of the activity_register_vipverify_failed layout, so callers
 * reach each view through a field instead of repeating id lookups. An instance comes only from
 * inflate or bind. inflate turns the layout resource into a view tree, may attach it to a parent,
 * and passes the root to bind. bind looks up every required id under that root and hands the
 * results to the private constructor. If any id is absent, bind throws rather than returning a
 * half-filled object, so once an instance exists every public field is non-null and never changes.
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
 * Implementing ViewBinding lets generic code get the top-level view through getRoot. Being final
 * with only a private constructor, the class can be created only through bind, which all creation
 * paths lead to.
 */
public final class ActivityRegisterVipverifyFailedBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind passes the same object here and to the public field
   * main, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if several ids are missing from the layout, this one is the one
   * reported.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView choseL;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final View fisrtbg;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Unlike the other fields, this is never looked up by id. bind casts the root view itself, so
   * main is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView secContent;

  @NonNull
  public final TextView secTitle;

  @NonNull
  public final ConstraintLayout secV;

  @NonNull
  public final View secbg;

  /**
   * step1, step2 and step3 each pair a LinearLayout row with its own ImageView and TextView. The
   * stepb series below repeats the same three-view pattern four times, and the stepc series five
   * times.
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
   * stepva, stepvb and stepvc are separate ConstraintLayout lookups. Nothing here ties them to the
   * step rows, so any nesting between them comes only from the layout resource.
   */
  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final ConstraintLayout stepvc;

  @NonNull
  public final ConstraintLayout thirdV;

  @NonNull
  public final View thirdbg;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ImageView warnIcon;

  @NonNull
  public final ImageView warnIcon2;

  @NonNull
  public final TextView warnL;

  @NonNull
  public final TextView warnLb;

  @NonNull
  public final TextView warnLb2;

  /**
   * warnV1 and warnV2 are the last two ids checked in bind. Adding a field after them means adding
   * a lookup after them too, or it will never be filled.
   */
  @NonNull
  public final ConstraintLayout warnV1;

  @NonNull
  public final ConstraintLayout warnV2;

  /**
   * Arguments are positional and many share a type, such as the dozens of TextView and ImageView
   * parameters. Swapping two of them in the call in bind still compiles but binds the wrong view
   * to a field, so any edit must keep this list, the field list and the call in step.
   */
  private ActivityRegisterVipverifyFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull TextView choseL, @NonNull TextView firstContent,
      @NonNull TextView firstTitle, @NonNull View fisrtbg, @NonNull View headV,
      @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView secContent, @NonNull TextView secTitle, @NonNull ConstraintLayout secV,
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
      @NonNull ConstraintLayout thirdV, @NonNull View thirdbg, @NonNull TextView trendL,
      @NonNull ImageView warnIcon, @NonNull ImageView warnIcon2, @NonNull TextView warnL,
      @NonNull TextView warnLb, @NonNull TextView warnLb2, @NonNull ConstraintLayout warnV1,
      @NonNull ConstraintLayout warnV2) {
    // Only references are stored. The views belong to their view tree, but while this object is
    // reachable it keeps that whole tree reachable too.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.choseL = choseL;
    this.firstContent = firstContent;
    this.firstTitle = firstTitle;
    this.fisrtbg = fisrtbg;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.main = main;
    this.secContent = secContent;
    this.secTitle = secTitle;
    this.secV = secV;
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
    this.thirdV = thirdV;
    this.thirdbg = thirdbg;
    this.trendL = trendL;
    this.warnIcon = warnIcon;
    this.warnIcon2 = warnIcon2;
    this.warnL = warnL;
    this.warnLb = warnLb;
    this.warnLb2 = warnLb2;
    this.warnV1 = warnV1;
    this.warnV2 = warnV2;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which may or may not be attached to a window depending
    // on how the instance was built.
    return rootView;
  }

  /**
   * Convenience form for callers that will set the returned root as their content view themselves.
   */
  @NonNull
  public static ActivityRegisterVipverifyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes have no parent to resolve against
    // while inflating, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent's addView is called
   * directly on it.
   */
  @NonNull
  public static ActivityRegisterVipverifyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always receives false here, even when attaching. A non-null parent still lets
    // the inflater build layout params for the root from the parent's type, while the attach step
    // below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_register_vipverify_failed, parent, false);
    if (attachToParent) {
      // The view is added only after inflation finishes. The bind call below works on the detached
      // or attached root the same way, because it searches only under root.
      parent.addView(root);
    }
    // Each call builds a fresh binding over a fresh view tree, so two inflate calls never share
    // views.
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree that is already inflated, for example one included in
   * another layout. rootView must be a ConstraintLayout, since it is cast for both the root and
   * main. Otherwise a ClassCastException is thrown once every id lookup has passed.
   */
  @NonNull
  public static ActivityRegisterVipverifyFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping all
    // later lookups and the constructor call.
    missingId: {
      // Each id is stored before its lookup, not after, so when the lookup returns null, id still
      // holds the value the error message needs.
      id = R.id.backBtn;
      // The result type comes from the variable being assigned. If the layout gives this id to a
      // view of another class, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.choseL;
      TextView choseL = ViewBindings.findChildViewById(rootView, id);
      if (choseL == null) {
        break missingId;
      }

      id = R.id.firstContent;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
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

      // No null check is needed, because rootView is non-null by contract. This cast and the one
      // in the return statement are the only places the root's class is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.secContent;
      TextView secContent = ViewBindings.findChildViewById(rootView, id);
      if (secContent == null) {
        break missingId;
      }

      id = R.id.secTitle;
      TextView secTitle = ViewBindings.findChildViewById(rootView, id);
      if (secTitle == null) {
        break missingId;
      }

      // secV, stepva, stepvb, stepvc, thirdV, warnV1 and warnV2 are nested ConstraintLayouts,
      // found by id like any other child. Only the root is taken without a lookup.
      id = R.id.secV;
      ConstraintLayout secV = ViewBindings.findChildViewById(rootView, id);
      if (secV == null) {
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

      // The stepb lookups come after all step1 to step3 lookups. That order only decides which id
      // is reported first when several are missing.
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

      // The five stepc rows are checked in order, row container first, then image, then text. A
      // layout missing a whole row therefore reports the row's LinearLayout id, not its image or
      // text.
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

      // From here to the end the checks cover the remaining containers, background views and
      // warning views. Every one is required, so removing any of these ids from the layout makes
      // bind throw.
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

      id = R.id.thirdV;
      ConstraintLayout thirdV = ViewBindings.findChildViewById(rootView, id);
      if (thirdV == null) {
        break missingId;
      }

      id = R.id.thirdbg;
      View thirdbg = ViewBindings.findChildViewById(rootView, id);
      if (thirdbg == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      id = R.id.warnIcon;
      ImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

      id = R.id.warnIcon2;
      ImageView warnIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon2 == null) {
        break missingId;
      }

      id = R.id.warnL;
      TextView warnL = ViewBindings.findChildViewById(rootView, id);
      if (warnL == null) {
        break missingId;
      }

      id = R.id.warnLb;
      TextView warnLb = ViewBindings.findChildViewById(rootView, id);
      if (warnLb == null) {
        break missingId;
      }

      id = R.id.warnLb2;
      TextView warnLb2 = ViewBindings.findChildViewById(rootView, id);
      if (warnLb2 == null) {
        break missingId;
      }

      id = R.id.warnV1;
      ConstraintLayout warnV1 = ViewBindings.findChildViewById(rootView, id);
      if (warnV1 == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below proves all sixty lookups found a view.
      id = R.id.warnV2;
      ConstraintLayout warnV2 = ViewBindings.findChildViewById(rootView, id);
      if (warnV2 == null) {
        break missingId;
      }

      // The second cast of rootView matches the one made for main, so getRoot and main return the
      // same object. Argument order must match the constructor parameters exactly.
      return new ActivityRegisterVipverifyFailedBinding((ConstraintLayout) rootView, backBtn,
          choseL, firstContent, firstTitle, fisrtbg, headV, linearLaout, main, secContent,
          secTitle, secV, secbg, step1, step1Image, step1Text, step2, step2Image, step2Text, step3,
          step3Image, step3Text, stepb1, stepb1Image, stepb1Text, stepb2, stepb2Image, stepb2Text,
          stepb3, stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text, stepc1, stepc1Image,
          stepc1Text, stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4,
          stepc4Image, stepc4Text, stepc5, stepc5Image, stepc5Text, stepva, stepvb, stepvc, thirdV,
          thirdbg, trendL, warnIcon, warnIcon2, warnL, warnLb, warnLb2, warnV1, warnV2);
    }
    // This is reached only through a break, and id then holds the first missing id in check order.
    // getResourceName gives the full package:type/entry form, so if warnV2 were missing the
    // message would end with com.nordatec.taoyuanCard:id/warnV2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never test for null. A
    // layout that drops any bound id fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
