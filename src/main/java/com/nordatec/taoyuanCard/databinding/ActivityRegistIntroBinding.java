/*
 * Holds direct references to every id-bearing view of the activity_regist_intro layout so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves each child by id in a fixed order and calls the private constructor only when all
 * of them are found, so a returned instance never holds a null view. The first id that cannot be
 * found aborts the bind with a NullPointerException naming that id.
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
 * All fields are final and set once from bind's results, so a binding stays tied to the one view
 * tree it was built from; inflating again yields a new, separate instance.
 */
public final class ActivityRegistIntroBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; the same object is also published as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final View fisrtbg;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main and getRoot() return
   * the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moreL;

  @NonNull
  public final ConstraintLayout morev;

  @NonNull
  public final View qv;

  /**
   * The step0, stepauth, stepinput and stepname groups each hold a TextView ending in L, an
   * ImageView, a View ending in line and a ConstraintLayout ending in v; stepauth, stepinput,
   * stepname and stepresult also carry an L2 TextView.
   */
  @NonNull
  public final TextView step0L;

  @NonNull
  public final ImageView step0img;

  @NonNull
  public final View step0line;

  @NonNull
  public final ConstraintLayout step0v;

  @NonNull
  public final TextView stepauthL;

  @NonNull
  public final TextView stepauthL2;

  @NonNull
  public final ImageView stepauthimg;

  @NonNull
  public final View stepauthline;

  @NonNull
  public final ConstraintLayout stepauthv;

  @NonNull
  public final TextView stepinputL;

  @NonNull
  public final TextView stepinputL2;

  @NonNull
  public final ImageView stepinputimg;

  @NonNull
  public final View stepinputline;

  @NonNull
  public final ConstraintLayout stepinputv;

  @NonNull
  public final TextView stepnameL;

  @NonNull
  public final TextView stepnameL2;

  @NonNull
  public final ImageView stepnameimg;

  @NonNull
  public final View stepnameline;

  @NonNull
  public final ConstraintLayout stepnamev;

  /**
   * The stepresult group has no line view, unlike the four step groups above it, so code that
   * treats the groups uniformly has to skip the line for this one.
   */
  @NonNull
  public final TextView stepresultL;

  @NonNull
  public final TextView stepresultL2;

  @NonNull
  public final ImageView stepresultimg;

  @NonNull
  public final ConstraintLayout stepresultv;

  @NonNull
  public final TextView titleL;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ImageView usericon;

  /**
   * Private so that only bind can build an instance, after checking every view for null; bind's
   * final call passes arguments by position, and many share a type, so a swapped pair would still
   * compile.
   */
  private ActivityRegistIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull Button confirmButton, @NonNull TextView firstContent, @NonNull View fisrtbg,
      @NonNull View headV, @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView moreL, @NonNull ConstraintLayout morev, @NonNull View qv,
      @NonNull TextView step0L, @NonNull ImageView step0img, @NonNull View step0line,
      @NonNull ConstraintLayout step0v, @NonNull TextView stepauthL, @NonNull TextView stepauthL2,
      @NonNull ImageView stepauthimg, @NonNull View stepauthline,
      @NonNull ConstraintLayout stepauthv, @NonNull TextView stepinputL,
      @NonNull TextView stepinputL2, @NonNull ImageView stepinputimg, @NonNull View stepinputline,
      @NonNull ConstraintLayout stepinputv, @NonNull TextView stepnameL,
      @NonNull TextView stepnameL2, @NonNull ImageView stepnameimg, @NonNull View stepnameline,
      @NonNull ConstraintLayout stepnamev, @NonNull TextView stepresultL,
      @NonNull TextView stepresultL2, @NonNull ImageView stepresultimg,
      @NonNull ConstraintLayout stepresultv, @NonNull TextView titleL, @NonNull TextView trendL,
      @NonNull ImageView usericon) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmButton = confirmButton;
    this.firstContent = firstContent;
    this.fisrtbg = fisrtbg;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.main = main;
    this.moreL = moreL;
    this.morev = morev;
    this.qv = qv;
    this.step0L = step0L;
    this.step0img = step0img;
    this.step0line = step0line;
    this.step0v = step0v;
    this.stepauthL = stepauthL;
    this.stepauthL2 = stepauthL2;
    this.stepauthimg = stepauthimg;
    this.stepauthline = stepauthline;
    this.stepauthv = stepauthv;
    this.stepinputL = stepinputL;
    this.stepinputL2 = stepinputL2;
    this.stepinputimg = stepinputimg;
    this.stepinputline = stepinputline;
    this.stepinputv = stepinputv;
    this.stepnameL = stepnameL;
    this.stepnameL2 = stepnameL2;
    this.stepnameimg = stepnameimg;
    this.stepnameline = stepnameline;
    this.stepnamev = stepnamev;
    this.stepresultL = stepresultL;
    this.stepresultL2 = stepresultL2;
    this.stepresultimg = stepresultimg;
    this.stepresultv = stepresultv;
    this.titleL = titleL;
    this.trendL = trendL;
    this.usericon = usericon;
  }

  /**
   * Returns the same ConstraintLayout that bind received as its root, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRegistIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static ActivityRegistIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only uses parent for layout params and returns the
    // layout root rather than the parent; any attach is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_regist_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every listed id among its descendants, normally
   * the root of activity_regist_intro.
   */
  @NonNull
  public static ActivityRegistIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups run in the written order and stop at the first missing view, so only one id is ever
    // reported. Example: if backBtn and confirmButton are found but firstContent is absent, id is
    // left at R.id.firstContent and the message names that view.
    missingId: {
      id = R.id.backBtn;
      // The result type is inferred from the local, so a view that exists under this id but is not
      // a Button fails with ClassCastException here, not with the missing-view message.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // The root is cast rather than searched for, since the child search does not match the root
      // itself; a root that is not a ConstraintLayout throws ClassCastException here, after six
      // lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moreL;
      TextView moreL = ViewBindings.findChildViewById(rootView, id);
      if (moreL == null) {
        break missingId;
      }

      id = R.id.morev;
      ConstraintLayout morev = ViewBindings.findChildViewById(rootView, id);
      if (morev == null) {
        break missingId;
      }

      id = R.id.qv;
      View qv = ViewBindings.findChildViewById(rootView, id);
      if (qv == null) {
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

      id = R.id.stepauthL;
      TextView stepauthL = ViewBindings.findChildViewById(rootView, id);
      if (stepauthL == null) {
        break missingId;
      }

      id = R.id.stepauthL2;
      TextView stepauthL2 = ViewBindings.findChildViewById(rootView, id);
      if (stepauthL2 == null) {
        break missingId;
      }

      id = R.id.stepauthimg;
      ImageView stepauthimg = ViewBindings.findChildViewById(rootView, id);
      if (stepauthimg == null) {
        break missingId;
      }

      id = R.id.stepauthline;
      View stepauthline = ViewBindings.findChildViewById(rootView, id);
      if (stepauthline == null) {
        break missingId;
      }

      id = R.id.stepauthv;
      ConstraintLayout stepauthv = ViewBindings.findChildViewById(rootView, id);
      if (stepauthv == null) {
        break missingId;
      }

      id = R.id.stepinputL;
      TextView stepinputL = ViewBindings.findChildViewById(rootView, id);
      if (stepinputL == null) {
        break missingId;
      }

      id = R.id.stepinputL2;
      TextView stepinputL2 = ViewBindings.findChildViewById(rootView, id);
      if (stepinputL2 == null) {
        break missingId;
      }

      id = R.id.stepinputimg;
      ImageView stepinputimg = ViewBindings.findChildViewById(rootView, id);
      if (stepinputimg == null) {
        break missingId;
      }

      id = R.id.stepinputline;
      View stepinputline = ViewBindings.findChildViewById(rootView, id);
      if (stepinputline == null) {
        break missingId;
      }

      id = R.id.stepinputv;
      ConstraintLayout stepinputv = ViewBindings.findChildViewById(rootView, id);
      if (stepinputv == null) {
        break missingId;
      }

      id = R.id.stepnameL;
      TextView stepnameL = ViewBindings.findChildViewById(rootView, id);
      if (stepnameL == null) {
        break missingId;
      }

      id = R.id.stepnameL2;
      TextView stepnameL2 = ViewBindings.findChildViewById(rootView, id);
      if (stepnameL2 == null) {
        break missingId;
      }

      id = R.id.stepnameimg;
      ImageView stepnameimg = ViewBindings.findChildViewById(rootView, id);
      if (stepnameimg == null) {
        break missingId;
      }

      id = R.id.stepnameline;
      View stepnameline = ViewBindings.findChildViewById(rootView, id);
      if (stepnameline == null) {
        break missingId;
      }

      id = R.id.stepnamev;
      ConstraintLayout stepnamev = ViewBindings.findChildViewById(rootView, id);
      if (stepnamev == null) {
        break missingId;
      }

      id = R.id.stepresultL;
      TextView stepresultL = ViewBindings.findChildViewById(rootView, id);
      if (stepresultL == null) {
        break missingId;
      }

      id = R.id.stepresultL2;
      TextView stepresultL2 = ViewBindings.findChildViewById(rootView, id);
      if (stepresultL2 == null) {
        break missingId;
      }

      id = R.id.stepresultimg;
      ImageView stepresultimg = ViewBindings.findChildViewById(rootView, id);
      if (stepresultimg == null) {
        break missingId;
      }

      id = R.id.stepresultv;
      ConstraintLayout stepresultv = ViewBindings.findChildViewById(rootView, id);
      if (stepresultv == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so it appears both there and as main.
      return new ActivityRegistIntroBinding((ConstraintLayout) rootView, backBtn, confirmButton,
          firstContent, fisrtbg, headV, linearLaout, main, moreL, morev, qv, step0L, step0img,
          step0line, step0v, stepauthL, stepauthL2, stepauthimg, stepauthline, stepauthv, stepinputL,
          stepinputL2, stepinputimg, stepinputline, stepinputv, stepnameL, stepnameL2, stepnameimg,
          stepnameline, stepnamev, stepresultL, stepresultL2, stepresultimg, stepresultv, titleL,
          trendL, usericon);
    }
    // Control reaches this line only through a break; getResourceName turns the numeric id into
    // its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind without returning, so callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
