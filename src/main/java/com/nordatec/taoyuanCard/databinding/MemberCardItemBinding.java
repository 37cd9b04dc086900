/*
 * Binds the five views of the member_card_item layout under a ConstraintLayout root: two icons, a
 * background view, a linear layout and a title text. inflate creates the tree, and bind resolves
 * each view by ID before building the binding, throwing with the first missing ID instead.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Gradle generated ViewBinding class for member_card_item.xml.
 */
public final class MemberCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Declared as a plain View, so any widget under backgroundView satisfies the lookup without a
   * narrower type check.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView icon;

  /**
   * Set from the view found under R.id.layout. The field name and the ID differ, so the ID to look
   * for in the layout is layout, not layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView titleText;

  private MemberCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull View backgroundView, @NonNull ImageView icon, @NonNull LinearLayout layout_2,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.backgroundView = backgroundView;
    this.icon = icon;
    this.layout_2 = layout_2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls
   * parent.addView before binding.
   */
  @NonNull
  public static MemberCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is arrowIcon, backgroundView, icon, layout, titleText, and only the first missing
   * one is reported. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static MemberCardItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The local is named after the ID and is passed into the layout_2 position of the
      // constructor.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MemberCardItemBinding((ConstraintLayout) rootView, arrowIcon, backgroundView, icon,
          layout, titleText);
    }
    // id is still the ID of the failed lookup, and its resource name becomes the exception
    // message. For example, it is R.id.icon if that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
