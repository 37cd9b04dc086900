/*
 * Gives typed, non-null access to the views of the activity_my_exeipt_list layout, including its
 * RecyclerView and its page-picker container. inflate builds the layout, optionally attaches it,
 * and passes the root to bind. bind resolves each child by id in declaration order and throws on
 * the first one that is absent. On success the result is one immutable object whose main field is
 * the root itself.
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

public final class ActivityMyExeiptListBinding implements ViewBinding {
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
   * Same object as rootView, because bind casts the root into this field rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Unlike main, this is found by id, so a ConstraintLayout with this id must exist beneath the
   * root, not be the root.
   */
  @NonNull
  public final ConstraintLayout pagePickerCard;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView trendL;

  /**
   * Private; only bind calls it, after every view has been found, so no field can be null.
   */
  private ActivityMyExeiptListBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull View headV, @NonNull ImageView ivArrow, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout pagePickerCard,
      @NonNull TextView pageText, @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull TextView trendL) {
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
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExeiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExeiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done by addView
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_my_exeipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExeiptListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves id naming the first missing view
    // and skips all later ones.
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

      // The root serves as main without a lookup, because findChildViewById searches only beneath
      // the root; a root that is not a ConstraintLayout throws ClassCastException here.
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
      // Only presence and type are checked; this binding sets no adapter or layout manager on the
      // list.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      return new ActivityMyExeiptListBinding((ConstraintLayout) rootView, backBtn, headV, ivArrow,
          loadingV, main, pagePickerCard, pageText, progressBar, recycler, trendL);
    }
    // Example: with pageText absent, the lookups from backBtn through pagePickerCard resolve, id
    // holds R.id.pageText, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
