/*
 * Wraps the view_main_my_news layout, giving typed access to its buttons, count and tag labels, a
 * RecyclerView and the nested userHeadV ConstraintLayout. The inflate overloads create the
 * hierarchy and pass it to bind. bind resolves the seven children by id in declaration order and
 * fails at once with the first missing id. The binding holds only these references; filling the
 * RecyclerView and handling button presses are left to the caller.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * 我的訊息 View
 */
public final class ViewMainMyNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final Button moreBtn2;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final TextView tagLabel;

  /**
   * A nested ConstraintLayout found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout userHeadV;

  private ViewMainMyNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button moreBtn,
      @NonNull Button moreBtn2, @NonNull TextView numLabel, @NonNull RecyclerView recyclerView,
      @NonNull Button settingBtn, @NonNull TextView tagLabel,
      @NonNull ConstraintLayout userHeadV) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.moreBtn2 = moreBtn2;
    this.numLabel = numLabel;
    this.recyclerView = recyclerView;
    this.settingBtn = settingBtn;
    this.tagLabel = tagLabel;
    this.userHeadV = userHeadV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView below rather than passed to the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.view_main_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMyNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.moreBtn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // moreBtn2 is looked up second; if moreBtn is found but moreBtn2 is not, the exception names
      // moreBtn2 and none of the later ids are searched.
      id = R.id.moreBtn2;
      Button moreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn2 == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.userHeadV;
      ConstraintLayout userHeadV = ViewBindings.findChildViewById(rootView, id);
      if (userHeadV == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ViewMainMyNewsBinding((ConstraintLayout) rootView, moreBtn, moreBtn2, numLabel,
          recyclerView, settingBtn, tagLabel, userHeadV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
