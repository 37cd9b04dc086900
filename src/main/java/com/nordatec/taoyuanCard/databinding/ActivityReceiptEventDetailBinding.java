/*
 * Builds a typed handle on the activity_receipt_event_detail layout. Either inflate overload turns
 * the layout resource into a view tree and passes its root to bind. bind looks up each required
 * child by id and passes them, with the root, to the private constructor. All fields are final and
 * set once, so a binding always refers to the tree it was built from, and a freshly inflated tree
 * needs a new binding. The root must itself be a ConstraintLayout: it is exposed both through
 * getRoot and as the public field main.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityReceiptEventDetailBinding implements ViewBinding {
  /**
   * Holds the inflated root and is returned by getRoot; it is the same object as the public field
   * main, since bind casts the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout bottomv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateTextViewDot;

  @NonNull
  public final View headV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final LinearLayout linearLaout2;

  @NonNull
  public final ImageView linkArrow;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final LinearLayout linkHeader;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView locationTextViewDot;

  /**
   * Unlike the other fields, this is not found among the children: bind takes it directly from the
   * root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rewardArrow;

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
  public final TextView timeTextView;

  @NonNull
  public final TextView timeTextViewDot;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView trendL;

  /**
   * Private, so bind is the only way to build an instance; every argument reaching here has passed
   * a null check in bind, or is the root itself, which keeps the NonNull annotations true.
   */
  private ActivityReceiptEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull View backgroundView, @NonNull ConstraintLayout bottomv, @NonNull Button confirmButton,
      @NonNull TextView dateTextView, @NonNull TextView dateTextViewDot, @NonNull View headV,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLaout, @NonNull LinearLayout linearLaout2,
      @NonNull ImageView linkArrow, @NonNull LinearLayout linkContainer, @NonNull LinearLayout linkHeader,
      @NonNull LinearLayout linkLayout, @NonNull TextView linkTitle, @NonNull FrameLayout loadingV,
      @NonNull TextView locationTextView, @NonNull TextView locationTextViewDot, @NonNull ConstraintLayout main,
      @NonNull ScrollView mainScroll, @NonNull ProgressBar progressBar, @NonNull ImageView rewardArrow,
      @NonNull WebView rewardContent, @NonNull LinearLayout rewardLayout, @NonNull ImageView ruleArrow,
      @NonNull WebView ruleContent, @NonNull LinearLayout ruleLayout, @NonNull TextView timeTextView,
      @NonNull TextView timeTextViewDot, @NonNull TextView titleTextView, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.bottomv = bottomv;
    this.confirmButton = confirmButton;
    this.dateTextView = dateTextView;
    this.dateTextViewDot = dateTextViewDot;
    this.headV = headV;
    this.imageView = imageView;
    this.linearLaout = linearLaout;
    this.linearLaout2 = linearLaout2;
    this.linkArrow = linkArrow;
    this.linkContainer = linkContainer;
    this.linkHeader = linkHeader;
    this.linkLayout = linkLayout;
    this.linkTitle = linkTitle;
    this.loadingV = loadingV;
    this.locationTextView = locationTextView;
    this.locationTextViewDot = locationTextViewDot;
    this.main = main;
    this.mainScroll = mainScroll;
    this.progressBar = progressBar;
    this.rewardArrow = rewardArrow;
    this.rewardContent = rewardContent;
    this.rewardLayout = rewardLayout;
    this.ruleArrow = ruleArrow;
    this.ruleContent = ruleContent;
    this.ruleLayout = ruleLayout;
    this.timeTextView = timeTextView;
    this.timeTextViewDot = timeTextViewDot;
    this.titleTextView = titleTextView;
    this.trendL = trendL;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast; it does not inflate or look anything
   * up again, so repeated calls return the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater gets no parent, the
   * root's own layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityReceiptEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent is passed only so LayoutInflater can build
    // LayoutParams for the root from the layout's attributes. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_receipt_event_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required child is missing, bind throws, but the root
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptEventDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with its id.
    int id;
    // The labeled block is the failure route. Every null check breaks out of it with id still
    // holding the id that was not found, which skips the return at the end. Reaching the code
    // after the block therefore always means failure. For example, if dateTextView is absent,
    // backBtn, backgroundView, bottomv and confirmButton are found first, then id is
    // R.id.dateTextView at the break.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic and the target type is inferred from the variable. A view
      // that exists under this id but has another type fails with ClassCastException at the
      // assignment, not through the null path.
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

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateTextViewDot;
      TextView dateTextViewDot = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewDot == null) {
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

      id = R.id.linkArrow;
      ImageView linkArrow = ViewBindings.findChildViewById(rootView, id);
      if (linkArrow == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.linkHeader;
      LinearLayout linkHeader = ViewBindings.findChildViewById(rootView, id);
      if (linkHeader == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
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

      id = R.id.locationTextViewDot;
      TextView locationTextViewDot = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewDot == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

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
      // Both content areas are bound as WebView, so the layout must declare a WebView, or a
      // subclass of it, under these ids for the assignment to succeed.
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

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timeTextViewDot;
      TextView timeTextViewDot = ViewBindings.findChildViewById(rootView, id);
      if (timeTextViewDot == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds has every required id resolved and the
      // block can return.
      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the root is passed twice, once cast as
      // rootView and once as main. Swapping two arguments of the same type, such as the TextViews,
      // would still compile but bind the wrong views.
      return new ActivityReceiptEventDetailBinding((ConstraintLayout) rootView, backBtn, backgroundView, bottomv,
          confirmButton, dateTextView, dateTextViewDot, headV, imageView, linearLaout, linearLaout2, linkArrow,
          linkContainer, linkHeader, linkLayout, linkTitle, loadingV, locationTextView, locationTextViewDot, main,
          mainScroll, progressBar, rewardArrow, rewardContent, rewardLayout, ruleArrow, ruleContent, ruleLayout,
          timeTextView, timeTextViewDot, titleTextView, trendL);
    }
    // Converts the numeric id left by the failed check into its resource name, of the form
    // package:id/entry. This makes the exception name the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as NullPointerException, so callers that catch only ClassCastException
    // or resource exceptions will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
