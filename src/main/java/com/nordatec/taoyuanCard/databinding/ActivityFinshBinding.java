/*
 * Gives callers typed, final references to the views of R.layout.activity_finsh. inflate builds
 * the tree and passes its root to bind. bind looks up each required ID and throws a
 * NullPointerException naming the first one missing, so an instance exists only when every view
 * was found. getRoot returns the ConstraintLayout root, which is also stored in main.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityFinshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final TextView trendL;

  private ActivityFinshBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardv,
      @NonNull Button confirmButton, @NonNull View headV, @NonNull LinearLayout linearLaout,
      @NonNull ConstraintLayout main, @NonNull TextView methodtxt, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.cardv = cardv;
    this.confirmButton = confirmButton;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.main = main;
    this.methodtxt = methodtxt;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinshBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout root even when a parent is
    // given, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_finsh, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinshBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Checks run in field order, so if both methodtxt and trendL are missing, only methodtxt is
    // named.
    missingId: {
      id = R.id.cardv;
      ImageView cardv = ViewBindings.findChildViewById(rootView, id);
      if (cardv == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, though only after cardv
      // through linearLaout have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      return new ActivityFinshBinding((ConstraintLayout) rootView, cardv, confirmButton, headV,
          linearLaout, main, methodtxt, trendL);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name, such as one ending in id/methodtxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
