/*
 * Holds typed, final references to the views of the item_stamp_card layout under a
 * ConstraintLayout root: one background image, ten numbered chapter image views, ten numbered
 * chapter number text views and a grid layout. An instance can only come from inflate or bind,
 * because the constructor is private. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up every child by ID and either returns a complete binding or
 * throws, naming the first ID it could not find. Once built, the binding keeps pointing at the
 * same view objects for its whole life.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Gradle generated ViewBinding class for item_stamp_card.xml.
 */
public final class ItemStampCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object passed to bind, cast to ConstraintLayout, and it
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * The chapter image and number fields come in ten numbered pairs. Each field is set once, from
   * the view found under the ID of the same name.
   */
  @NonNull
  public final ImageView chapterImageView1;

  /**
   * Fields and constructor parameters follow the alphabetical order of the ID names, so the tenth
   * item sits right after the first rather than at the end.
   */
  @NonNull
  public final ImageView chapterImageView10;

  @NonNull
  public final ImageView chapterImageView2;

  @NonNull
  public final ImageView chapterImageView3;

  @NonNull
  public final ImageView chapterImageView4;

  @NonNull
  public final ImageView chapterImageView5;

  @NonNull
  public final ImageView chapterImageView6;

  @NonNull
  public final ImageView chapterImageView7;

  @NonNull
  public final ImageView chapterImageView8;

  @NonNull
  public final ImageView chapterImageView9;

  @NonNull
  public final TextView chapterNumber1;

  @NonNull
  public final TextView chapterNumber10;

  @NonNull
  public final TextView chapterNumber2;

  @NonNull
  public final TextView chapterNumber3;

  @NonNull
  public final TextView chapterNumber4;

  @NonNull
  public final TextView chapterNumber5;

  @NonNull
  public final TextView chapterNumber6;

  @NonNull
  public final TextView chapterNumber7;

  @NonNull
  public final TextView chapterNumber8;

  @NonNull
  public final TextView chapterNumber9;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Every parameter after rootView is positional, and many share a type. Swapping two ImageView or
   * TextView arguments still compiles but binds a field to the wrong view. bind is the only
   * caller, and it passes the views in field order.
   */
  private ItemStampCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView chapterImageView1,
      @NonNull ImageView chapterImageView10, @NonNull ImageView chapterImageView2,
      @NonNull ImageView chapterImageView3, @NonNull ImageView chapterImageView4,
      @NonNull ImageView chapterImageView5, @NonNull ImageView chapterImageView6,
      @NonNull ImageView chapterImageView7, @NonNull ImageView chapterImageView8,
      @NonNull ImageView chapterImageView9, @NonNull TextView chapterNumber1,
      @NonNull TextView chapterNumber10, @NonNull TextView chapterNumber2,
      @NonNull TextView chapterNumber3, @NonNull TextView chapterNumber4,
      @NonNull TextView chapterNumber5, @NonNull TextView chapterNumber6,
      @NonNull TextView chapterNumber7, @NonNull TextView chapterNumber8,
      @NonNull TextView chapterNumber9, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.chapterImageView1 = chapterImageView1;
    this.chapterImageView10 = chapterImageView10;
    this.chapterImageView2 = chapterImageView2;
    this.chapterImageView3 = chapterImageView3;
    this.chapterImageView4 = chapterImageView4;
    this.chapterImageView5 = chapterImageView5;
    this.chapterImageView6 = chapterImageView6;
    this.chapterImageView7 = chapterImageView7;
    this.chapterImageView8 = chapterImageView8;
    this.chapterImageView9 = chapterImageView9;
    this.chapterNumber1 = chapterNumber1;
    this.chapterNumber10 = chapterNumber10;
    this.chapterNumber2 = chapterNumber2;
    this.chapterNumber3 = chapterNumber3;
    this.chapterNumber4 = chapterNumber4;
    this.chapterNumber5 = chapterNumber5;
    this.chapterNumber6 = chapterNumber6;
    this.chapterNumber7 = chapterNumber7;
    this.chapterNumber8 = chapterNumber8;
    this.chapterNumber9 = chapterNumber9;
    this.gridLayout = gridLayout;
  }

  /**
   * Narrows the return type of the ViewBinding method to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the returned tree is not attached anywhere.
   */
  @NonNull
  public static ItemStampCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater can build LayoutParams from the parent
    // while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.item_stamp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twenty-two required IDs. The root itself must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemStampCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id is assigned before each lookup and left unchanged when the lookup fails, so after a break
    // it names exactly the view that was missing. For example, if chapterImageView3 and
    // chapterNumber7 are both absent, the lookups stop at chapterImageView3 and never reach
    // chapterNumber7, so only chapterImageView3 is reported.
    missingId: {
      id = R.id.backgroundImageView;
      // findChildViewById is generic, so the assignment casts the found view to ImageView. A view
      // of another type under this ID throws ClassCastException rather than breaking out.
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.chapterImageView1;
      ImageView chapterImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView1 == null) {
        break missingId;
      }

      id = R.id.chapterImageView10;
      ImageView chapterImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView10 == null) {
        break missingId;
      }

      id = R.id.chapterImageView2;
      ImageView chapterImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView2 == null) {
        break missingId;
      }

      id = R.id.chapterImageView3;
      ImageView chapterImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView3 == null) {
        break missingId;
      }

      id = R.id.chapterImageView4;
      ImageView chapterImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView4 == null) {
        break missingId;
      }

      id = R.id.chapterImageView5;
      ImageView chapterImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView5 == null) {
        break missingId;
      }

      id = R.id.chapterImageView6;
      ImageView chapterImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView6 == null) {
        break missingId;
      }

      id = R.id.chapterImageView7;
      ImageView chapterImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView7 == null) {
        break missingId;
      }

      id = R.id.chapterImageView8;
      ImageView chapterImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView8 == null) {
        break missingId;
      }

      id = R.id.chapterImageView9;
      ImageView chapterImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (chapterImageView9 == null) {
        break missingId;
      }

      id = R.id.chapterNumber1;
      TextView chapterNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber1 == null) {
        break missingId;
      }

      id = R.id.chapterNumber10;
      TextView chapterNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber10 == null) {
        break missingId;
      }

      id = R.id.chapterNumber2;
      TextView chapterNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber2 == null) {
        break missingId;
      }

      id = R.id.chapterNumber3;
      TextView chapterNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber3 == null) {
        break missingId;
      }

      id = R.id.chapterNumber4;
      TextView chapterNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber4 == null) {
        break missingId;
      }

      id = R.id.chapterNumber5;
      TextView chapterNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber5 == null) {
        break missingId;
      }

      id = R.id.chapterNumber6;
      TextView chapterNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber6 == null) {
        break missingId;
      }

      id = R.id.chapterNumber7;
      TextView chapterNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber7 == null) {
        break missingId;
      }

      id = R.id.chapterNumber8;
      TextView chapterNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber8 == null) {
        break missingId;
      }

      id = R.id.chapterNumber9;
      TextView chapterNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (chapterNumber9 == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views, which is what lets every
      // field be @NonNull.
      return new ItemStampCardBinding((ConstraintLayout) rootView, backgroundImageView,
          chapterImageView1, chapterImageView10, chapterImageView2, chapterImageView3,
          chapterImageView4, chapterImageView5, chapterImageView6, chapterImageView7,
          chapterImageView8, chapterImageView9, chapterNumber1, chapterNumber10, chapterNumber2,
          chapterNumber3, chapterNumber4, chapterNumber5, chapterNumber6, chapterNumber7,
          chapterNumber8, chapterNumber9, gridLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // ID as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException with the resource name appended, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
