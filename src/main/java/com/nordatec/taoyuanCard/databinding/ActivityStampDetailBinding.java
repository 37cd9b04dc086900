/*
 * Wraps the views of the activity_stamp_detail layout in one object of typed fields. The layout
 * includes a ViewPager2 with a TabLayout, two WebViews with their arrow images and containers,
 * several text views and buttons, a BottomTabView, and a loading overlay with a progress bar.
 * Callers create it through inflate, which builds the tree and calls bind, or call bind directly
 * on a root they already have. bind looks up 26 child ids in name order, casts the root for the
 * main field, and throws a NullPointerException naming the first missing id. No state is shared
 * between instances; each one holds the views of the single tree it was bound to.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivityStampDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind passes the same root for both this field and
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStampTL1;

  @NonNull
  public final Button backBtn;

  /**
   * Typed as the app's own BottomTabView, so the view found under bottomV must be that class, or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as a TabLayout, so the view with this id must be a TabLayout even though its name calls
   * it an indicator.
   */
  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ConstraintLayout downLayout1;

  @NonNull
  public final ConstraintLayout downLayout2;

  @NonNull
  public final Button exchangeBtn;

  @NonNull
  public final View headV;

  @NonNull
  public final ImageView imageView;

  /**
   * The names linearLaout and linearLaout2 match the ids in R.id, so renaming them here alone
   * would break bind.
   */
  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final LinearLayout linearLaout2;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final TextView locationTextView;

  /**
   * Filled by casting the root, not by an id lookup, so it is always the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rewardArrow;

  /**
   * rewardContent and ruleContent are WebViews, so callers must load their content into them.
   */
  @NonNull
  public final WebView rewardContent;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView ruleArrow;

  @NonNull
  public final WebView ruleContent;

  @NonNull
  public final LinearLayout ruleLayout;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor with one argument per field, plus the root; bind is the only caller, so
   * every argument has already been checked for null.
   */
  private ActivityStampDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStampTL1, @NonNull Button backBtn, @NonNull BottomTabView bottomV,
      @NonNull TextView dateTextView, @NonNull TabLayout dotsIndicator,
      @NonNull ConstraintLayout downLayout1, @NonNull ConstraintLayout downLayout2,
      @NonNull Button exchangeBtn, @NonNull View headV, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLaout, @NonNull LinearLayout linearLaout2,
      @NonNull FrameLayout loadingV, @NonNull TextView locationTextView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull ImageView rewardArrow, @NonNull WebView rewardContent,
      @NonNull LinearLayout rewardLayout, @NonNull ImageView ruleArrow,
      @NonNull WebView ruleContent, @NonNull LinearLayout ruleLayout, @NonNull Button scanBtn,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView, @NonNull TextView trendL,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allStampTL1 = allStampTL1;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.dateTextView = dateTextView;
    this.dotsIndicator = dotsIndicator;
    this.downLayout1 = downLayout1;
    this.downLayout2 = downLayout2;
    this.exchangeBtn = exchangeBtn;
    this.headV = headV;
    this.imageView = imageView;
    this.linearLaout = linearLaout;
    this.linearLaout2 = linearLaout2;
    this.loadingV = loadingV;
    this.locationTextView = locationTextView;
    this.main = main;
    this.progressBar = progressBar;
    this.rewardArrow = rewardArrow;
    this.rewardContent = rewardContent;
    this.rewardLayout = rewardLayout;
    this.ruleArrow = ruleArrow;
    this.ruleContent = ruleContent;
    this.ruleLayout = ruleLayout;
    this.scanBtn = scanBtn;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.trendL = trendL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so no layout params come from a container and the root is not
   * attached.
   */
  @NonNull
  public static ActivityStampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and the parent, if given,
    // supplies only layout params. With true, the returned view would be the parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_stamp_detail, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since parent.addView
    // is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so whichever lookup breaks out leaves its own id here for the error
    // message.
    int id;
    // Lookups run in name order from allStampTL1 to viewPager. The first null breaks to the throw,
    // so only one missing view is ever reported per call, even if several are absent.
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

      id = R.id.bottomV;
      BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The generic findChildViewById returns the type of the variable it is assigned to, so a
      // view of another class under this id fails with ClassCastException rather than with the
      // missing-view message.
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.downLayout1;
      ConstraintLayout downLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (downLayout1 == null) {
        break missingId;
      }

      id = R.id.downLayout2;
      ConstraintLayout downLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (downLayout2 == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      Button exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      id = R.id.linearLaout2;
      LinearLayout linearLaout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout2 == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // The cast comes between the locationTextView and progressBar lookups, so a root that is not
      // a ConstraintLayout fails with ClassCastException before progressBar and all later ids are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardArrow;
      ImageView rewardArrow = ViewBindings.findChildViewById(rootView, id);
      if (rewardArrow == null) {
        break missingId;
      }

      id = R.id.rewardContent;
      // Both WebViews are required like every other child: a layout without rewardContent ends in
      // the throw below, not in a null field.
      WebView rewardContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.ruleArrow;
      ImageView ruleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ruleArrow == null) {
        break missingId;
      }

      id = R.id.ruleContent;
      WebView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.ruleLayout;
      LinearLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      Button scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type.
      return new ActivityStampDetailBinding((ConstraintLayout) rootView, allStampTL1, backBtn,
          bottomV, dateTextView, dotsIndicator, downLayout1, downLayout2, exchangeBtn, headV,
          imageView, linearLaout, linearLaout2, loadingV, locationTextView, main, progressBar,
          rewardArrow, rewardContent, rewardLayout, ruleArrow, ruleContent, ruleLayout, scanBtn,
          timeTextView, titleTextView, trendL, viewPager);
    }
    // Converts the stored id to its full package:id/entry name; for example, if the ViewPager2 is
    // absent, the message ends with the full name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
