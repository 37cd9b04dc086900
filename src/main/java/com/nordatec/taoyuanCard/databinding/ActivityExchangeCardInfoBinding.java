/*
 * Holds typed references to the fifteen views of the activity_exchange_card_info layout plus its
 * root. inflate builds the tree and hands it to bind. bind looks up each required id in a fixed
 * order and stops at the first one that is absent, so a holder is only ever created with every
 * field non-null. All fields are final and set once, so the binding stays tied to the single tree
 * it was bound to; a new tree needs a new bind call.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ActivityExchangeCardInfoBinding implements ViewBinding {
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
  public final TextView exchangeCost;

  @NonNull
  public final TextView exchangeItem;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final View headV;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Never looked up by id: it is the root cast to ConstraintLayout, so it always refers to the
   * same object as rootView.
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
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityExchangeCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStampNumL, @NonNull TextView allStampTL1, @NonNull Button backBtn,
      @NonNull BottomTabView bottomV, @NonNull TextView exchangeCost,
      @NonNull TextView exchangeItem, @NonNull TextView exchangeTitle, @NonNull View headV,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollV, @NonNull ConstraintLayout topbottomV, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.allStampNumL = allStampNumL;
    this.allStampTL1 = allStampTL1;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.exchangeCost = exchangeCost;
    this.exchangeItem = exchangeItem;
    this.exchangeTitle = exchangeTitle;
    this.headV = headV;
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
  public static ActivityExchangeCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout attributes get no container to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_card_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCardInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before every lookup, so after a
    // break it still holds the view that was missing. The lookups run in the same alphabetical
    // order as the fields, so if several views are absent, the first in that order is the one
    // reported.
    int id;
    missingId: {
      id = R.id.allStampNumL;
      // The generic result is assigned to the declared type. A view with this id but a different
      // class therefore fails with ClassCastException, not the missing-view error below.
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

      id = R.id.exchangeCost;
      TextView exchangeCost = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCost == null) {
        break missingId;
      }

      id = R.id.exchangeItem;
      TextView exchangeItem = ViewBindings.findChildViewById(rootView, id);
      if (exchangeItem == null) {
        break missingId;
      }

      id = R.id.exchangeTitle;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // No lookup here. If the root is not a ConstraintLayout, this cast throws before the
      // remaining ids are checked.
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

      // Reached only when all fourteen lookups found a view. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityExchangeCardInfoBinding((ConstraintLayout) rootView, allStampNumL,
          allStampTL1, backBtn, bottomV, exchangeCost, exchangeItem, exchangeTitle, headV,
          loadingV, main, progressBar, recyclerView, scrollV, topbottomV, trendL);
    }
    // Turns the failing integer id into its resource name. For example, a missing trendL produces
    // a message ending in ":id/trendL", which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
