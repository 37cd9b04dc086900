/*
 * Binds one all_stamp_cell row: stamp card image, title, date, time, place and the collected
 * count label. bind throws, naming the first id it cannot find.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Typed handles to the six children of one all_stamp_cell row. A separate instance is needed for
 * each inflated row, since each binding refers to one tree only.
 */
public final class AllStampCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one image view in the row; the other five looked-up views are TextViews.
   */
  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView locationL;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView title;

  private AllStampCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImageView,
      @NonNull TextView date2, @NonNull TextView intro, @NonNull TextView locationL,
      @NonNull TextView time2, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.date2 = date2;
    this.intro = intro;
    this.locationL = locationL;
    this.time2 = time2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllStampCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutParams from the row's root tag are not applied. For rows
    // in a list, the three-argument form with a real parent and false is what lets them be
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllStampCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the inflater uses the parent only to build the
    // root's LayoutParams and does not add it. Adding happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.all_stamp_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllStampCellBinding bind(@NonNull View rootView) {
    int id;
    // The views are tried in the order cardImageView, date2, intro, locationL, time2, title.
    // Example: a row layout without locationL fails at the fourth lookup, and id is left as
    // R.id.locationL.
    missingId: {
      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.locationL;
      TextView locationL = ViewBindings.findChildViewById(rootView, id);
      if (locationL == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found, so the constructor can take them as non-null. The root has to be
      // a ConstraintLayout, or this cast throws.
      return new AllStampCellBinding((ConstraintLayout) rootView, cardImageView, date2, intro,
          locationL, time2, title);
    }
    // Only a break reaches here. The resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
