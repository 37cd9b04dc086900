/*
 * Binds one exchange_card row: card image, title and card number. bind throws, naming the first
 * id it cannot find.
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
 * Typed handles to the card image, date1 and title of one exchange_card tree. Each inflated card
 * needs its own binding.
 */
public final class ExchangeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView title;

  /**
   * Stores the references that bind found, with no further checks.
   */
  private ExchangeCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImageView,
      @NonNull TextView date1, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.date1 = date1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.exchange_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCardBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in the order cardImageView, date1, title; the first one that is null ends the
    // block with its id kept in id.
    missingId: {
      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views present. The root is cast to ConstraintLayout, so a
      // layout with a different root type throws here.
      return new ExchangeCardBinding((ConstraintLayout) rootView, cardImageView, date1, title);
    }
    // The id left by the break is turned into a resource name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
