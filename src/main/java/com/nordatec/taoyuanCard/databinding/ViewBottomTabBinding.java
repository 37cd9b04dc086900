/*
 * Wraps the view_bottom_tab layout, a ConstraintLayout holding five tabs: card, discount, home,
 * life and service. Each tab is made of a LinearLayout container, an ImageView icon and a TextView
 * label. inflate builds the view hierarchy, and bind looks up all fifteen children by id. Callers
 * therefore get either a binding in which every field is non-null or an exception naming the first
 * missing id. The binding keeps only view references and has no behaviour of its own.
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
 * Bottom Tab
 */
public final class ViewBottomTabBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the inflated root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are grouped per tab as container, icon and label triples, ordered alphabetically by tab
   * name, which is the same order bind searches them and the constructor receives them.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeLabel;

  @NonNull
  public final LinearLayout lifeContainer;

  @NonNull
  public final ImageView lifeIcon;

  @NonNull
  public final TextView lifeLabel;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceLabel;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field can hold null.
   */
  private ViewBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull ImageView cardIcon,
      @NonNull TextView cardLabel, @NonNull LinearLayout discountContainer,
      @NonNull ImageView discountIcon, @NonNull TextView discountLabel,
      @NonNull LinearLayout homeContainer, @NonNull ImageView homeIcon,
      @NonNull TextView homeLabel, @NonNull LinearLayout lifeContainer,
      @NonNull ImageView lifeIcon, @NonNull TextView lifeLabel,
      @NonNull LinearLayout serviceContainer, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceLabel) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.cardLabel = cardLabel;
    this.discountContainer = discountContainer;
    this.discountIcon = discountIcon;
    this.discountLabel = discountLabel;
    this.homeContainer = homeContainer;
    this.homeIcon = homeIcon;
    this.homeLabel = homeLabel;
    this.lifeContainer = lifeContainer;
    this.lifeIcon = lifeIcon;
    this.lifeLabel = lifeLabel;
    this.serviceContainer = serviceContainer;
    this.serviceIcon = serviceIcon;
    this.serviceLabel = serviceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from the
    // container without attaching it. The addView below attaches it on request, and a null parent
    // with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break leaves the failing id behind. For
      // example, if homeIcon is missing, the first seven lookups succeed, id equals R.id.homeIcon
      // at the break, and the message names that resource.
      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      LinearLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeLabel;
      TextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = R.id.lifeContainer;
      LinearLayout lifeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifeContainer == null) {
        break missingId;
      }

      id = R.id.lifeIcon;
      ImageView lifeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lifeIcon == null) {
        break missingId;
      }

      id = R.id.lifeLabel;
      TextView lifeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifeLabel == null) {
        break missingId;
      }

      id = R.id.serviceContainer;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceLabel;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen children are found, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-view message.
      return new ViewBottomTabBinding((ConstraintLayout) rootView, cardContainer, cardIcon,
          cardLabel, discountContainer, discountIcon, discountLabel, homeContainer, homeIcon,
          homeLabel, lifeContainer, lifeIcon, lifeLabel, serviceContainer, serviceIcon,
          serviceLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
