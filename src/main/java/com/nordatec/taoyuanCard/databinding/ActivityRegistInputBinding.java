/*
 * Holds typed references to every view in the activity_regist_input layout, so code that drives
 * the screen can reach them without its own ID lookups. A caller gets an instance in one of two
 * ways: through inflate, which builds the tree from XML and passes its root to bind, or through
 * bind alone when the tree already exists. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent, throwing with that ID's resource name, so an instance
 * exists only when every field was found. After that the object just exposes the stored views; it
 * keeps no other state and never reassigns a reference.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Every field is final and set once by the private constructor, and bind calls that constructor
 * only after all lookups succeed, so no field of a live instance is null. All fields point into
 * the one tree rooted at rootView, so holding a binding keeps that whole tree reachable.
 */
public final class ActivityRegistInputBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as the public field main, because
   * bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field keeps the exact class bind assigns it to; if a view's class in the layout no longer
   * matches, the failure is a ClassCastException at runtime inside bind rather than a build error.
   */
  @NonNull
  public final TextView accountL;

  @NonNull
  public final TextView addressLabelCitizen;

  @NonNull
  public final TextView addressLabelNo;

  /**
   * The address choice is two separate ImageViews, addressRadioCitizen and addressRadioNo, not a
   * radio group, so nothing in this class makes selecting one clear the other; that is left to
   * code using the binding.
   */
  @NonNull
  public final ImageView addressRadioCitizen;

  @NonNull
  public final ImageView addressRadioNo;

  /**
   * Field names follow the layout IDs exactly as spelled there, such as adressBtn1 for
   * R.id.adressBtn1; bind refers to those R.id constants, so renaming an ID in the layout needs
   * the matching change here.
   */
  @NonNull
  public final Button adressBtn1;

  @NonNull
  public final Button adressBtn2;

  @NonNull
  public final TextView adressL;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView birthArrow;

  @NonNull
  public final TextView birthL;

  /**
   * Containers such as boxBirth, cardV, stepva and stepvb are bound the same way as leaf views;
   * findChildViewById searches descendants at any depth, so a view nested inside one of them is
   * still found from rootView.
   */
  @NonNull
  public final ConstraintLayout boxBirth;

  /**
   * boxBottom, boxTop and headV are typed only as View, so callers get just the View API from them
   * and their lookups accept any view class with that ID.
   */
  @NonNull
  public final View boxBottom;

  @NonNull
  public final View boxTop;

  @NonNull
  public final TextView cardL;

  @NonNull
  public final ConstraintLayout cardV;

  @NonNull
  public final Button confirmButton;

  /**
   * The address is split over three EditTexts and the origin over three more; this class only
   * stores them, so joining or checking their text happens wherever these fields are read.
   */
  @NonNull
  public final EditText editAddress1;

  @NonNull
  public final EditText editAddress2;

  @NonNull
  public final EditText editAddress3;

  @NonNull
  public final EditText editBirth;

  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editOrigin1;

  @NonNull
  public final EditText editOrigin2;

  @NonNull
  public final EditText editOrigin3;

  /**
   * editPass and editPass2 are plain EditText references; nothing here sets an input type or
   * compares the two entries, so masking comes from the layout and any match check from the
   * caller.
   */
  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editPass2;

  @NonNull
  public final TextView genderL;

  @NonNull
  public final TextView genderLabelBoy;

  @NonNull
  public final TextView genderLabelGirl;

  @NonNull
  public final TextView genderLabelNo;

  /**
   * As with the address pair, the three gender ImageViews are independent views, and nothing here
   * makes one choice exclude the other two.
   */
  @NonNull
  public final ImageView genderRadioBoy;

  @NonNull
  public final ImageView genderRadioGirl;

  @NonNull
  public final ImageView genderRadioNo;

  @NonNull
  public final View headV;

  @NonNull
  public final TextView idL;

  /**
   * The name linearLaout follows R.id.linearLaout as spelled; field and ID must stay in step for
   * bind to compile.
   */
  @NonNull
  public final LinearLayout linearLaout;

  /**
   * loadingV and progressBar are bound like every other view, and this class never changes their
   * visibility; callers show or hide them through these references.
   */
  @NonNull
  public final FrameLayout loadingV;

  /**
   * main is not looked up: bind casts rootView to ConstraintLayout and stores it here, so main and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moreL;

  @NonNull
  public final TextView nameL;

  @NonNull
  public final Button originBtn1;

  @NonNull
  public final Button originBtn2;

  @NonNull
  public final TextView originL;

  @NonNull
  public final TextView originLabelCitizen;

  /**
   * The origin group has only this one ImageView and its label, unlike the address and gender
   * groups; the name follows R.id.origin_radio_citizan.
   */
  @NonNull
  public final ImageView originRadioCitizan;

  @NonNull
  public final Button passBtn;

  @NonNull
  public final Button passBtn2;

  @NonNull
  public final TextView passL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View qv;

  /**
   * Step views come in groups of three: a LinearLayout plus its Image and Text views, for step1 to
   * step3 and stepb1 to stepb4. Each member is looked up on its own, so a layout that drops any
   * one of them makes bind fail even when the other two are present.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final ImageView step2Image;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final ImageView step3Image;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final LinearLayout stepb1;

  @NonNull
  public final ImageView stepb1Image;

  @NonNull
  public final TextView stepb1Text;

  @NonNull
  public final LinearLayout stepb2;

  @NonNull
  public final ImageView stepb2Image;

  @NonNull
  public final TextView stepb2Text;

  @NonNull
  public final LinearLayout stepb3;

  @NonNull
  public final ImageView stepb3Image;

  @NonNull
  public final TextView stepb3Text;

  @NonNull
  public final LinearLayout stepb4;

  @NonNull
  public final ImageView stepb4Image;

  @NonNull
  public final TextView stepb4Text;

  /**
   * stepva and stepvb are ConstraintLayouts bound like the step rows; this class does not record
   * which step views each one contains.
   */
  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final TextView trendL;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every argument for null
   * first. The parameter order must match the call at the end of bind exactly: many neighbouring
   * parameters share a type, so a swap would still compile and silently store the wrong view.
   */
  private ActivityRegistInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountL, @NonNull TextView addressLabelCitizen,
      @NonNull TextView addressLabelNo, @NonNull ImageView addressRadioCitizen,
      @NonNull ImageView addressRadioNo, @NonNull Button adressBtn1, @NonNull Button adressBtn2,
      @NonNull TextView adressL, @NonNull Button backBtn, @NonNull ImageView birthArrow,
      @NonNull TextView birthL, @NonNull ConstraintLayout boxBirth, @NonNull View boxBottom,
      @NonNull View boxTop, @NonNull TextView cardL, @NonNull ConstraintLayout cardV,
      @NonNull Button confirmButton, @NonNull EditText editAddress1, @NonNull EditText editAddress2,
      @NonNull EditText editAddress3, @NonNull EditText editBirth, @NonNull EditText editCard,
      @NonNull EditText editEmail, @NonNull EditText editId, @NonNull EditText editMobile,
      @NonNull EditText editName, @NonNull EditText editOrigin1, @NonNull EditText editOrigin2,
      @NonNull EditText editOrigin3, @NonNull EditText editPass, @NonNull EditText editPass2,
      @NonNull TextView genderL, @NonNull TextView genderLabelBoy, @NonNull TextView genderLabelGirl,
      @NonNull TextView genderLabelNo, @NonNull ImageView genderRadioBoy,
      @NonNull ImageView genderRadioGirl, @NonNull ImageView genderRadioNo, @NonNull View headV,
      @NonNull TextView idL, @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull TextView moreL, @NonNull TextView nameL,
      @NonNull Button originBtn1, @NonNull Button originBtn2, @NonNull TextView originL,
      @NonNull TextView originLabelCitizen, @NonNull ImageView originRadioCitizan,
      @NonNull Button passBtn, @NonNull Button passBtn2, @NonNull TextView passL,
      @NonNull ProgressBar progressBar, @NonNull View qv, @NonNull LinearLayout step1,
      @NonNull ImageView step1Image, @NonNull TextView step1Text, @NonNull LinearLayout step2,
      @NonNull ImageView step2Image, @NonNull TextView step2Text, @NonNull LinearLayout step3,
      @NonNull ImageView step3Image, @NonNull TextView step3Text, @NonNull LinearLayout stepb1,
      @NonNull ImageView stepb1Image, @NonNull TextView stepb1Text, @NonNull LinearLayout stepb2,
      @NonNull ImageView stepb2Image, @NonNull TextView stepb2Text, @NonNull LinearLayout stepb3,
      @NonNull ImageView stepb3Image, @NonNull TextView stepb3Text, @NonNull LinearLayout stepb4,
      @NonNull ImageView stepb4Image, @NonNull TextView stepb4Text,
      @NonNull ConstraintLayout stepva, @NonNull ConstraintLayout stepvb,
      @NonNull TextView trendL) {
    // Plain field copies in parameter order; no view is checked, moved or changed here.
    this.rootView = rootView;
    this.accountL = accountL;
    this.addressLabelCitizen = addressLabelCitizen;
    this.addressLabelNo = addressLabelNo;
    this.addressRadioCitizen = addressRadioCitizen;
    this.addressRadioNo = addressRadioNo;
    this.adressBtn1 = adressBtn1;
    this.adressBtn2 = adressBtn2;
    this.adressL = adressL;
    this.backBtn = backBtn;
    this.birthArrow = birthArrow;
    this.birthL = birthL;
    this.boxBirth = boxBirth;
    this.boxBottom = boxBottom;
    this.boxTop = boxTop;
    this.cardL = cardL;
    this.cardV = cardV;
    this.confirmButton = confirmButton;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editAddress3 = editAddress3;
    this.editBirth = editBirth;
    this.editCard = editCard;
    this.editEmail = editEmail;
    this.editId = editId;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editOrigin1 = editOrigin1;
    this.editOrigin2 = editOrigin2;
    this.editOrigin3 = editOrigin3;
    this.editPass = editPass;
    this.editPass2 = editPass2;
    this.genderL = genderL;
    this.genderLabelBoy = genderLabelBoy;
    this.genderLabelGirl = genderLabelGirl;
    this.genderLabelNo = genderLabelNo;
    this.genderRadioBoy = genderRadioBoy;
    this.genderRadioGirl = genderRadioGirl;
    this.genderRadioNo = genderRadioNo;
    this.headV = headV;
    this.idL = idL;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.moreL = moreL;
    this.nameL = nameL;
    this.originBtn1 = originBtn1;
    this.originBtn2 = originBtn2;
    this.originL = originL;
    this.originLabelCitizen = originLabelCitizen;
    this.originRadioCitizan = originRadioCitizan;
    this.passBtn = passBtn;
    this.passBtn2 = passBtn2;
    this.passL = passL;
    this.progressBar = progressBar;
    this.qv = qv;
    this.step1 = step1;
    this.step1Image = step1Image;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Image = step2Image;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Image = step3Image;
    this.step3Text = step3Text;
    this.stepb1 = stepb1;
    this.stepb1Image = stepb1Image;
    this.stepb1Text = stepb1Text;
    this.stepb2 = stepb2;
    this.stepb2Image = stepb2Image;
    this.stepb2Text = stepb2Text;
    this.stepb3 = stepb3;
    this.stepb3Image = stepb3Image;
    this.stepb3Text = stepb3Text;
    this.stepb4 = stepb4;
    this.stepb4Image = stepb4Image;
    this.stepb4Text = stepb4Text;
    this.stepva = stepva;
    this.stepvb = stepvb;
    this.trendL = trendL;
  }

  /**
   * Required by ViewBinding; returns the same root bind received, so whatever the caller displays
   * through it is the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root receives no layout params from a parent and is attached nowhere,
   * so placing it, for example with setContentView(binding.getRoot()), is left to the caller.
   */
  @NonNull
  public static ActivityRegistInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to LayoutInflater only so that layout params for the root are generated
    // from it. attachToRoot is always false here and attaching is done by the explicit addView
    // below, so the returned view is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_regist_input, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. Attaching happens before bind, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // All ID lookups and the missing-view check happen in bind; inflate only creates the tree and
    // optionally attaches it.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the required IDs, including one
   * inflated elsewhere. A successful call runs 78 lookups, one subtree search per view field
   * except main, which is the root itself.
   */
  @NonNull
  public static ActivityRegistInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The labeled block gives every failure one exit: a break skips the constructor call and lands
    // on the throw after the block, with id still holding the ID whose lookup returned null.
    // Success returns from inside the block, so reaching the code after it always means a view was
    // missing.
    missingId: {
      // id is set before each lookup, never after, so at a break it names exactly the view that
      // failed. Lookups run in this fixed order and stop at the first miss, so if both accountL
      // and trendL were absent, only accountL would be reported.
      id = R.id.accountL;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID; a view that has the ID but a different class fails at this
      // assignment with a ClassCastException instead.
      TextView accountL = ViewBindings.findChildViewById(rootView, id);
      if (accountL == null) {
        break missingId;
      }

      id = R.id.address_label_citizen;
      TextView addressLabelCitizen = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelCitizen == null) {
        break missingId;
      }

      id = R.id.address_label_no;
      TextView addressLabelNo = ViewBindings.findChildViewById(rootView, id);
      if (addressLabelNo == null) {
        break missingId;
      }

      id = R.id.address_radio_citizen;
      ImageView addressRadioCitizen = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioCitizen == null) {
        break missingId;
      }

      id = R.id.address_radio_no;
      ImageView addressRadioNo = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioNo == null) {
        break missingId;
      }

      id = R.id.adressBtn1;
      Button adressBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (adressBtn1 == null) {
        break missingId;
      }

      id = R.id.adressBtn2;
      Button adressBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (adressBtn2 == null) {
        break missingId;
      }

      id = R.id.adressL;
      TextView adressL = ViewBindings.findChildViewById(rootView, id);
      if (adressL == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.boxBirth;
      ConstraintLayout boxBirth = ViewBindings.findChildViewById(rootView, id);
      if (boxBirth == null) {
        break missingId;
      }

      // boxBottom is typed as plain View, so any view class with this ID satisfies the lookup, and
      // only the null check can fail.
      id = R.id.boxBottom;
      View boxBottom = ViewBindings.findChildViewById(rootView, id);
      if (boxBottom == null) {
        break missingId;
      }

      id = R.id.boxTop;
      View boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      id = R.id.cardL;
      TextView cardL = ViewBindings.findChildViewById(rootView, id);
      if (cardL == null) {
        break missingId;
      }

      id = R.id.cardV;
      ConstraintLayout cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editAddress1;
      EditText editAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1 == null) {
        break missingId;
      }

      id = R.id.editAddress2;
      EditText editAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2 == null) {
        break missingId;
      }

      id = R.id.editAddress3;
      EditText editAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress3 == null) {
        break missingId;
      }

      id = R.id.editBirth;
      EditText editBirth = ViewBindings.findChildViewById(rootView, id);
      if (editBirth == null) {
        break missingId;
      }

      id = R.id.editCard;
      EditText editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editId;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editOrigin1;
      EditText editOrigin1 = ViewBindings.findChildViewById(rootView, id);
      if (editOrigin1 == null) {
        break missingId;
      }

      id = R.id.editOrigin2;
      EditText editOrigin2 = ViewBindings.findChildViewById(rootView, id);
      if (editOrigin2 == null) {
        break missingId;
      }

      id = R.id.editOrigin3;
      EditText editOrigin3 = ViewBindings.findChildViewById(rootView, id);
      if (editOrigin3 == null) {
        break missingId;
      }

      id = R.id.editPass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.editPass2;
      EditText editPass2 = ViewBindings.findChildViewById(rootView, id);
      if (editPass2 == null) {
        break missingId;
      }

      id = R.id.genderL;
      TextView genderL = ViewBindings.findChildViewById(rootView, id);
      if (genderL == null) {
        break missingId;
      }

      id = R.id.gender_label_boy;
      TextView genderLabelBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelBoy == null) {
        break missingId;
      }

      id = R.id.gender_label_girl;
      TextView genderLabelGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelGirl == null) {
        break missingId;
      }

      id = R.id.gender_label_no;
      TextView genderLabelNo = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelNo == null) {
        break missingId;
      }

      id = R.id.gender_radio_boy;
      ImageView genderRadioBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioBoy == null) {
        break missingId;
      }

      id = R.id.gender_radio_girl;
      ImageView genderRadioGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGirl == null) {
        break missingId;
      }

      id = R.id.gender_radio_no;
      ImageView genderRadioNo = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioNo == null) {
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

      // No lookup and no null check: the root itself is stored as main, and the cast throws
      // ClassCastException, not the missing-view exception, when the root is some other class.
      // This step does not change id, so a later miss still reports its own ID.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moreL;
      TextView moreL = ViewBindings.findChildViewById(rootView, id);
      if (moreL == null) {
        break missingId;
      }

      id = R.id.nameL;
      TextView nameL = ViewBindings.findChildViewById(rootView, id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.originBtn1;
      Button originBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (originBtn1 == null) {
        break missingId;
      }

      id = R.id.originBtn2;
      Button originBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (originBtn2 == null) {
        break missingId;
      }

      id = R.id.originL;
      TextView originL = ViewBindings.findChildViewById(rootView, id);
      if (originL == null) {
        break missingId;
      }

      id = R.id.origin_label_citizen;
      TextView originLabelCitizen = ViewBindings.findChildViewById(rootView, id);
      if (originLabelCitizen == null) {
        break missingId;
      }

      id = R.id.origin_radio_citizan;
      ImageView originRadioCitizan = ViewBindings.findChildViewById(rootView, id);
      if (originRadioCitizan == null) {
        break missingId;
      }

      id = R.id.passBtn;
      Button passBtn = ViewBindings.findChildViewById(rootView, id);
      if (passBtn == null) {
        break missingId;
      }

      id = R.id.passBtn2;
      Button passBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (passBtn2 == null) {
        break missingId;
      }

      id = R.id.passL;
      TextView passL = ViewBindings.findChildViewById(rootView, id);
      if (passL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qv;
      View qv = ViewBindings.findChildViewById(rootView, id);
      if (qv == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step1Image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step1Text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step2Text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3Image;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.step3Text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.stepb1;
      LinearLayout stepb1 = ViewBindings.findChildViewById(rootView, id);
      if (stepb1 == null) {
        break missingId;
      }

      id = R.id.stepb1Image;
      ImageView stepb1Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb1Image == null) {
        break missingId;
      }

      id = R.id.stepb1Text;
      TextView stepb1Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb1Text == null) {
        break missingId;
      }

      id = R.id.stepb2;
      LinearLayout stepb2 = ViewBindings.findChildViewById(rootView, id);
      if (stepb2 == null) {
        break missingId;
      }

      id = R.id.stepb2Image;
      ImageView stepb2Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb2Image == null) {
        break missingId;
      }

      id = R.id.stepb2Text;
      TextView stepb2Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb2Text == null) {
        break missingId;
      }

      id = R.id.stepb3;
      LinearLayout stepb3 = ViewBindings.findChildViewById(rootView, id);
      if (stepb3 == null) {
        break missingId;
      }

      id = R.id.stepb3Image;
      ImageView stepb3Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb3Image == null) {
        break missingId;
      }

      id = R.id.stepb3Text;
      TextView stepb3Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb3Text == null) {
        break missingId;
      }

      id = R.id.stepb4;
      LinearLayout stepb4 = ViewBindings.findChildViewById(rootView, id);
      if (stepb4 == null) {
        break missingId;
      }

      id = R.id.stepb4Image;
      ImageView stepb4Image = ViewBindings.findChildViewById(rootView, id);
      if (stepb4Image == null) {
        break missingId;
      }

      id = R.id.stepb4Text;
      TextView stepb4Text = ViewBindings.findChildViewById(rootView, id);
      if (stepb4Text == null) {
        break missingId;
      }

      id = R.id.stepva;
      ConstraintLayout stepva = ViewBindings.findChildViewById(rootView, id);
      if (stepva == null) {
        break missingId;
      }

      id = R.id.stepvb;
      ConstraintLayout stepvb = ViewBindings.findChildViewById(rootView, id);
      if (stepvb == null) {
        break missingId;
      }

      // trendL is the last lookup; once it succeeds every field has a non-null view, and control
      // goes straight to the constructor call.
      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only after all 78 lookups succeed. The root is cast again for the rootView
      // parameter, so rootView and main get the same ConstraintLayout. Arguments are positional,
      // so adding a view means inserting it at the same position here, in the constructor's
      // parameters and in its assignments.
      return new ActivityRegistInputBinding((ConstraintLayout) rootView, accountL,
          addressLabelCitizen, addressLabelNo, addressRadioCitizen, addressRadioNo, adressBtn1,
          adressBtn2, adressL, backBtn, birthArrow, birthL, boxBirth, boxBottom, boxTop, cardL,
          cardV, confirmButton, editAddress1, editAddress2, editAddress3, editBirth, editCard,
          editEmail, editId, editMobile, editName, editOrigin1, editOrigin2, editOrigin3, editPass,
          editPass2, genderL, genderLabelBoy, genderLabelGirl, genderLabelNo, genderRadioBoy,
          genderRadioGirl, genderRadioNo, headV, idL, linearLaout, loadingV, main, moreL, nameL,
          originBtn1, originBtn2, originL, originLabelCitizen, originRadioCitizan, passBtn,
          passBtn2, passL, progressBar, qv, step1, step1Image, step1Text, step2, step2Image,
          step2Text, step3, step3Image, step3Text, stepb1, stepb1Image, stepb1Text, stepb2,
          stepb2Image, stepb2Text, stepb3, stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text,
          stepva, stepvb, trendL);
    }
    // getResourceName turns the failing numeric ID into its full resource name in
    // package:type/entry form, so the message names the view instead of showing a bare integer; it
    // reads the root's Resources, which inflated the tree.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the name, not as a custom type;
    // for a missing trendL the message ends with its resource name in package:id/trendL form. It
    // propagates unchanged through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
