/*
 * Connects the views of the activity_register_account_info layout to typed, final fields, so
 * callers can reach each view without doing their own id lookups. Control enters through inflate,
 * which builds the view tree and hands it to bind, or straight through bind when a tree already
 * exists. bind resolves every required id under the root and only then calls the private
 * constructor. If any id is absent it stops at the first one and throws. An instance holds no
 * state beyond these references, which are fixed once the constructor returns.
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
 * Instances are never built directly: the constructor is private, so every instance comes from
 * bind, where each field has already been checked to be non-null. This class only holds
 * references. Text, selection and visibility are read and changed by whoever holds the binding,
 * not here.
 */
public final class ActivityRegisterAccountInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object as the public field main,
   * because bind passes the root view in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields run in the same order as the constructor parameters and the lookups in bind,
   * mostly alphabetical by name. A view added to the layout needs a field, a parameter, an
   * assignment and a lookup, all kept in step.
   */
  @NonNull
  public final TextView accountL;

  @NonNull
  public final TextView addressLabelCitizen;

  @NonNull
  public final TextView addressLabelNo;

  /**
   * The address choice is shown as plain ImageViews rather than a radio group. Nothing in this
   * class records which option is picked, so any single-choice rule has to be kept by the caller.
   */
  @NonNull
  public final ImageView addressRadioCitizen;

  @NonNull
  public final ImageView addressRadioNo;

  /**
   * Spelled adressBtn1 and adressBtn2 to match their layout ids R.id.adressBtn1 and
   * R.id.adressBtn2. Renaming the field alone would leave the lookup in bind pointing at the old
   * id.
   */
  @NonNull
  public final Button adressBtn1;

  @NonNull
  public final Button adressBtn2;

  @NonNull
  public final TextView adressL;

  @NonNull
  public final Button backBtn;

  /**
   * Typed as a plain View, so bind accepts any widget type with this id. Callers get only the
   * methods of View.
   */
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
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final Button confirmButton;

  /**
   * The address arrives as three separate EditText fields. This class neither joins nor checks
   * their contents; any assembling of the parts happens in the caller.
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
  public final EditText editEmail;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  /**
   * Three origin inputs, kept apart the same way as the three address inputs.
   */
  @NonNull
  public final EditText editOrigin1;

  @NonNull
  public final EditText editOrigin2;

  @NonNull
  public final EditText editOrigin3;

  @NonNull
  public final ConstraintLayout emailV;

  @NonNull
  public final TextView fastL;

  @NonNull
  public final ConstraintLayout fastloginBtn;

  @NonNull
  public final ConstraintLayout fastloginV;

  @NonNull
  public final ConstraintLayout foldV1;

  @NonNull
  public final ConstraintLayout foldV2;

  @NonNull
  public final TextView genderL;

  @NonNull
  public final TextView genderLabelBoy;

  @NonNull
  public final TextView genderLabelGirl;

  @NonNull
  public final TextView genderLabelNo;

  /**
   * Three ImageViews stand in for a three-way choice, each with its own label field. As with the
   * address choice, keeping exactly one marked is up to the caller.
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

  @NonNull
  public final TextView info2L;

  @NonNull
  public final TextView infoL;

  /**
   * The name keeps the spelling of its layout id, R.id.linearLaout, which bind uses for the
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLaout;

  /**
   * The loading container and progressBar are separate fields. Showing or hiding them is the
   * caller's job; bind only requires both ids to exist.
   */
  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not found by id like the other fields. bind casts the root view itself into this field, so
   * main and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nameL;

  @NonNull
  public final View orangebg;

  @NonNull
  public final Button originBtn1;

  @NonNull
  public final Button originBtn2;

  @NonNull
  public final TextView originL;

  @NonNull
  public final TextView originLabelCitizen;

  /**
   * The spelling Citizan matches R.id.origin_radio_citizan. Note that the address counterpart is
   * spelled addressRadioCitizen.
   */
  @NonNull
  public final ImageView originRadioCitizan;

  @NonNull
  public final ConstraintLayout phoneV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each numbered step is a triple of a LinearLayout, an ImageView and a TextView. bind finds each
   * member of the triple by its own id, searching from the root, not from inside its LinearLayout.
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

  /**
   * The stepb series has four triples, named in the same pattern as step1 to step3.
   */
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
   * The stepc series has five triples, stepc1 to stepc5, looked up one after another in bind.
   */
  @NonNull
  public final LinearLayout stepc1;

  @NonNull
  public final ImageView stepc1Image;

  @NonNull
  public final TextView stepc1Text;

  @NonNull
  public final LinearLayout stepc2;

  @NonNull
  public final ImageView stepc2Image;

  @NonNull
  public final TextView stepc2Text;

  @NonNull
  public final LinearLayout stepc3;

  @NonNull
  public final ImageView stepc3Image;

  @NonNull
  public final TextView stepc3Text;

  @NonNull
  public final LinearLayout stepc4;

  @NonNull
  public final ImageView stepc4Image;

  @NonNull
  public final TextView stepc4Text;

  @NonNull
  public final LinearLayout stepc5;

  @NonNull
  public final ImageView stepc5Image;

  @NonNull
  public final TextView stepc5Text;

  /**
   * The three ConstraintLayouts stepva, stepvb and stepvc are found by id like the rest. This
   * class does not check which triples sit inside which container.
   */
  @NonNull
  public final ConstraintLayout stepva;

  @NonNull
  public final ConstraintLayout stepvb;

  @NonNull
  public final ConstraintLayout stepvc;

  @NonNull
  public final TextView trendL;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbours share a type,
   * for example the long runs of TextView and ImageView, so swapping two of them still compiles
   * but binds each field to the wrong view.
   */
  private ActivityRegisterAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountL, @NonNull TextView addressLabelCitizen,
      @NonNull TextView addressLabelNo, @NonNull ImageView addressRadioCitizen,
      @NonNull ImageView addressRadioNo, @NonNull Button adressBtn1, @NonNull Button adressBtn2,
      @NonNull TextView adressL, @NonNull Button backBtn, @NonNull View backgroundView,
      @NonNull ImageView birthArrow, @NonNull TextView birthL, @NonNull ConstraintLayout bottomv,
      @NonNull ConstraintLayout boxBirth, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonText, @NonNull Button confirmButton, @NonNull EditText editAddress1,
      @NonNull EditText editAddress2, @NonNull EditText editAddress3, @NonNull EditText editBirth,
      @NonNull EditText editEmail, @NonNull EditText editId, @NonNull EditText editMobile,
      @NonNull EditText editName, @NonNull EditText editOrigin1, @NonNull EditText editOrigin2,
      @NonNull EditText editOrigin3, @NonNull ConstraintLayout emailV, @NonNull TextView fastL,
      @NonNull ConstraintLayout fastloginBtn, @NonNull ConstraintLayout fastloginV,
      @NonNull ConstraintLayout foldV1, @NonNull ConstraintLayout foldV2,
      @NonNull TextView genderL, @NonNull TextView genderLabelBoy, @NonNull TextView genderLabelGirl,
      @NonNull TextView genderLabelNo, @NonNull ImageView genderRadioBoy,
      @NonNull ImageView genderRadioGirl, @NonNull ImageView genderRadioNo, @NonNull View headV,
      @NonNull TextView idL, @NonNull TextView info2L, @NonNull TextView infoL,
      @NonNull LinearLayout linearLaout, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull TextView nameL, @NonNull View orangebg,
      @NonNull Button originBtn1, @NonNull Button originBtn2, @NonNull TextView originL,
      @NonNull TextView originLabelCitizen, @NonNull ImageView originRadioCitizan,
      @NonNull ConstraintLayout phoneV, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout step1, @NonNull ImageView step1Image, @NonNull TextView step1Text,
      @NonNull LinearLayout step2, @NonNull ImageView step2Image, @NonNull TextView step2Text,
      @NonNull LinearLayout step3, @NonNull ImageView step3Image, @NonNull TextView step3Text,
      @NonNull LinearLayout stepb1, @NonNull ImageView stepb1Image, @NonNull TextView stepb1Text,
      @NonNull LinearLayout stepb2, @NonNull ImageView stepb2Image, @NonNull TextView stepb2Text,
      @NonNull LinearLayout stepb3, @NonNull ImageView stepb3Image, @NonNull TextView stepb3Text,
      @NonNull LinearLayout stepb4, @NonNull ImageView stepb4Image, @NonNull TextView stepb4Text,
      @NonNull LinearLayout stepc1, @NonNull ImageView stepc1Image, @NonNull TextView stepc1Text,
      @NonNull LinearLayout stepc2, @NonNull ImageView stepc2Image, @NonNull TextView stepc2Text,
      @NonNull LinearLayout stepc3, @NonNull ImageView stepc3Image, @NonNull TextView stepc3Text,
      @NonNull LinearLayout stepc4, @NonNull ImageView stepc4Image, @NonNull TextView stepc4Text,
      @NonNull LinearLayout stepc5, @NonNull ImageView stepc5Image, @NonNull TextView stepc5Text,
      @NonNull ConstraintLayout stepva, @NonNull ConstraintLayout stepvb,
      @NonNull ConstraintLayout stepvc, @NonNull TextView trendL) {
    // Plain field stores. Because every field is final, the references cannot change after
    // construction, and each field is assigned exactly once here.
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
    this.backgroundView = backgroundView;
    this.birthArrow = birthArrow;
    this.birthL = birthL;
    this.bottomv = bottomv;
    this.boxBirth = boxBirth;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.confirmButton = confirmButton;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editAddress3 = editAddress3;
    this.editBirth = editBirth;
    this.editEmail = editEmail;
    this.editId = editId;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editOrigin1 = editOrigin1;
    this.editOrigin2 = editOrigin2;
    this.editOrigin3 = editOrigin3;
    this.emailV = emailV;
    this.fastL = fastL;
    this.fastloginBtn = fastloginBtn;
    this.fastloginV = fastloginV;
    this.foldV1 = foldV1;
    this.foldV2 = foldV2;
    this.genderL = genderL;
    this.genderLabelBoy = genderLabelBoy;
    this.genderLabelGirl = genderLabelGirl;
    this.genderLabelNo = genderLabelNo;
    this.genderRadioBoy = genderRadioBoy;
    this.genderRadioGirl = genderRadioGirl;
    this.genderRadioNo = genderRadioNo;
    this.headV = headV;
    this.idL = idL;
    this.info2L = info2L;
    this.infoL = infoL;
    this.linearLaout = linearLaout;
    this.loadingV = loadingV;
    this.main = main;
    this.nameL = nameL;
    this.orangebg = orangebg;
    this.originBtn1 = originBtn1;
    this.originBtn2 = originBtn2;
    this.originL = originL;
    this.originLabelCitizen = originLabelCitizen;
    this.originRadioCitizan = originRadioCitizan;
    this.phoneV = phoneV;
    this.progressBar = progressBar;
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
    this.stepc1 = stepc1;
    this.stepc1Image = stepc1Image;
    this.stepc1Text = stepc1Text;
    this.stepc2 = stepc2;
    this.stepc2Image = stepc2Image;
    this.stepc2Text = stepc2Text;
    this.stepc3 = stepc3;
    this.stepc3Image = stepc3Image;
    this.stepc3Text = stepc3Text;
    this.stepc4 = stepc4;
    this.stepc4Image = stepc4Image;
    this.stepc4Text = stepc4Text;
    this.stepc5 = stepc5;
    this.stepc5Image = stepc5Image;
    this.stepc5Text = stepc5Text;
    this.stepva = stepva;
    this.stepvb = stepvb;
    this.stepvc = stepvc;
    this.trendL = trendL;
  }

  /**
   * Satisfies ViewBinding. The caller uses it, for example, as the argument to setContentView
   * after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as main.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Layout params declared on the layout's root element are
   * therefore not applied until the returned root is added to some container.
   */
  @NonNull
  public static ActivityRegisterAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the branch that calls parent.addView
    // never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the code calls parent.addView(root) directly.
   */
  @NonNull
  public static ActivityRegisterAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, even when the caller asks to attach. That way
    // LayoutInflater returns the layout's own root rather than parent. A non-null parent is still
    // passed so the inflater can create suitable layout params for the root.
    View root = inflater.inflate(R.layout.activity_register_account_info, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout, which bind
    // needs as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every id lookup and the missing-view check happen in bind. A layout without one of the
    // required ids throws here, and the tree may already have been added to parent when that
    // happens.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and returns a binding only when all
   * of them are found. rootView must be a ConstraintLayout, because it is cast to one for both
   * main and the constructor's first argument.
   */
  @NonNull
  public static ActivityRegisterAccountInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when the labelled block is left early it still holds the
    // id that failed. The line after the block uses that id to name the missing view.
    int id;
    // The labelled block gives a single exit for every failed lookup. A break skips the return at
    // the end and falls through to the code that builds the error message. On success the return
    // inside the block means that code is never reached.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none match. Its generic return type is cast to the local variable's type, so a
      // view whose class does not match throws ClassCastException instead of returning null.
      id = R.id.accountL;
      // The first lookup. If, for example, accountL is found but address_label_citizen is not, id
      // is left at R.id.address_label_citizen when the break runs, and only that name appears in
      // the message.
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

      // Here and at headV and orangebg the local is a plain View, so any widget with the id
      // passes. Only the null check can fail.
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

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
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

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      // Each lookup is independent of the others. Reordering them does not change the result when
      // all ids exist; it only changes which id is reported when more than one is missing.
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

      id = R.id.email_v;
      ConstraintLayout emailV = ViewBindings.findChildViewById(rootView, id);
      if (emailV == null) {
        break missingId;
      }

      id = R.id.fastL;
      TextView fastL = ViewBindings.findChildViewById(rootView, id);
      if (fastL == null) {
        break missingId;
      }

      id = R.id.fastloginBtn;
      ConstraintLayout fastloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastloginBtn == null) {
        break missingId;
      }

      id = R.id.fastloginV;
      ConstraintLayout fastloginV = ViewBindings.findChildViewById(rootView, id);
      if (fastloginV == null) {
        break missingId;
      }

      id = R.id.foldV1;
      ConstraintLayout foldV1 = ViewBindings.findChildViewById(rootView, id);
      if (foldV1 == null) {
        break missingId;
      }

      id = R.id.foldV2;
      ConstraintLayout foldV2 = ViewBindings.findChildViewById(rootView, id);
      if (foldV2 == null) {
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

      // headV is typed View, like backgroundView, so only a missing id can stop the binding here.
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

      id = R.id.info2L;
      TextView info2L = ViewBindings.findChildViewById(rootView, id);
      if (info2L == null) {
        break missingId;
      }

      id = R.id.infoL;
      TextView infoL = ViewBindings.findChildViewById(rootView, id);
      if (infoL == null) {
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

      // The root is not looked up by id, because it is the view the search starts from. The cast
      // fails with ClassCastException, not the missing-id exception, if the root is some other
      // ViewGroup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nameL;
      TextView nameL = ViewBindings.findChildViewById(rootView, id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.orangebg;
      View orangebg = ViewBindings.findChildViewById(rootView, id);
      if (orangebg == null) {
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

      id = R.id.phone_v;
      ConstraintLayout phoneV = ViewBindings.findChildViewById(rootView, id);
      if (phoneV == null) {
        break missingId;
      }

      // The progressBar lookup is separate from the loadingV lookup. Either one missing stops the
      // binding, whatever the nesting of the two in the layout.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.stepc1;
      LinearLayout stepc1 = ViewBindings.findChildViewById(rootView, id);
      if (stepc1 == null) {
        break missingId;
      }

      id = R.id.stepc1Image;
      ImageView stepc1Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc1Image == null) {
        break missingId;
      }

      id = R.id.stepc1Text;
      TextView stepc1Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc1Text == null) {
        break missingId;
      }

      id = R.id.stepc2;
      LinearLayout stepc2 = ViewBindings.findChildViewById(rootView, id);
      if (stepc2 == null) {
        break missingId;
      }

      id = R.id.stepc2Image;
      ImageView stepc2Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc2Image == null) {
        break missingId;
      }

      id = R.id.stepc2Text;
      TextView stepc2Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc2Text == null) {
        break missingId;
      }

      id = R.id.stepc3;
      LinearLayout stepc3 = ViewBindings.findChildViewById(rootView, id);
      if (stepc3 == null) {
        break missingId;
      }

      id = R.id.stepc3Image;
      ImageView stepc3Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc3Image == null) {
        break missingId;
      }

      id = R.id.stepc3Text;
      TextView stepc3Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc3Text == null) {
        break missingId;
      }

      id = R.id.stepc4;
      LinearLayout stepc4 = ViewBindings.findChildViewById(rootView, id);
      if (stepc4 == null) {
        break missingId;
      }

      id = R.id.stepc4Image;
      ImageView stepc4Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc4Image == null) {
        break missingId;
      }

      id = R.id.stepc4Text;
      TextView stepc4Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc4Text == null) {
        break missingId;
      }

      // stepc5 and its image and text are the last triple. As with every triple, a missing text
      // view aborts binding even when its container was found.
      id = R.id.stepc5;
      LinearLayout stepc5 = ViewBindings.findChildViewById(rootView, id);
      if (stepc5 == null) {
        break missingId;
      }

      id = R.id.stepc5Image;
      ImageView stepc5Image = ViewBindings.findChildViewById(rootView, id);
      if (stepc5Image == null) {
        break missingId;
      }

      id = R.id.stepc5Text;
      TextView stepc5Text = ViewBindings.findChildViewById(rootView, id);
      if (stepc5Text == null) {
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

      id = R.id.stepvc;
      ConstraintLayout stepvc = ViewBindings.findChildViewById(rootView, id);
      if (stepvc == null) {
        break missingId;
      }

      // The last required id. If all checks up to here pass, every local passed to the constructor
      // is non-null, which is what the @NonNull fields rely on.
      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      // Reached only when no break ran. rootView is cast again here for the stored root, so the
      // root field and main end up as the same object.
      return new ActivityRegisterAccountInfoBinding((ConstraintLayout) rootView, accountL,
          addressLabelCitizen, addressLabelNo, addressRadioCitizen, addressRadioNo, adressBtn1,
          adressBtn2, adressL, backBtn, backgroundView, birthArrow, birthL, bottomv, boxBirth,
          buttonIcon, buttonText, confirmButton, editAddress1, editAddress2, editAddress3,
          editBirth, editEmail, editId, editMobile, editName, editOrigin1, editOrigin2,
          editOrigin3, emailV, fastL, fastloginBtn, fastloginV, foldV1, foldV2, genderL,
          genderLabelBoy, genderLabelGirl, genderLabelNo, genderRadioBoy, genderRadioGirl,
          genderRadioNo, headV, idL, info2L, infoL, linearLaout, loadingV, main, nameL, orangebg,
          originBtn1, originBtn2, originL, originLabelCitizen, originRadioCitizan, phoneV,
          progressBar, step1, step1Image, step1Text, step2, step2Image, step2Text, step3,
          step3Image, step3Text, stepb1, stepb1Image, stepb1Text, stepb2, stepb2Image, stepb2Text,
          stepb3, stepb3Image, stepb3Text, stepb4, stepb4Image, stepb4Text, stepc1, stepc1Image,
          stepc1Text, stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4,
          stepc4Image, stepc4Text, stepc5, stepc5Image, stepc5Text, stepva, stepvb, stepvc, trendL);
    }
    // Runs only after a break, with id holding the failing lookup's id. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the name of the first missing view.
    // No binding is returned, so callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
