/*
 * Gathers the views of the activity_regist_main layout into final fields so an activity can use
 * them directly after one inflation. The inflate overloads build the view tree and hand it to
 * bind, which checks each id in a fixed order before constructing the object, so every field is
 * non-null once an instance exists. A missing view stops bind at the first failed id and raises a
 * NullPointerException carrying its resource name. getRoot returns the root ConstraintLayout,
 * which is also stored as main.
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

public final class ActivityRegistMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStampTL1;

  @NonNull
  public final Button backBtn;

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
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass, otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final ImageView logo1;

  /**
   * Same object as the private root, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondContent;

  /**
   * The first, second and third groups each have a Title, a Content and a bg view, but only the
   * second group also has its own ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final View secondbg;

  @NonNull
  public final TextView thirdContent;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final View thirdbg;

  @NonNull
  public final TextView trendL;

  /**
   * Private, so bind is the only way to create an instance; arguments are positional and many
   * share TextView or View types, so bind's call must list them in exactly this order.
   */
  private ActivityRegistMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStampTL1, @NonNull Button backBtn, @NonNull TextView firstContent,
      @NonNull TextView firstTitle, @NonNull View fisrtbg, @NonNull View headV,
      @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV, @NonNull ImageView logo1,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextView secondContent, @NonNull ConstraintLayout secondLayout,
      @NonNull TextView secondTitle, @NonNull View secondbg, @NonNull TextView thirdContent,
      @NonNull TextView thirdTitle, @NonNull View thirdbg, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.allStampTL1 = allStampTL1;
    this.backBtn = backBtn;
    this.firstContent = firstContent;
    this.firstTitle = firstTitle;
    this.fisrtbg = fisrtbg;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.logo1 = logo1;
    this.main = main;
    this.progressBar = progressBar;
    this.secondContent = secondContent;
    this.secondLayout = secondLayout;
    this.secondTitle = secondTitle;
    this.secondbg = secondbg;
    this.thirdContent = thirdContent;
    this.thirdTitle = thirdTitle;
    this.thirdbg = thirdbg;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws on parent.addView; the inflater itself is always
   * told not to attach, so the binding wraps the layout root, never the parent.
   */
  @NonNull
  public static ActivityRegistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regist_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Stops at the first missing view in the written order, so if both loadingV and progressBar
    // were absent only loadingV would be reported.
    missingId: {
      id = R.id.allStampTL1;
      TextView allStampTL1 = ViewBindings.findChildViewById(rootView, id);
      if (allStampTL1 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      // Taken from the root by cast because the child search does not match the root; a root that
      // is not a ConstraintLayout fails here with ClassCastException after nine lookups have
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondContent;
      TextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.secondbg;
      View secondbg = ViewBindings.findChildViewById(rootView, id);
      if (secondbg == null) {
        break missingId;
      }

      id = R.id.thirdContent;
      TextView thirdContent = ViewBindings.findChildViewById(rootView, id);
      if (thirdContent == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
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

      return new ActivityRegistMainBinding((ConstraintLayout) rootView, allStampTL1, backBtn,
          firstContent, firstTitle, fisrtbg, headV, linearLaout, loadingV, logo1, main, progressBar,
          secondContent, secondLayout, secondTitle, secondbg, thirdContent, thirdTitle, thirdbg,
          trendL);
    }
    // Reached only via a break, with id holding the last id tried; getResourceName converts it so
    // the exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
