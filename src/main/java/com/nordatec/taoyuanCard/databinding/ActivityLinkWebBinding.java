/*
 * Binds the activity_link_web layout, holding a WebView, a ProgressBar, a BottomTabView and
 * several other views. inflate turns the layout into a view tree and passes its root to bind. bind
 * looks up seven ids in a fixed order and throws on the first that is missing, and only when all
 * are present does it build the instance through the private constructor. Every field therefore
 * points into that one tree, and main and getRoot() are the same ConstraintLayout.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivityLinkWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final View headV;

  @NonNull
  public final FrameLayout loadingV;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as WebView, so the view under this id must be a WebView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final WebView myWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView trendL;

  private ActivityLinkWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull BottomTabView bottomV, @NonNull View headV, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull WebView myWeb, @NonNull ProgressBar progressBar,
      @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.headV = headV;
    this.loadingV = loadingV;
    this.main = main;
    this.myWeb = myWeb;
    this.progressBar = progressBar;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without layout params from any container and is
   * left unattached.
   */
  @NonNull
  public static ActivityLinkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; the parent, if present, only
    // supplies layout params here. It is added to the parent by hand only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_link_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order. If backBtn is found but headV and trendL are both missing, id is
    // R.id.headV at the break, so the message names headV only.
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

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      return new ActivityLinkWebBinding((ConstraintLayout) rootView, backBtn, bottomV, headV,
          loadingV, main, myWeb, progressBar, trendL);
    }
    // Reached only after a break; the id left over from the failed lookup is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
