/*
 * Binds one inflated screen layout to typed, final references for each of its id-bearing views, so
 * callers can use fields instead of repeated id lookups. Control enters through inflate, which
 * inflates the layout resource and optionally attaches it to a parent, or directly through bind
 * when a view already exists. bind resolves every required id under the root in a fixed order and
 * only then calls the private constructor, which stores the references. If any id is absent, no
 * instance is created and a NullPointerException names the first missing id. Instances hold no
 * other state and nothing here changes after construction.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Each instance belongs to one inflated root view and never changes afterwards, because all fields
 * are final and set once in the constructor; a fresh inflate or bind is needed for a new view
 * tree.
 */
@SuppressWarnings("deprecation")
public final class ActivityRegisterVipstep3PrepareBinding implements ViewBinding {
  /**
   * Holds the same object as the public field main: bind passes the root cast to ConstraintLayout
   * for both arguments, so getRoot() and main are identical references.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null by construction, because bind throws before calling the
   * constructor if any lookup returns null; callers may dereference them without checks.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout bottomv;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ConstraintLayout fastloginBtn;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final View fisrtbg;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Unlike the other view fields, this is not found by id lookup; bind fills it by casting the
   * root view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView step0L;

  @NonNull
  public final ImageView step0img;

  @NonNull
  public final View step0line;

  @NonNull
  public final ConstraintLayout step0v;

  /**
   * step1 to step3, stepb1 to stepb4 and stepc1 to stepc5 each come as a LinearLayout plus a
   * matching Image and Text field; bind resolves all three separately from the root, so no
   * parent-child link between them is checked.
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
  public final TextView stepauthL;

  @NonNull
  public final ImageView stepauthimg;

  @NonNull
  public final ConstraintLayout stepauthv;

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

  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final ConstraintLayout stepvc;

  @NonNull
  public final TextView titleL;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ImageView usericon;

  /**
   * Private, so bind is the only way to get an instance; that keeps the non-null guarantee, since
   * only bind validates lookups. Many parameters share a type (several TextView, ImageView,
   * LinearLayout and ConstraintLayout), so the compiler cannot catch a swapped argument in the
   * call from bind.
   */
  private ActivityRegisterVipstep3PrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull View backgroundView, @NonNull ConstraintLayout bottomv,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonText,
      @NonNull ConstraintLayout fastloginBtn, @NonNull TextView firstContent, @NonNull View fisrtbg,
      @NonNull View headV, @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar, @NonNull TextView step0L,
      @NonNull ImageView step0img, @NonNull View step0line, @NonNull ConstraintLayout step0v,
      @NonNull LinearLayout step1, @NonNull ImageView step1Image, @NonNull TextView step1Text,
      @NonNull LinearLayout step2, @NonNull ImageView step2Image, @NonNull TextView step2Text,
      @NonNull LinearLayout step3, @NonNull ImageView step3Image, @NonNull TextView step3Text,
      @NonNull TextView stepauthL, @NonNull ImageView stepauthimg,
      @NonNull ConstraintLayout stepauthv, @NonNull LinearLayout stepb1,
      @NonNull ImageView stepb1Image, @NonNull TextView stepb1Text, @NonNull LinearLayout stepb2,
      @NonNull ImageView stepb2Image, @NonNull TextView stepb2Text, @NonNull LinearLayout stepb3,
      @NonNull ImageView stepb3Image, @NonNull TextView stepb3Text, @NonNull LinearLayout stepb4,
      @NonNull ImageView stepb4Image, @NonNull TextView stepb4Text, @NonNull LinearLayout stepc1,
      @NonNull ImageView stepc1Image, @NonNull TextView stepc1Text, @NonNull LinearLayout stepc2,
      @NonNull ImageView stepc2Image, @NonNull TextView stepc2Text, @NonNull LinearLayout stepc3,
      @NonNull ImageView stepc3Image, @NonNull TextView stepc3Text, @NonNull LinearLayout stepc4,
      @NonNull ImageView stepc4Image, @NonNull TextView stepc4Text, @NonNull LinearLayout stepc5,
      @NonNull ImageView stepc5Image, @NonNull TextView stepc5Text,
      @NonNull ConstraintLayout stepva, @NonNull ConstraintLayout stepvb,
      @NonNull ConstraintLayout stepvc, @NonNull TextView titleL, @NonNull TextView trendL,
      @NonNull ImageView usericon) {
    // Plain reference assignments with no checks or copies; the nullness of every field rests
    // entirely on the lookups done in bind.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.bottomv = bottomv;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.fastloginBtn = fastloginBtn;
    this.firstContent = firstContent;
    this.fisrtbg = fisrtbg;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.progressBar = progressBar;
    this.step0L = step0L;
    this.step0img = step0img;
    this.step0line = step0line;
    this.step0v = step0v;
    this.step1 = step1;
    this.step1Image = step1Image;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Image = step2Image;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Image = step3Image;
    this.step3Text = step3Text;
    this.stepauthL = stepauthL;
    this.stepauthimg = stepauthimg;
    this.stepauthv = stepauthv;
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
    this.titleL = titleL;
    this.trendL = trendL;
    this.usericon = usericon;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the top view without knowing this class; it
   * returns the stored root, the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a layout that will be placed later, for example by passing getRoot()
   * to an activity's setContentView.
   */
  @NonNull
  public static ActivityRegisterVipstep3PrepareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater has no container to resolve the root's layout
    // attributes against, so whoever adds the root later must supply the layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the code calls parent.addView directly;
   * with a null parent that call throws.
   */
  @NonNull
  public static ActivityRegisterVipstep3PrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted, so the returned view is
    // the layout root itself rather than the parent; the parent, when given, is used only to build
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_register_vipstep3_prepare, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation keeps root pointing at the inflated layout, which bind
      // needs, since it casts root to ConstraintLayout.
      parent.addView(root);
    }
    // bind searches below root, so adding root to a parent first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Resolves each required view by id under rootView, in the fixed order below. The first null
   * result stops the search and leads to the exception at the end. rootView must be the top view
   * of this layout and a ConstraintLayout; otherwise the casts fail.
   */
  @NonNull
  public static ActivityRegisterVipstep3PrepareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the exception code with
    // id still set to the id whose lookup just failed. Example: if backBtn and backgroundView are
    // found but bottomv is not, id holds R.id.bottomv at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.backBtn;
      // The result type is inferred from the assigned variable, so a view found with this id but
      // of a different class fails with ClassCastException at this assignment, not with the
      // missing-view error.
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

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.fastloginBtn;
      ConstraintLayout fastloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastloginBtn == null) {
        break missingId;
      }

      id = R.id.firstContent;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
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

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is used. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, and the id reported would not
      // apply in that case anyway.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step0L;
      TextView step0L = ViewBindings.findChildViewById(rootView, id);
      if (step0L == null) {
        break missingId;
      }

      id = R.id.step0img;
      ImageView step0img = ViewBindings.findChildViewById(rootView, id);
      if (step0img == null) {
        break missingId;
      }

      id = R.id.step0line;
      View step0line = ViewBindings.findChildViewById(rootView, id);
      if (step0line == null) {
        break missingId;
      }

      id = R.id.step0v;
      ConstraintLayout step0v = ViewBindings.findChildViewById(rootView, id);
      if (step0v == null) {
        break missingId;
      }

      // Start of the first step group; the same view-then-Image-then-Text lookup pattern repeats
      // for the stepb and stepc groups below.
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

      id = R.id.stepauthL;
      TextView stepauthL = ViewBindings.findChildViewById(rootView, id);
      if (stepauthL == null) {
        break missingId;
      }

      id = R.id.stepauthimg;
      ImageView stepauthimg = ViewBindings.findChildViewById(rootView, id);
      if (stepauthimg == null) {
        break missingId;
      }

      id = R.id.stepauthv;
      ConstraintLayout stepauthv = ViewBindings.findChildViewById(rootView, id);
      if (stepauthv == null) {
        break missingId;
      }

      // The stepb group has four entries, one more than the step group, and each entry is still a
      // separate root-level lookup.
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

      // The stepc group has five entries; a missing stepc5Text, for example, breaks out with id
      // equal to R.id.stepc5Text.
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

      id = R.id.titleL;
      TextView titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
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

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter, while main carries the earlier cast, so both fields end up as one
      // object. The argument order must match the constructor's parameter list exactly.
      return new ActivityRegisterVipstep3PrepareBinding((ConstraintLayout) rootView, backBtn,
          backgroundView, bottomv, buttonIcon, buttonText, fastloginBtn, firstContent, fisrtbg,
          headV, linearLaout, loadingV, main, progressBar, step0L, step0img, step0line, step0v,
          step1, step1Image, step1Text, step2, step2Image, step2Text, step3, step3Image, step3Text,
          stepauthL, stepauthimg, stepauthv, stepb1, stepb1Image, stepb1Text, stepb2, stepb2Image,
          stepb2Text, stepb3, stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text, stepc1,
          stepc1Image, stepc1Text, stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text,
          stepc4, stepc4Image, stepc4Text, stepc5, stepc5Image, stepc5Text, stepva, stepvb, stepvc,
          titleL, trendL, usericon);
    }
    // id always comes from R constants, so getResourceName can turn it into the full resource name
    // for a readable message; a number with no resource behind it would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first break; after
    // fixing one id, a later one may still be missing and be reported on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
