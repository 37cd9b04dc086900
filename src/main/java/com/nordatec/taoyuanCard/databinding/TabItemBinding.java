/*
 * Wraps the tab_item layout, whose root is itself the single ImageView, so the same view is
 * exposed both as the root and as tabIcon. inflate creates the view and hands it to bind, which
 * does no child lookups.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordatec.taoyuanCard.R;

/**
 * tab item
 */
public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tabIcon;

  private TabItemBinding(@NonNull ImageView rootView, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the layout root is the icon; a root that is not an ImageView
    // fails here with a ClassCastException.
    ImageView tabIcon = (ImageView) rootView;

    return new TabItemBinding((ImageView) rootView, tabIcon);
  }
}
