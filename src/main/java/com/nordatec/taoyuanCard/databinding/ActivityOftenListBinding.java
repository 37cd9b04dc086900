/*
 * Collects typed references to the views of the activity_often_list layout, so a screen reads them
 * as fields instead of repeating lookups. Every instance comes from bind, either called on a view
 * tree that already exists or reached through inflate, which first builds the tree from the layout
 * resource. bind looks up each required child by id in a fixed order and throws at the first one
 * that is absent, so a returned binding never has an empty field. The root view is held twice:
 * privately as rootView behind getRoot, and publicly as main.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivityOftenListBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final ConstraintLayout bottomV2;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout lifeLayout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Unlike the other fields, this one is not found by id: bind passes the root itself here, so
   * main and getRoot always refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ConstraintLayout myButtonLayout;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final TextView myText;

  @NonNull
  public final View oftenBg;

  @NonNull
  public final LinearLayout oftenLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView titleL1;

  @NonNull
  public final TextView titleL2;

  @NonNull
  public final TextView titleL3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView trendL;

  /**
   * Private, so every instance has passed through bind's null checks; the constructor only stores
   * its arguments and checks nothing itself.
   */
  private ActivityOftenListBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull BottomTabView bottomV, @NonNull ConstraintLayout bottomV2,
      @NonNull Button confirmButton, @NonNull LinearLayout discountLayout, @NonNull View headV,
      @NonNull LinearLayout lifeLayout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull ScrollView mainScrollView,
      @NonNull ConstraintLayout myButtonLayout, @NonNull ImageView myIcon,
      @NonNull TextView myText, @NonNull View oftenBg, @NonNull LinearLayout oftenLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout serviceLayout,
      @NonNull TextView titleL1, @NonNull TextView titleL2, @NonNull TextView titleL3,
      @NonNull TextView titleText, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomV = bottomV;
    this.bottomV2 = bottomV2;
    this.confirmButton = confirmButton;
    this.discountLayout = discountLayout;
    this.headV = headV;
    this.lifeLayout = lifeLayout;
    this.loadingV = loadingV;
    this.main = main;
    this.mainScrollView = mainScrollView;
    this.myButtonLayout = myButtonLayout;
    this.myIcon = myIcon;
    this.myText = myText;
    this.oftenBg = oftenBg;
    this.oftenLayout = oftenLayout;
    this.progressBar = progressBar;
    this.serviceLayout = serviceLayout;
    this.titleL1 = titleL1;
    this.titleL2 = titleL2;
    this.titleL3 = titleL3;
    this.titleText = titleText;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOftenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOftenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can derive the root's layout
    // params from it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_often_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout. A ClassCastException results if the root or any found
   * view is not of the declared type.
   */
  @NonNull
  public static ActivityOftenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next id in id before its lookup, so a null result that breaks out of
    // this block leaves id naming the missing view. Example: if every view up to titleL1 is found
    // but titleL2 is not, id holds R.id.titleL2 when control reaches the throw below.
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

      id = R.id.bottomV2;
      ConstraintLayout bottomV2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomV2 == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.lifeLayout;
      LinearLayout lifeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeLayout == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout fails here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.myButtonLayout;
      ConstraintLayout myButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (myButtonLayout == null) {
        break missingId;
      }

      id = R.id.myIcon;
      ImageView myIcon = ViewBindings.findChildViewById(rootView, id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.oftenBg;
      View oftenBg = ViewBindings.findChildViewById(rootView, id);
      if (oftenBg == null) {
        break missingId;
      }

      id = R.id.oftenLayout;
      LinearLayout oftenLayout = ViewBindings.findChildViewById(rootView, id);
      if (oftenLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.titleL1;
      TextView titleL1 = ViewBindings.findChildViewById(rootView, id);
      if (titleL1 == null) {
        break missingId;
      }

      id = R.id.titleL2;
      TextView titleL2 = ViewBindings.findChildViewById(rootView, id);
      if (titleL2 == null) {
        break missingId;
      }

      id = R.id.titleL3;
      TextView titleL3 = ViewBindings.findChildViewById(rootView, id);
      if (titleL3 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all arguments are non-null, and
      // rootView and main are the same object.
      return new ActivityOftenListBinding((ConstraintLayout) rootView, backBtn, bottomV, bottomV2,
          confirmButton, discountLayout, headV, lifeLayout, loadingV, main, mainScrollView,
          myButtonLayout, myIcon, myText, oftenBg, oftenLayout, progressBar, serviceLayout, titleL1,
          titleL2, titleL3, titleText, trendL);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so in the
    // example above the message ends in id/titleL2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the one failure callers get for any absent view; nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
