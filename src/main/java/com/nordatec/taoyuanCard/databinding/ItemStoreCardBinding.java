/*
 * Holds typed references to the nine views of the item_store_card layout under a ConstraintLayout
 * root: a card image, an icon, a barrier and six text labels. inflate creates the tree from
 * R.layout.item_store_card and passes it to bind. bind resolves each ID in turn and builds the
 * binding only if all nine are found.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Gradle generated ViewBinding class for item_store_card.xml.
 */
public final class ItemStoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sloganLabel;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, but it is still a View in
   * the tree, so bind finds it by ID like the labels.
   */
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView zoneLabel;

  /**
   * Arguments are positional and six are TextViews, so their order here must match the order bind
   * passes them in, or labels get crossed without any error.
   */
  private ItemStoreCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImageView,
      @NonNull TextView descriptionLabel, @NonNull ImageView icon, @NonNull TextView sloganLabel,
      @NonNull TextView subtitleLabel, @NonNull Barrier tagBarrier, @NonNull TextView tagLabel,
      @NonNull TextView titleLabel, @NonNull TextView zoneLabel) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.descriptionLabel = descriptionLabel;
    this.icon = icon;
    this.sloganLabel = sloganLabel;
    this.subtitleLabel = subtitleLabel;
    this.tagBarrier = tagBarrier;
    this.tagLabel = tagLabel;
    this.titleLabel = titleLabel;
    this.zoneLabel = zoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws. If it is false, parent is
   * used only for layout params during inflation.
   */
  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order cardImageView, descriptionLabel, icon, sloganLabel,
   * subtitleLabel, tagBarrier, tagLabel, titleLabel, zoneLabel. If several are missing, only the
   * earliest in this order is reported.
   */
  @NonNull
  public static ItemStoreCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sloganLabel;
      TextView sloganLabel = ViewBindings.findChildViewById(rootView, id);
      if (sloganLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.tagBarrier;
      Barrier tagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.zoneLabel;
      TextView zoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (zoneLabel == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout. Any other root
      // throws ClassCastException here, even when all nine children were found.
      return new ItemStoreCardBinding((ConstraintLayout) rootView, cardImageView, descriptionLabel,
          icon, sloganLabel, subtitleLabel, tagBarrier, tagLabel, titleLabel, zoneLabel);
    }
    // id still holds the ID of the failed lookup, and its name goes into the exception message.
    // For example, it is R.id.tagBarrier when only the barrier is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
