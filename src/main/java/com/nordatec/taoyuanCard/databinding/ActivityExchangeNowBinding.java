/*
 * Wraps the activity_exchange_now layout: its root plus eighteen child views, including the
 * digitText input, the confirm and scan buttons, and the middle and bottom containers. A caller
 * inflates through one of the inflate overloads, or passes an existing tree to bind. bind resolves
 * every id before the private constructor runs, so a missing view surfaces at bind time rather
 * than later as a null field. The holder keeps no state beyond these final references; reading or
 * changing what the views show is left to the caller.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivityExchangeNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView changeTitleL;

  @NonNull
  public final Button confirmButton;

  /**
   * The only editable view in this layout. The binding holds the widget, not its text, so callers
   * must read the current input from it whenever they need it.
   */
  @NonNull
  public final EditText digitText;

  @NonNull
  public final View digitbg;

  @NonNull
  public final View headV;

  @NonNull
  public final TextView introL;

  @NonNull
  public final TextView itemPointL;

  @NonNull
  public final TextView itemTitleL;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not found by id: bind stores the root here, so main and rootView are always the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView trendL;

  /**
   * Private, so instances only come from bind after all nineteen view arguments have been resolved
   * and checked for null.
   */
  private ActivityExchangeNowBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ConstraintLayout bottom, @NonNull BottomTabView bottomV,
      @NonNull ImageView cardImageView, @NonNull TextView changeTitleL,
      @NonNull Button confirmButton, @NonNull EditText digitText, @NonNull View digitbg,
      @NonNull View headV, @NonNull TextView introL, @NonNull TextView itemPointL,
      @NonNull TextView itemTitleL, @NonNull LinearLayout linearLaout,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout middle, @NonNull ProgressBar progressBar,
      @NonNull Button scanButton, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottom = bottom;
    this.bottomV = bottomV;
    this.cardImageView = cardImageView;
    this.changeTitleL = changeTitleL;
    this.confirmButton = confirmButton;
    this.digitText = digitText;
    this.digitbg = digitbg;
    this.headV = headV;
    this.introL = introL;
    this.itemPointL = itemPointL;
    this.itemTitleL = itemTitleL;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.middle = middle;
    this.progressBar = progressBar;
    this.scanButton = scanButton;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout attributes get no container to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. This way the result is the layout's own root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_exchange_now, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeNowBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Ids are checked in the same alphabetical order as the fields. If both backBtn and trendL are
    // absent, the error names backBtn.
    missingId: {
      id = R.id.backBtn;
      // The generic lookup result is assigned to Button. A view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomV;
      BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.changeTitleL;
      TextView changeTitleL = ViewBindings.findChildViewById(rootView, id);
      if (changeTitleL == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.digitText;
      EditText digitText = ViewBindings.findChildViewById(rootView, id);
      if (digitText == null) {
        break missingId;
      }

      id = R.id.digitbg;
      View digitbg = ViewBindings.findChildViewById(rootView, id);
      if (digitbg == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.introL;
      TextView introL = ViewBindings.findChildViewById(rootView, id);
      if (introL == null) {
        break missingId;
      }

      id = R.id.itemPointL;
      TextView itemPointL = ViewBindings.findChildViewById(rootView, id);
      if (itemPointL == null) {
        break missingId;
      }

      id = R.id.itemTitleL;
      TextView itemTitleL = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleL == null) {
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

      // The root is reused instead of searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before middle and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is passed twice, as rootView
      // and as main.
      return new ActivityExchangeNowBinding((ConstraintLayout) rootView, backBtn, bottom, bottomV,
          cardImageView, changeTitleL, confirmButton, digitText, digitbg, headV, introL, itemPointL,
          itemTitleL, linearLaout, loadingV, main, middle, progressBar, scanButton, trendL);
    }
    // Reports the id by resource name rather than number. For example, a missing scanButton gives
    // a message ending in ":id/scanButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
