/*
 * Holds typed references to every view with an ID in the activity_filter layout, so callers can
 * reach the back, clear-all and confirm buttons and the region and sort controls without repeated
 * lookups. The static inflate methods build the tree from R.layout.activity_filter and hand its
 * root to bind. bind resolves each ID in turn and either returns a fully populated instance or
 * throws, naming the first ID it could not find. Every field is final and set once by the private
 * constructor, so a binding always reflects a single tree, whose ConstraintLayout root getRoot
 * returns.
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

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object for this field and for main, so both
   * name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allBtn;

  @NonNull
  public final TextView allText;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Button clearAllButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View headV;

  /**
   * Not looked up by ID: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout regionContainer;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final ImageView sortArrow;

  @NonNull
  public final ConstraintLayout sortContainer;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView trendL;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allBtn,
      @NonNull TextView allText, @NonNull Button backBtn,
      @NonNull ConstraintLayout backgroundView, @NonNull Button clearAllButton,
      @NonNull Button confirmButton, @NonNull View headV, @NonNull ConstraintLayout main,
      @NonNull LinearLayout regionContainer, @NonNull TextView regionLabel,
      @NonNull ImageView sortArrow, @NonNull ConstraintLayout sortContainer,
      @NonNull TextView sortLabel, @NonNull TextView sortText, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.allText = allText;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.clearAllButton = clearAllButton;
    this.confirmButton = confirmButton;
    this.headV = headV;
    this.main = main;
    this.regionContainer = regionContainer;
    this.regionLabel = regionLabel;
    this.sortArrow = sortArrow;
    this.sortContainer = sortContainer;
    this.sortLabel = sortLabel;
    this.sortText = sortText;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToRoot false the call returns
    // the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Each step writes the ID into id before looking it up, so after a break id holds exactly the
    // view that was missing. Checks run in field order: if sortArrow and trendL are both absent,
    // only sortArrow is reported.
    missingId: {
      id = R.id.allBtn;
      ImageView allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clearAllButton;
      Button clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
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

      // If the root is not a ConstraintLayout this cast fails with ClassCastException, but only
      // after the seven lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.regionContainer;
      LinearLayout regionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.sortArrow;
      ImageView sortArrow = ViewBindings.findChildViewById(rootView, id);
      if (sortArrow == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      ConstraintLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sortLabel;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityFilterBinding((ConstraintLayout) rootView, allBtn, allText, backBtn,
          backgroundView, clearAllButton, confirmButton, headV, main, regionContainer, regionLabel,
          sortArrow, sortContainer, sortLabel, sortText, trendL);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing sortArrow
    // gives a message ending in id/sortArrow. An ID unknown to these resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
