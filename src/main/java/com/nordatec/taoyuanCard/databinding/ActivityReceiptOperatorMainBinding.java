/*
 * Holds typed references to every required view of the activity_receipt_operator_main layout, so
 * callers can reach them without repeated id lookups. Both inflate methods end in bind, and
 * callers with an already inflated root can call bind directly. bind resolves each id under the
 * root and passes the views to the private constructor. A successful bind means every public field
 * is non-null; if any listed id is absent, bind throws rather than return a partial binding. The
 * instance keeps no state beyond these references, all fixed at construction.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Instances come only from bind, since the constructor is private. Each public field refers to the
 * view found under the root with the id of the same name, except main, which is the root itself.
 */
public final class ActivityReceiptOperatorMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object held in main, so both name the layout's outermost
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView birthArrow;

  @NonNull
  public final TextView birthL;

  @NonNull
  public final ConstraintLayout bottomv;

  @NonNull
  public final ConstraintLayout boxBirth;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editBirth;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editReceiptA;

  @NonNull
  public final EditText editReceiptB;

  @NonNull
  public final ScrollView handScrolV;

  @NonNull
  public final View headV;

  @NonNull
  public final TextView idL;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLaout;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by id: bind assigns the root view here, so main and getRoot() always return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView midL;

  @NonNull
  public final TextView moneyL;

  @NonNull
  public final ConstraintLayout myNewsTabV;

  @NonNull
  public final TextView numberL;

  @NonNull
  public final ConstraintLayout partA;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView receiptA;

  @NonNull
  public final TextView receiptB;

  @NonNull
  public final TextView receiptC;

  @NonNull
  public final ConstraintLayout receiptCardContainer;

  @NonNull
  public final TextView receiptTitle;

  @NonNull
  public final Button rightButton;

  /**
   * A FragmentContainerView, so fragments can be placed in it through a fragment manager; this
   * class only holds the reference and adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView scanV;

  @NonNull
  public final TextView trendL;

  /**
   * Only stores references, with no null checks, because its single caller, bind, has already
   * rejected any missing view before calling it.
   */
  private ActivityReceiptOperatorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull View backgroundView, @NonNull ImageView birthArrow,
      @NonNull TextView birthL, @NonNull ConstraintLayout bottomv,
      @NonNull ConstraintLayout boxBirth, @NonNull Button confirmButton,
      @NonNull EditText editBirth, @NonNull EditText editId, @NonNull EditText editMoney,
      @NonNull EditText editReceiptA, @NonNull EditText editReceiptB,
      @NonNull ScrollView handScrolV, @NonNull View headV, @NonNull TextView idL,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull Button leftButton,
      @NonNull View line, @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull TextView midL, @NonNull TextView moneyL,
      @NonNull ConstraintLayout myNewsTabV, @NonNull TextView numberL,
      @NonNull ConstraintLayout partA, @NonNull ProgressBar progressBar,
      @NonNull TextView receiptA, @NonNull TextView receiptB, @NonNull TextView receiptC,
      @NonNull ConstraintLayout receiptCardContainer, @NonNull TextView receiptTitle,
      @NonNull Button rightButton, @NonNull FragmentContainerView scanV, @NonNull TextView trendL) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.birthArrow = birthArrow;
    this.birthL = birthL;
    this.bottomv = bottomv;
    this.boxBirth = boxBirth;
    this.confirmButton = confirmButton;
    this.editBirth = editBirth;
    this.editId = editId;
    this.editMoney = editMoney;
    this.editReceiptA = editReceiptA;
    this.editReceiptB = editReceiptB;
    this.handScrolV = handScrolV;
    this.headV = headV;
    this.idL = idL;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.leftButton = leftButton;
    this.line = line;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.midL = midL;
    this.moneyL = moneyL;
    this.myNewsTabV = myNewsTabV;
    this.numberL = numberL;
    this.partA = partA;
    this.progressBar = progressBar;
    this.receiptA = receiptA;
    this.receiptB = receiptB;
    this.receiptC = receiptC;
    this.receiptCardContainer = receiptCardContainer;
    this.receiptTitle = receiptTitle;
    this.rightButton = rightButton;
    this.scanV = scanV;
    this.trendL = trendL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned view is exactly the one given to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityReceiptOperatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityReceiptOperatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches here:
    // with attach set to true the inflater would return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_receipt_operator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids below. The root must be a ConstraintLayout, or
   * the cast for main throws ClassCastException once the lookups before it have passed.
   */
  @NonNull
  public static ActivityReceiptOperatorMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving the block through break skips the return and leaves id set to the lookup that
    // failed; reaching the end of the block always returns a binding.
    missingId: {
      // Lookups run in field-name order, so if both editId and trendL are missing, the exception
      // names only editId.
      id = R.id.backBtn;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.birthArrow;
      ImageView birthArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthArrow == null) {
        break missingId;
      }

      id = R.id.birthL;
      TextView birthL = ViewBindings.findChildViewById(rootView, id);
      if (birthL == null) {
        break missingId;
      }

      id = R.id.bottomv;
      ConstraintLayout bottomv = ViewBindings.findChildViewById(rootView, id);
      if (bottomv == null) {
        break missingId;
      }

      id = R.id.boxBirth;
      ConstraintLayout boxBirth = ViewBindings.findChildViewById(rootView, id);
      if (boxBirth == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editBirth;
      EditText editBirth = ViewBindings.findChildViewById(rootView, id);
      if (editBirth == null) {
        break missingId;
      }

      id = R.id.editId;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editMoney;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.editReceiptA;
      EditText editReceiptA = ViewBindings.findChildViewById(rootView, id);
      if (editReceiptA == null) {
        break missingId;
      }

      id = R.id.editReceiptB;
      EditText editReceiptB = ViewBindings.findChildViewById(rootView, id);
      if (editReceiptB == null) {
        break missingId;
      }

      id = R.id.handScrolV;
      ScrollView handScrolV = ViewBindings.findChildViewById(rootView, id);
      if (handScrolV == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.idL;
      TextView idL = ViewBindings.findChildViewById(rootView, id);
      if (idL == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLaout;
      LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
      if (linearLaout == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; it sits in field order between loadingV
      // and midL, so a root of the wrong type is detected only after the earlier lookups succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.midL;
      TextView midL = ViewBindings.findChildViewById(rootView, id);
      if (midL == null) {
        break missingId;
      }

      id = R.id.moneyL;
      TextView moneyL = ViewBindings.findChildViewById(rootView, id);
      if (moneyL == null) {
        break missingId;
      }

      id = R.id.myNewsTabV;
      ConstraintLayout myNewsTabV = ViewBindings.findChildViewById(rootView, id);
      if (myNewsTabV == null) {
        break missingId;
      }

      id = R.id.numberL;
      TextView numberL = ViewBindings.findChildViewById(rootView, id);
      if (numberL == null) {
        break missingId;
      }

      id = R.id.partA;
      ConstraintLayout partA = ViewBindings.findChildViewById(rootView, id);
      if (partA == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receiptA;
      TextView receiptA = ViewBindings.findChildViewById(rootView, id);
      if (receiptA == null) {
        break missingId;
      }

      id = R.id.receiptB;
      TextView receiptB = ViewBindings.findChildViewById(rootView, id);
      if (receiptB == null) {
        break missingId;
      }

      id = R.id.receiptC;
      TextView receiptC = ViewBindings.findChildViewById(rootView, id);
      if (receiptC == null) {
        break missingId;
      }

      id = R.id.receiptCardContainer;
      ConstraintLayout receiptCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptCardContainer == null) {
        break missingId;
      }

      id = R.id.receiptTitle;
      TextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.scanV;
      // The declared type must match the view under this id, so replacing the container in the
      // layout with another view class breaks bind.
      FragmentContainerView scanV = ViewBindings.findChildViewById(rootView, id);
      if (scanV == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and main end up holding the same object.
      return new ActivityReceiptOperatorMainBinding((ConstraintLayout) rootView, backBtn,
          backgroundView, birthArrow, birthL, bottomv, boxBirth, confirmButton, editBirth, editId,
          editMoney, editReceiptA, editReceiptB, handScrolV, headV, idL, indicator1, indicator2,
          leftButton, line, linearLaout, loadingV, main, midL, moneyL, myNewsTabV, numberL, partA,
          progressBar, receiptA, receiptB, receiptC, receiptCardContainer, receiptTitle, rightButton,
          scanV, trendL);
    }
    // getResourceName gives the full resource name, for example <package>:id/trendL when only
    // trendL is missing, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller use the result without a null check. At
    // this point, id always holds one of the R.id values assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
