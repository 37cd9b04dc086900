/*
 * Wraps the views of the activity_scan layout in one object of typed fields, so callers reach the
 * back button, camera SurfaceView, header, loading overlay and progress bar without looking them
 * up themselves. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * each required id under the root and throws a NullPointerException naming the first id it cannot
 * find. The root view is returned by getRoot() and is also the main field.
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

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), and always the same object as main because bind passes the
   * root for both.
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
   * Not found by id: bind gets it by casting the root itself, so it is never a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it is stored.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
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
   * Uses no parent, so the inflated root gets no layout params from a container and is never
   * attached anywhere.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params only; with true,
    // inflate would return parent instead of the layout root, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was absent.
    int id;
    // A null lookup breaks out of this labeled block, and only a full pass reaches the return, so
    // the first missing view in lookup order is the one reported.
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException before
      // the progress bar lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, backBtn, cameraview, headTitleL,
          headV, loadingV, main, progressBar);
    }
    // Turns the numeric id into its full resource name in the package:id/entry form; for example,
    // if no back button is found, the message ends with the full name of R.id.backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
