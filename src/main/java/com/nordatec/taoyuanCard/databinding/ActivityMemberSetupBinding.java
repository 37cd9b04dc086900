/*
 * Binds the activity_member_setup layout: the back button, the LinearLayout that the activity
 * fills with setting groups, the bottom tab bar and the loading overlay. bind throws, naming the first
 * id it cannot find.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

/**
 * Typed access to the four children of activity_member_setup and its root. The only ways to get an
 * instance are inflate and bind, and bind returns only after every view is found.
 */
public final class ActivityMemberSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * Uses the app's own BottomTabView class. The layout must declare that class at bottomV,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomTabView bottomV;

  /**
   * A plain LinearLayout that callers fill with child views at run time. bind only requires that
   * it exist and be a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout loadingV;

  private ActivityMemberSetupBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull BottomTabView bottomV, @NonNull LinearLayout container,
      @NonNull FrameLayout loadingV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.container = container;
    this.loadingV = loadingV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the finished tree first. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSetupBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as a lookup returns null. id always holds the id of the
    // last view tried, which is the one that was missing.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomV;
      // Type check point for the custom view: a null result breaks out, and a wrong type throws
      // during the assignment.
      BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // Builds the binding only after all four children are confirmed; the root view is cast to
      // ConstraintLayout here.
      return new ActivityMemberSetupBinding((ConstraintLayout) rootView, backBtn, bottomV,
          container, loadingV);
    }
    // Converts the leftover id into a resource name so the exception text shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
