/*
 * Builds the object that holds typed references to the views of the activity_receipt_main layout.
 * Callers get an instance from inflate, which creates the view tree, or from bind, when the tree
 * already exists. bind looks up each required child by its resource id, in a fixed order, and
 * stops at the first one that is absent. After that, callers use getRoot for the top-level view
 * and the public fields for the children. Every field is final and set once in the private
 * constructor, so an instance never changes after bind returns it.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.taoyuanCard.R;

/**
 * Implements ViewBinding, so getRoot is the only method the interface needs. Instances can only
 * come from bind, because the constructor is private.
 */
public final class ActivityReceiptMainBinding implements ViewBinding{
    /**
     * Kept private and exposed only through getRoot. bind passes the same object into the public
     * field main, so the two always refer to one view.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Each public field has passed a null check in bind before the constructor runs, so callers
     * can use any of them without checking for null.
     */
    @NonNull public final TextView airNameL;
    @NonNull public final Button backBtn;
    @NonNull public final ConstraintLayout bindCard;
    @NonNull public final TextView bindDesc;
    @NonNull public final ImageView bindLeftIv;
    @NonNull public final ImageView bindRightIv;
    @NonNull public final TextView bindTitle;
    /**
     * Declared as plain View, so the layout may use any widget type for this id without causing a
     * ClassCastException in bind. headV below works the same way.
     */
    @NonNull public final View bottomBlank;
    @NonNull public final ConstraintLayout bottomCard;
    @NonNull public final ImageView checkRecordArrow;
    @NonNull public final ConstraintLayout checkRecordLayout;
    @NonNull public final TextView checkRecordText;
        /**
         * eventIndicator and eventPager are only stored here. Nothing in this class connects the
         * TabLayout to the ViewPager2, so any link between their tabs and pages has to be set up
         * elsewhere.
         */
        @NonNull public final TabLayout eventIndicator;
    @NonNull public final ViewPager2 eventPager;
    @NonNull public final TextView expiretitle;
    @NonNull public final ConstraintLayout hasBind;
    @NonNull public final TextView hasBindContent;
    @NonNull public final TextView hasBindTitle;
    @NonNull public final View headV;
    @NonNull public final Button helpbtn;
    @NonNull public final TextView lastDrawDate;
    @NonNull public final TextView lastDrawText;
    @NonNull public final ImageView leftLine;
    @NonNull public final LinearLayout linearLayoutContainer;
    @NonNull public final FrameLayout loadingV;
    @NonNull public final LinearLayout loginWaysContainer;
    /**
     * Refers to the root view itself, not to a child; bind fills it by casting rootView instead of
     * looking it up by id.
     */
    @NonNull public final ConstraintLayout main;
    @NonNull public final ConstraintLayout manualCard;
    @NonNull public final TextView manualDesc;
    @NonNull public final ImageView manualLeftIv;
    @NonNull public final TextView manualTitle;
    @NonNull public final ConstraintLayout midCard;
    @NonNull public final ConstraintLayout myNewsViewNone;
    @NonNull public final TextView myText;
    @NonNull public final TextView num2L;
    @NonNull public final TextView num3L;
    @NonNull public final TextView numL1;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView rainNameL;
    /**
     * Declared as ScrollView. The view with this id in the layout must therefore be a ScrollView
     * or a subclass of it, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull public final ScrollView recyclerView;
    @NonNull public final ConstraintLayout scanCard;
    @NonNull public final TextView scanDesc;
    @NonNull public final ImageView scanLeftIv;
    @NonNull public final TextView scanTitle;
    @NonNull public final TextView tempNameL;
    @NonNull public final TextView titleText;
    @NonNull public final TextView titleText2;
    @NonNull public final TextView titleText3;
    @NonNull public final ConstraintLayout topCard;
    @NonNull public final ConstraintLayout topbottomV;
    @NonNull public final TextView trendL;

    /**
     * Private, so bind is the only caller, and every argument has already been checked. Many
     * parameters share the same type, so arguments passed in the wrong order would still compile
     * but would connect the wrong views.
     */
    private ActivityReceiptMainBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView airNameL,
                                       @NonNull Button backBtn,
                                       @NonNull ConstraintLayout bindCard,
                                       @NonNull TextView bindDesc,
                                       @NonNull ImageView bindLeftIv,
                                       @NonNull ImageView bindRightIv,
                                       @NonNull TextView bindTitle,
                                       @NonNull View bottomBlank,
                                       @NonNull ConstraintLayout bottomCard,
                                       @NonNull ImageView checkRecordArrow,
                                       @NonNull ConstraintLayout checkRecordLayout,
                                       @NonNull TextView checkRecordText,
                                       @NonNull TabLayout eventIndicator,
                                       @NonNull ViewPager2 eventPager,
                                       @NonNull TextView expiretitle,
                                       @NonNull ConstraintLayout hasBind,
                                       @NonNull TextView hasBindContent,
                                       @NonNull TextView hasBindTitle,
                                       @NonNull View headV,
                                       @NonNull Button helpbtn,
                                       @NonNull TextView lastDrawDate,
                                       @NonNull TextView lastDrawText,
                                       @NonNull ImageView leftLine,
                                       @NonNull LinearLayout linearLayoutContainer,
                                       @NonNull FrameLayout loadingV,
                                       @NonNull LinearLayout loginWaysContainer,
                                       @NonNull ConstraintLayout main,
                                       @NonNull ConstraintLayout manualCard,
                                       @NonNull TextView manualDesc,
                                       @NonNull ImageView manualLeftIv,
                                       @NonNull TextView manualTitle,
                                       @NonNull ConstraintLayout midCard,
                                       @NonNull ConstraintLayout myNewsViewNone,
                                       @NonNull TextView myText,
                                       @NonNull TextView num2L,
                                       @NonNull TextView num3L,
                                       @NonNull TextView numL1,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull TextView rainNameL,
                                       @NonNull ScrollView recyclerView,
                                       @NonNull ConstraintLayout scanCard,
                                       @NonNull TextView scanDesc,
                                       @NonNull ImageView scanLeftIv,
                                       @NonNull TextView scanTitle,
                                       @NonNull TextView tempNameL,
                                       @NonNull TextView titleText,
                                       @NonNull TextView titleText2,
                                       @NonNull TextView titleText3,
                                       @NonNull ConstraintLayout topCard,
                                       @NonNull ConstraintLayout topbottomV,
                                       @NonNull TextView trendL) {
        // Only stores the references; no view is changed, measured or given a listener here.
        this.rootView = rootView;
        this.airNameL = airNameL;
        this.backBtn = backBtn;
        this.bindCard = bindCard;
        this.bindDesc = bindDesc;
        this.bindLeftIv = bindLeftIv;
        this.bindRightIv = bindRightIv;
        this.bindTitle = bindTitle;
        this.bottomBlank = bottomBlank;
        this.bottomCard = bottomCard;
        this.checkRecordArrow = checkRecordArrow;
        this.checkRecordLayout = checkRecordLayout;
        this.checkRecordText = checkRecordText;
        this.eventIndicator = eventIndicator;
        this.eventPager = eventPager;
        this.expiretitle = expiretitle;
        this.hasBind = hasBind;
        this.hasBindContent = hasBindContent;
        this.hasBindTitle = hasBindTitle;
        this.headV = headV;
        this.helpbtn = helpbtn;
        this.lastDrawDate = lastDrawDate;
        this.lastDrawText = lastDrawText;
        this.leftLine = leftLine;
        this.linearLayoutContainer = linearLayoutContainer;
        this.loadingV = loadingV;
        this.loginWaysContainer = loginWaysContainer;
        this.main = main;
        this.manualCard = manualCard;
        this.manualDesc = manualDesc;
        this.manualLeftIv = manualLeftIv;
        this.manualTitle = manualTitle;
        this.midCard = midCard;
        this.myNewsViewNone = myNewsViewNone;
        this.myText = myText;
        this.num2L = num2L;
        this.num3L = num3L;
        this.numL1 = numL1;
        this.progressBar = progressBar;
        this.rainNameL = rainNameL;
        this.recyclerView = recyclerView;
        this.scanCard = scanCard;
        this.scanDesc = scanDesc;
        this.scanLeftIv = scanLeftIv;
        this.scanTitle = scanTitle;
        this.tempNameL = tempNameL;
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.topCard = topCard;
        this.topbottomV = topbottomV;
        this.trendL = trendL;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiptMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, LayoutInflater cannot build LayoutParams
        // for the root, so the root's layout_ attributes are ignored until some view group adds
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptMainBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false as attachToRoot, even when the caller asked to attach. This makes
        // inflate return the layout's own root rather than the parent, and the parent is still
        // used to build LayoutParams for the root. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_receipt_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null; a null parent here throws
            // NullPointerException. The root is added before bind runs, so the views are already
            // in the parent when the lookups start.
            parent.addView(root);
        }
        // Binding runs on the new root, so a layout that lacks a required id fails here, on the
        // first inflate, and not later when a field is used.
        return bind(root);
    }

    /**
     * 將 R.layout.activity_receipt_main 的各個 View 綁成 Java 物件，
     * 缺少任一必要的 View 時拋出 NullPointerException。 <br>
     * @param  rootView ｜activity_receipt_main 的根 View (ConstraintLayout)
     * @return 綁定完成的 ActivityReceiptMainBinding
     */
    @NonNull
    public static ActivityReceiptMainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup now being tried. After a break it still names the view that
        // failed, and the error message after the labeled block reads it from here.
        int id;
        // Labeled block: any break jumps past the return to the code that throws. The block ends
        // only by returning, so the throw runs only when a lookup has failed.
        missingId: {
        id = R.id.airNameL;
        // findChildViewById searches the views under rootView for this id. The checks run in
        // source order, and the first missing view ends the method. For example, if airNameL is
        // found but backBtn is not, id still holds R.id.backBtn at the break, and the message
        // names backBtn.
        TextView airNameL = ViewBindings.findChildViewById(rootView, id);
        if (airNameL == null) {
            break missingId;
        }

        id = R.id.backBtn;
        // The Button type comes from the declared local variable. If the layout puts a different
        // widget under this id, the cast fails with a ClassCastException instead of a null result,
        // and the missing-id message is not used.
        Button backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.bindCard;
        ConstraintLayout bindCard = ViewBindings.findChildViewById(rootView, id);
        if (bindCard == null) {
            break missingId;
        }

        id = R.id.bindDesc;
        TextView bindDesc = ViewBindings.findChildViewById(rootView, id);
        if (bindDesc == null) {
            break missingId;
        }

        id = R.id.bindLeftIv;
        ImageView bindLeftIv = ViewBindings.findChildViewById(rootView, id);
        if (bindLeftIv == null) {
            break missingId;
        }

        id = R.id.bindRightIv;
        ImageView bindRightIv = ViewBindings.findChildViewById(rootView, id);
        if (bindRightIv == null) {
            break missingId;
        }

        id = R.id.bindTitle;
        TextView bindTitle = ViewBindings.findChildViewById(rootView, id);
        if (bindTitle == null) {
            break missingId;
        }

        id = R.id.bottomBlank;
        View bottomBlank = ViewBindings.findChildViewById(rootView, id);
        if (bottomBlank == null) {
            break missingId;
        }

        id = R.id.bottomCard;
        ConstraintLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
        if (bottomCard == null) {
            break missingId;
        }

        id = R.id.checkRecordArrow;
        ImageView checkRecordArrow = ViewBindings.findChildViewById(rootView, id);
        if (checkRecordArrow == null) {
            break missingId;
        }

        id = R.id.checkRecordLayout;
        ConstraintLayout checkRecordLayout = ViewBindings.findChildViewById(rootView, id);
        if (checkRecordLayout == null) {
            break missingId;
        }

        id = R.id.checkRecordText;
        TextView checkRecordText = ViewBindings.findChildViewById(rootView, id);
        if (checkRecordText == null) {
            break missingId;
        }

        id = R.id.eventIndicator;
        // TabLayout comes from the Material Components library. The layout must use that class or
        // a subclass for this id.
        TabLayout eventIndicator = ViewBindings.findChildViewById(rootView, id);
        if (eventIndicator == null) {
            break missingId;
        }

        id = R.id.eventPager;
        ViewPager2 eventPager = ViewBindings.findChildViewById(rootView, id);
        if (eventPager == null) {
            break missingId;
        }

        id = R.id.expiretitle;
        TextView expiretitle = ViewBindings.findChildViewById(rootView, id);
        if (expiretitle == null) {
            break missingId;
        }

        id = R.id.hasBind;
        ConstraintLayout hasBind = ViewBindings.findChildViewById(rootView, id);
        if (hasBind == null) {
            break missingId;
        }

        id = R.id.hasBindContent;
        TextView hasBindContent = ViewBindings.findChildViewById(rootView, id);
        if (hasBindContent == null) {
            break missingId;
        }

        id = R.id.hasBindTitle;
        TextView hasBindTitle = ViewBindings.findChildViewById(rootView, id);
        if (hasBindTitle == null) {
            break missingId;
        }

        id = R.id.headV;
        View headV = ViewBindings.findChildViewById(rootView, id);
        if (headV == null) {
            break missingId;
        }

        id = R.id.helpbtn;
        Button helpbtn = ViewBindings.findChildViewById(rootView, id);
        if (helpbtn == null) {
            break missingId;
        }

        id = R.id.lastDrawDate;
        TextView lastDrawDate = ViewBindings.findChildViewById(rootView, id);
        if (lastDrawDate == null) {
            break missingId;
        }

        id = R.id.lastDrawText;
        TextView lastDrawText = ViewBindings.findChildViewById(rootView, id);
        if (lastDrawText == null) {
            break missingId;
        }

        id = R.id.leftLine;
        ImageView leftLine = ViewBindings.findChildViewById(rootView, id);
        if (leftLine == null) {
            break missingId;
        }

        // The resource id has an underscore (linearLayout_container) while the field is named
        // linearLayoutContainer. Renaming the id in the layout means changing this line as well.
        id = R.id.linearLayout_container;
        LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutContainer == null) {
            break missingId;
        }

        id = R.id.loadingV;
        FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
        if (loadingV == null) {
            break missingId;
        }

        id = R.id.loginWaysContainer;
        LinearLayout loginWaysContainer = ViewBindings.findChildViewById(rootView, id);
        if (loginWaysContainer == null) {
            break missingId;
        }

        // The root is cast directly, with no lookup and no null check, and id is not updated. A
        // root that is not a ConstraintLayout throws ClassCastException here, and a failure in a
        // later lookup still reports that lookup's own id.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.manualCard;
        ConstraintLayout manualCard = ViewBindings.findChildViewById(rootView, id);
        if (manualCard == null) {
            break missingId;
        }

        id = R.id.manualDesc;
        TextView manualDesc = ViewBindings.findChildViewById(rootView, id);
        if (manualDesc == null) {
            break missingId;
        }

        id = R.id.manualLeftIv;
        ImageView manualLeftIv = ViewBindings.findChildViewById(rootView, id);
        if (manualLeftIv == null) {
            break missingId;
        }

        id = R.id.manualTitle;
        TextView manualTitle = ViewBindings.findChildViewById(rootView, id);
        if (manualTitle == null) {
            break missingId;
        }

        // The order of the lookups only decides which id is reported when several views are
        // missing. Reordering them does not change the result when all views are present.
        id = R.id.midCard;
        ConstraintLayout midCard = ViewBindings.findChildViewById(rootView, id);
        if (midCard == null) {
            break missingId;
        }

        id = R.id.myNewsViewNone;
        ConstraintLayout myNewsViewNone = ViewBindings.findChildViewById(rootView, id);
        if (myNewsViewNone == null) {
            break missingId;
        }

        id = R.id.myText;
        TextView myText = ViewBindings.findChildViewById(rootView, id);
        if (myText == null) {
            break missingId;
        }

        id = R.id.num2L;
        TextView num2L = ViewBindings.findChildViewById(rootView, id);
        if (num2L == null) {
            break missingId;
        }

        id = R.id.num3L;
        TextView num3L = ViewBindings.findChildViewById(rootView, id);
        if (num3L == null) {
            break missingId;
        }

        id = R.id.numL1;
        TextView numL1 = ViewBindings.findChildViewById(rootView, id);
        if (numL1 == null) {
            break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.rainNameL;
        TextView rainNameL = ViewBindings.findChildViewById(rootView, id);
        if (rainNameL == null) {
            break missingId;
        }

        id = R.id.recyclerView;
        // Lookup for the ScrollView field recyclerView. The widget in the layout must match that
        // type, as stated at the field.
        ScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.scanCard;
        ConstraintLayout scanCard = ViewBindings.findChildViewById(rootView, id);
        if (scanCard == null) {
            break missingId;
        }

        id = R.id.scanDesc;
        TextView scanDesc = ViewBindings.findChildViewById(rootView, id);
        if (scanDesc == null) {
            break missingId;
        }

        id = R.id.scanLeftIv;
        ImageView scanLeftIv = ViewBindings.findChildViewById(rootView, id);
        if (scanLeftIv == null) {
            break missingId;
        }

        id = R.id.scanTitle;
        TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
        if (scanTitle == null) {
            break missingId;
        }

        id = R.id.tempNameL;
        TextView tempNameL = ViewBindings.findChildViewById(rootView, id);
        if (tempNameL == null) {
            break missingId;
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.titleText2;
        TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
        if (titleText2 == null) {
            break missingId;
        }

        id = R.id.titleText3;
        TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
        if (titleText3 == null) {
            break missingId;
        }

        id = R.id.topCard;
        ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
        if (topCard == null) {
            break missingId;
        }

        id = R.id.topbottomV;
        ConstraintLayout topbottomV = ViewBindings.findChildViewById(rootView, id);
        if (topbottomV == null) {
            break missingId;
        }

        id = R.id.trendL;
        // Last lookup. Reaching the return below means every required child was found and had the
        // expected type.
        TextView trendL = ViewBindings.findChildViewById(rootView, id);
        if (trendL == null) {
            break missingId;
        }

        // The arguments follow the constructor's parameter order exactly. The cast rootView and
        // main are the same object, passed once as the root and once as a field.
        return new ActivityReceiptMainBinding((ConstraintLayout) rootView, airNameL, backBtn,
                bindCard, bindDesc, bindLeftIv, bindRightIv, bindTitle, bottomBlank, bottomCard,
                checkRecordArrow, checkRecordLayout, checkRecordText, eventIndicator, eventPager,
                expiretitle, hasBind, hasBindContent, hasBindTitle, headV, helpbtn, lastDrawDate,
                lastDrawText, leftLine, linearLayoutContainer, loadingV, loginWaysContainer, main,
                manualCard, manualDesc, manualLeftIv, manualTitle, midCard, myNewsViewNone, myText,
                num2L, num3L, numL1, progressBar, rainNameL, recyclerView, scanCard, scanDesc,
                scanLeftIv, scanTitle, tempNameL, titleText, titleText2, titleText3, topCard,
                topbottomV, trendL);
        }
        // Runs only after a break. getResourceName gives the full name in package:type/entry form,
        // such as com.nordatec.taoyuanCard:id/backBtn, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, thrown from bind, and therefore from
        // inflate as well. bind never returns an instance with any field unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
