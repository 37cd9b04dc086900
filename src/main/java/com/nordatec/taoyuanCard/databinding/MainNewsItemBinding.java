/*
 * Binds the three text labels of the main_news_item layout (date, tag and title) under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves the labels by ID, returning a
 * binding only when all three exist.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Gradle generated ViewBinding class for main_news_item.xml.
 */
public final class MainNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final TextView titleLabel;

  private MainNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextView tagLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.tagLabel = tagLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true. The tree is added to the parent
   * before bind runs.
   */
  @NonNull
  public static MainNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run dateLabel, tagLabel, titleLabel. If tagLabel and titleLabel were both
   * absent, the message would name tagLabel, because the block breaks at the first null.
   */
  @NonNull
  public static MainNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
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

      // All three labels are non-null here. rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new MainNewsItemBinding((ConstraintLayout) rootView, dateLabel, tagLabel, titleLabel);
    }
    // Turns the remembered numeric ID into its resource name, so the NullPointerException says
    // which label the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
