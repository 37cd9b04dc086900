/*
 * Holds typed references to the views of the activity_my_card_show layout so callers can reach
 * them without repeated id lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a root inflated elsewhere. bind resolves each
 * required child by id, stops at the first one that is absent and throws an exception naming it.
 * Otherwise bind passes every view to the private constructor. Afterwards every public field is
 * final and non-null, and main is the same object as the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

public final class ActivityMyCardShowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with ClassCastException once the lookups
   * before that cast have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView barCodeImage;

  @NonNull
  public final TextView barCodeLabel;

  @NonNull
  public final TextView barCodeText;

  /**
   * Typed as the app's BottomTabView, so the view carrying this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberB;

  @NonNull
  public final ImageView carrBrandImgV;

  @NonNull
  public final View headV;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is always the same
   * object as rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView moneyNumL;

  @NonNull
  public final TextView myCardLabel;

  @NonNull
  public final TextView myCardNumL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView qrCodeLabel;

  @NonNull
  public final TextView qrCodeUpdateTime;

  @NonNull
  public final CardView qrCodeV;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final View timerbg;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookup of its own.
   */
  private ActivityMyCardShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull Button backBtn, @NonNull ImageView backgroundImage,
      @NonNull ImageView barCodeImage, @NonNull TextView barCodeLabel,
      @NonNull TextView barCodeText, @NonNull BottomTabView bottomV, @NonNull ImageView cardImage,
      @NonNull TextView cardNumber, @NonNull TextView cardNumberB,
      @NonNull ImageView carrBrandImgV, @NonNull View headV, @NonNull ImageView iconImage,
      @NonNull View line, @NonNull FrameLayout loadingV, @NonNull ConstraintLayout main,
      @NonNull TextView moneyLabel, @NonNull TextView moneyNumL, @NonNull TextView myCardLabel,
      @NonNull TextView myCardNumL, @NonNull ProgressBar progressBar, @NonNull ImageView qrCodeImage,
      @NonNull TextView qrCodeLabel, @NonNull TextView qrCodeUpdateTime, @NonNull CardView qrCodeV,
      @NonNull Button refreshBtn, @NonNull View timerbg, @NonNull TextView trendL,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.backBtn = backBtn;
    this.backgroundImage = backgroundImage;
    this.barCodeImage = barCodeImage;
    this.barCodeLabel = barCodeLabel;
    this.barCodeText = barCodeText;
    this.bottomV = bottomV;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.cardNumberB = cardNumberB;
    this.carrBrandImgV = carrBrandImgV;
    this.headV = headV;
    this.iconImage = iconImage;
    this.line = line;
    this.loadingV = loadingV;
    this.main = main;
    this.moneyLabel = moneyLabel;
    this.moneyNumL = moneyNumL;
    this.myCardLabel = myCardLabel;
    this.myCardNumL = myCardNumL;
    this.progressBar = progressBar;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLabel = qrCodeLabel;
    this.qrCodeUpdateTime = qrCodeUpdateTime;
    this.qrCodeV = qrCodeV;
    this.refreshBtn = refreshBtn;
    this.timerbg = timerbg;
    this.trendL = trendL;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Top of the bound hierarchy; the binding holds no state beyond these final view references.
    return rootView;
  }

  @NonNull
  public static ActivityMyCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from the parent while
    // still returning the inflated root rather than the parent; any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_my_card_show, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the view is added
      // before bind runs, so a bind failure still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared error path after it; control never
    // falls out of the block normally, because its last statement returns.
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still holds the first missing view's id, and the views after it are never searched.
      id = R.id.arrow1;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none match. The typed local adds a cast, so a view of the wrong class throws
      // ClassCastException instead of yielding null.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.barCodeImage;
      ImageView barCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImage == null) {
        break missingId;
      }

      id = R.id.barCodeLabel;
      TextView barCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLabel == null) {
        break missingId;
      }

      id = R.id.barCodeText;
      TextView barCodeText = ViewBindings.findChildViewById(rootView, id);
      if (barCodeText == null) {
        break missingId;
      }

      id = R.id.bottomV;
      BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberB;
      TextView cardNumberB = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberB == null) {
        break missingId;
      }

      id = R.id.carrBrandImgV;
      ImageView carrBrandImgV = ViewBindings.findChildViewById(rootView, id);
      if (carrBrandImgV == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // The root stands in for main with no lookup and no null check, because the child search
      // never returns the root itself. A root that is not a ConstraintLayout throws at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.moneyNumL;
      TextView moneyNumL = ViewBindings.findChildViewById(rootView, id);
      if (moneyNumL == null) {
        break missingId;
      }

      id = R.id.myCardLabel;
      TextView myCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (myCardLabel == null) {
        break missingId;
      }

      id = R.id.myCardNumL;
      TextView myCardNumL = ViewBindings.findChildViewById(rootView, id);
      if (myCardNumL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeLabel;
      TextView qrCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLabel == null) {
        break missingId;
      }

      id = R.id.qrCodeUpdateTime;
      TextView qrCodeUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeUpdateTime == null) {
        break missingId;
      }

      id = R.id.qrCodeV;
      CardView qrCodeV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeV == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.timerbg;
      View timerbg = ViewBindings.findChildViewById(rootView, id);
      if (timerbg == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; rootView is cast
      // again for the root field, and main receives the same object.
      return new ActivityMyCardShowBinding((ConstraintLayout) rootView, arrow1, arrow2, backBtn,
          backgroundImage, barCodeImage, barCodeLabel, barCodeText, bottomV, cardImage, cardNumber,
          cardNumberB, carrBrandImgV, headV, iconImage, line, loadingV, main, moneyLabel, moneyNumL,
          myCardLabel, myCardNumL, progressBar, qrCodeImage, qrCodeLabel, qrCodeUpdateTime, qrCodeV,
          refreshBtn, timerbg, trendL, userName);
    }
    // Example: if trendL were absent, every lookup before it succeeds, and after the break id is
    // still R.id.trendL. getResourceName then yields its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods end by calling bind, so this exception also surfaces from them; it can
    // arrive after the root has already been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
