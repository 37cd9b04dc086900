/*
 * Binds the views of the activity_receipt_sub_list layout, a RecyclerView with page picker views,
 * to typed fields, in the same way as ActivityReceiptOperatorMainBinding. Both inflate paths end
 * in bind, which looks up each id and throws on the first one missing. Otherwise it builds an
 * instance whose fields are all non-null, with main and rootView both holding the root
 * ConstraintLayout.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

public final class ActivityReceiptSubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View headV;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Filled from the root itself, not from an id lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pagePickerCard;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class sets no adapter or layout manager on it; the caller has to supply both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subTitleL;

  @NonNull
  public final TextView trendL;

  private ActivityReceiptSubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull View headV, @NonNull ImageView ivArrow,
      @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout pagePickerCard, @NonNull TextView pageText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull TextView subTitleL, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headV = headV;
    this.ivArrow = ivArrow;
    this.loadingV = loadingV;
    this.main = main;
    this.pagePickerCard = pagePickerCard;
    this.pageText = pageText;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.subTitleL = subTitleL;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching here would make the inflater return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_receipt_sub_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptSubListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field-name order, so when several views are missing, the exception reports
    // only the first, for example backBtn before trendL.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which happens
      // only after the four lookups before it succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pagePickerCard;
      ConstraintLayout pagePickerCard = ViewBindings.findChildViewById(rootView, id);
      if (pagePickerCard == null) {
        break missingId;
      }

      id = R.id.pageText;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view of another class under this id makes the cast inside the assignment throw
      // ClassCastException rather than return null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subTitleL;
      TextView subTitleL = ViewBindings.findChildViewById(rootView, id);
      if (subTitleL == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      return new ActivityReceiptSubListBinding((ConstraintLayout) rootView, backBtn, headV, ivArrow,
          loadingV, main, pagePickerCard, pageText, progressBar, recycler, subTitleL, trendL);
    }
    // Produces a message such as Missing required view with ID: <package>:id/pageText when the
    // pageText lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
