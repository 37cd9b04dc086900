/*
 * Binds the activity_exchange_stamp layout: its root and fifteen typed child views, among them a
 * RecyclerView inside a ScrollView and a loading overlay. Either inflate overload creates the tree
 * and delegates to bind. bind searches each id in turn and aborts on the first one absent, so a
 * holder never holds a null view. The references are final and set once, so a re-inflated tree
 * needs a fresh bind call.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivityExchangeStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStampNumL;

  @NonNull
  public final TextView allStampTL1;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final View headV;

  @NonNull
  public final TextView lastDrawText;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final TextView leftNumL;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Filled from the root itself, not from a lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final ConstraintLayout topbottomV;

  @NonNull
  public final TextView trendL;

  /**
   * Private, so every instance passes through bind, which has already confirmed that each argument
   * was found.
   */
  private ActivityExchangeStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStampNumL, @NonNull TextView allStampTL1, @NonNull Button backBtn,
      @NonNull BottomTabView bottomV, @NonNull View headV, @NonNull TextView lastDrawText,
      @NonNull ImageView leftLine, @NonNull TextView leftNumL, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollV,
      @NonNull ConstraintLayout topbottomV, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.allStampNumL = allStampNumL;
    this.allStampTL1 = allStampTL1;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.headV = headV;
    this.lastDrawText = lastDrawText;
    this.leftLine = leftLine;
    this.leftNumL = leftNumL;
    this.loadingV = loadingV;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollV = scrollV;
    this.topbottomV = topbottomV;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout attributes get no container to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root. parent is only
    // used to produce layout params.
    View root = inflater.inflate(R.layout.activity_exchange_stamp, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeStampBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the labeled block, id still
    // names the missing view. Lookups follow the alphabetical field order, so with several views
    // absent the first in that order is reported.
    int id;
    missingId: {
      id = R.id.allStampNumL;
      // The generic result is assigned to TextView. A view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      TextView allStampNumL = ViewBindings.findChildViewById(rootView, id);
      if (allStampNumL == null) {
        break missingId;
      }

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

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.lastDrawText;
      TextView lastDrawText = ViewBindings.findChildViewById(rootView, id);
      if (lastDrawText == null) {
        break missingId;
      }

      id = R.id.leftLine;
      ImageView leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.leftNumL;
      TextView leftNumL = ViewBindings.findChildViewById(rootView, id);
      if (leftNumL == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast fails before progressBar and the later
      // ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollV;
      ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.topbottomV;
      ConstraintLayout topbottomV = ViewBindings.findChildViewById(rootView, id);
      if (topbottomV == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups found a view. The root is passed as both rootView
      // and main.
      return new ActivityExchangeStampBinding((ConstraintLayout) rootView, allStampNumL,
          allStampTL1, backBtn, bottomV, headV, lastDrawText, leftLine, leftNumL, loadingV, main,
          progressBar, recyclerView, scrollV, topbottomV, trendL);
    }
    // Converts the failing id to its resource name. For example, a missing leftNumL yields a
    // message ending in ":id/leftNumL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
