/*
 * Wraps the item_section_title layout: a LinearLayout root holding the btnSectionHelp Button and
 * the tvSectionTitle TextView. The inflate overloads build the tree and pass it to bind, which
 * resolves both children by id and throws naming the first one absent.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSectionHelp;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemSectionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSectionHelp, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnSectionHelp = btnSectionHelp;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // btnSectionHelp is checked first, so with both children missing the message names
    // btnSectionHelp; a break skips the return and carries id to the throw.
    missingId: {
      id = R.id.btnSectionHelp;
      Button btnSectionHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionHelp == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemSectionTitleBinding((LinearLayout) rootView, btnSectionHelp, tvSectionTitle);
    }
    // getResourceName gives the package:id/entry form, so the message reads like "...:
    // <package>:id/tvSectionTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
