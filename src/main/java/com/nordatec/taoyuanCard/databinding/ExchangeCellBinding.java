/*
 * Binds one exchange_cell row: item image, title, stamps needed and amount left. bind throws,
 * naming the first id it cannot find.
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
 * Typed handles to the four children of one exchange_cell row. It shares the cardImageView, date2
 * and title ids with other row bindings, but it resolves them inside this row's own tree.
 */
public final class ExchangeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView date2;

  /**
   * This TextView is required. A cell layout that omits it fails bind, even though the other three
   * views would be found.
   */
  @NonNull
  public final TextView left2;

  @NonNull
  public final TextView title;

  private ExchangeCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImageView,
      @NonNull TextView date2, @NonNull TextView left2, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.date2 = date2;
    this.left2 = left2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent without being added. It is attached only if the
    // caller asks, and asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.exchange_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCellBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: cardImageView, date2, left2, title. Example: if date2 and title are both
    // absent, the exception names date2, because the search stops at the first miss.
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

      id = R.id.left2;
      TextView left2 = ViewBindings.findChildViewById(rootView, id);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views were confirmed, so the fields can be non-null. The cast requires a
      // ConstraintLayout root.
      return new ExchangeCellBinding((ConstraintLayout) rootView, cardImageView, date2, left2,
          title);
    }
    // Only reached through a break. It reports the failed view by resource name rather than by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
