/*
 * Wraps the views of the activity_sub_func_list layout in one object of typed fields: a header
 * with back button and titles, a RecyclerView, a BottomTabView, and a loading overlay with a
 * progress bar. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required id, takes the root itself as main, and builds the instance only when
 * nothing is missing. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivitySubFuncListBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and always the same object as main, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final TextView headTitleL;

  @NonNull
  public final View headV;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by id; bind casts the root into this field, so it cannot be missing once bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The list view. Callers attach its adapter and layout manager after binding, because bind only
   * finds the view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleL;

  /**
   * Private so that instances come only from bind, which has already rejected any null view before
   * this runs.
   */
  private ActivitySubFuncListBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull BottomTabView bottomV, @NonNull TextView headTitleL, @NonNull View headV,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTitleL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.headTitleL = headTitleL;
    this.headV = headV;
    this.loadingV = loadingV;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subTitleL = subTitleL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root keeps whatever layout params
   * inflate gives it without a container.
   */
  @NonNull
  public static ActivitySubFuncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    // bind depends on this when it casts the root and searches under it.
    View root = inflater.inflate(R.layout.activity_sub_func_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubFuncListBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so when a lookup breaks out, the throw below reports that exact
    // id.
    int id;
    // Any null result breaks out of this labeled block to the single throw; the return inside it
    // runs only after all eight lookups succeed.
    missingId: {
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

      id = R.id.headTitleL;
      TextView headTitleL = ViewBindings.findChildViewById(rootView, id);
      if (headTitleL == null) {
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

      // The layout root must be a ConstraintLayout. If not, this cast throws ClassCastException
      // before progressBar, recyclerView and subTitleL are checked.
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

      id = R.id.subTitleL;
      TextView subTitleL = ViewBindings.findChildViewById(rootView, id);
      if (subTitleL == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. headTitleL and subTitleL are both
      // TextViews, so swapping them would still compile but bind each field to the wrong view.
      return new ActivitySubFuncListBinding((ConstraintLayout) rootView, backBtn, bottomV,
          headTitleL, headV, loadingV, main, progressBar, recyclerView, subTitleL);
    }
    // Looks up the full resource name for the failed id; for example, if subTitleL is missing, the
    // message ends with the package:id/subTitleL form of its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
