/*
 * Binds the activity_func_list layout's views, including a RecyclerView and a BottomTabView, to
 * typed final fields. inflate creates the layout and passes its root to bind. bind resolves each
 * child by id in field order and builds the object only once all of them are present; otherwise it
 * throws, naming the first missing id. The root is exposed through getRoot and also as the public
 * field main.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityFuncListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bellBtn;

  @NonNull
  public final ImageView bellNum;

  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final TextView headTitleL;

  @NonNull
  public final View headV;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFuncListBinding(@NonNull ConstraintLayout rootView, @NonNull Button bellBtn,
      @NonNull ImageView bellNum, @NonNull BottomTabView bottomV, @NonNull TextView headTitleL,
      @NonNull View headV, @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bellBtn = bellBtn;
    this.bellNum = bellNum;
    this.bottomV = bottomV;
    this.headTitleL = headTitleL;
    this.headV = headV;
    this.loadingV = loadingV;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuncListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach returns the
    // parent rather than the layout root. Attaching is done by the addView below, which also
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_func_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuncListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bellBtn;
      Button bellBtn = ViewBindings.findChildViewById(rootView, id);
      if (bellBtn == null) {
        break missingId;
      }

      id = R.id.bellNum;
      ImageView bellNum = ViewBindings.findChildViewById(rootView, id);
      if (bellNum == null) {
        break missingId;
      }

      id = R.id.bottomV;
      // The generic lookup is cast to the variable's declared type on assignment. A view with this
      // id but of another class therefore throws ClassCastException instead of taking the
      // missing-view path.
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

      // Not looked up by id: the root is cast directly, so main and rootView are the same object.
      // The cast fails if the root is not a ConstraintLayout.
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

      // Reached only when all eight lookups succeeded.
      return new ActivityFuncListBinding((ConstraintLayout) rootView, bellBtn, bellNum, bottomV,
          headTitleL, headV, loadingV, main, progressBar, recyclerView);
    }
    // The full resource name, rather than the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
