/*
 * Wraps the views of the activity_scan_common layout in one object of typed fields. It holds the
 * same seven views as the binding for activity_scan, but inflates a different layout. Callers
 * either inflate through one of the two factories or pass an already inflated root to bind. bind
 * checks each required id in turn and throws a NullPointerException with the resource name of the
 * first one that is missing. getRoot() returns the layout root, which also fills the main field.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityScanCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same instance that bind stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final SurfaceView cameraview;

  @NonNull
  public final TextView headTitleL;

  @NonNull
  public final View headV;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Filled by casting the root rather than by an id lookup, so a missing child can never leave it
   * unset.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityScanCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull SurfaceView cameraview, @NonNull TextView headTitleL, @NonNull View headV,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraview = cameraview;
    this.headTitleL = headTitleL;
    this.headV = headV;
    this.loadingV = loadingV;
    this.main = main;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityScanCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false only so its layout params are applied; this
    // keeps the return value the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_scan_common, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCommonBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it still holds the id that
    // came back null.
    int id;
    // The labeled block gives a single failure path: any null breaks to the throw below, and the
    // return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cameraview;
      SurfaceView cameraview = ViewBindings.findChildViewById(rootView, id);
      if (cameraview == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before the
      // progress bar is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityScanCommonBinding((ConstraintLayout) rootView, backBtn, cameraview,
          headTitleL, headV, loadingV, main, progressBar);
    }
    // The message carries the full resource name rather than the raw integer, so the missing view
    // can be recognised without decoding the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
