/*
 * Binds the activity_login layout: the background image, the three entry buttons (login,
 * register, guest) and the loading overlay. bind throws, naming the first id it cannot find.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Holds typed references to the views of one inflated activity_login tree. The constructor is
 * private, so instances come only from inflate or bind. Because bind checks every lookup before
 * building the object, each public field is non-null once an instance exists.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind; getRoot hands it out so a caller
   * can pass it to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * This overlay is looked up like the other views, so a layout without it fails bind even if no
   * screen code uses it.
   */
  @NonNull
  public final FrameLayout loadingV;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull FrameLayout loadingV) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.loadingV = loadingV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated with no
    // parent to supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the tree is complete before any addView. When
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed. Example: backgroundImage and button1 are found but button2 is not; the block breaks
    // with id holding R.id.button2, and the message names button2 even if button3 is also absent.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backgroundImage, button1,
          button2, button3, loadingV);
    }
    // Turns the numeric id left by the break into its readable resource name, of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
