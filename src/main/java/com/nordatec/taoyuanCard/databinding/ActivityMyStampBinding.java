/*
 * Holds direct references to the views of the activity_my_stamp layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. Bind looks up each required child by id in a fixed order, then passes
 * every result, plus the root, into the private constructor. Callers get the whole tree through
 * getRoot and single views through the public final fields, all belonging to that one tree. A
 * binding is only produced when every listed id resolves; otherwise bind throws before any object
 * exists.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

/**
 * Every instance comes from bind, so each field is set exactly once and stays non-null for the
 * binding's lifetime; an existing instance cannot be pointed at another tree.
 */
public final class ActivityMyStampBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; it is the same object
     * stored in the public main field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allStampNumL;

    @NonNull
    public final TextView allStampTL1;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final Button bellBtn;

    @NonNull
    public final ImageView bellNum;

    /**
     * Typed as the app's own BottomTabView, so bind's generic lookup casts the found view to that
     * class. A layout element of another class under this id fails with ClassCastException rather
     * than a missing-view error.
     */
    @NonNull
    public final BottomTabView bottomV;

    @NonNull
    public final ConstraintLayout btnSecV;

    @NonNull
    public final View btnTopV;

    @NonNull
    public final Button filterButton;

    @NonNull
    public final View filterbg;

    @NonNull
    public final View headV;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final FrameLayout loadingV;

    /**
     * Not looked up by id: bind fills it with rootView itself, so main and getRoot() always return
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView myCardNumL;

    @NonNull
    public final TextView myMoneyNumL;

    @NonNull
    public final TextView myStampNumL;

    @NonNull
    public final TextView myStampTL1;

    @NonNull
    public final TextView mycardTitleL;

    @NonNull
    public final TextView mymoneyTitleL;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View redView;

    @NonNull
    public final Button scanbtn;

    @NonNull
    public final ScrollView scrollV;

    @NonNull
    public final EditText searchText;

    @NonNull
    public final TextView trendL;

    @NonNull
    public final Button upgradeBtn;

    @NonNull
    public final ConstraintLayout userHeadV;

    @NonNull
    public final ConstraintLayout userRightV;

    @NonNull
    public final ImageView usericon;

    /**
     * Private, so the only path to an instance runs through bind's null checks. The parameter
     * order must match the call at the end of bind, because many neighbouring parameters share a
     * type and a swap would still compile.
     */
    private ActivityMyStampBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView allStampNumL,
        @NonNull TextView allStampTL1,
        @NonNull Button backBtn,
        @NonNull Button bellBtn,
        @NonNull ImageView bellNum,
        @NonNull BottomTabView bottomV,
        @NonNull ConstraintLayout btnSecV,
        @NonNull View btnTopV,
        @NonNull Button filterButton,
        @NonNull View filterbg,
        @NonNull View headV,
        @NonNull ImageView icon,
        @NonNull ImageView img1,
        @NonNull ImageView img2,
        @NonNull ImageView img3,
        @NonNull FrameLayout loadingV,
        @NonNull ConstraintLayout main,
        @NonNull TextView myCardNumL,
        @NonNull TextView myMoneyNumL,
        @NonNull TextView myStampNumL,
        @NonNull TextView myStampTL1,
        @NonNull TextView mycardTitleL,
        @NonNull TextView mymoneyTitleL,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull View redView,
        @NonNull Button scanbtn,
        @NonNull ScrollView scrollV,
        @NonNull EditText searchText,
        @NonNull TextView trendL,
        @NonNull Button upgradeBtn,
        @NonNull ConstraintLayout userHeadV,
        @NonNull ConstraintLayout userRightV,
        @NonNull ImageView usericon
    ) {
        // Plain field assignment with no checks; bind has already ensured every argument is
        // non-null.
        this.rootView = rootView;
        this.allStampNumL = allStampNumL;
        this.allStampTL1 = allStampTL1;
        this.backBtn = backBtn;
        this.bellBtn = bellBtn;
        this.bellNum = bellNum;
        this.bottomV = bottomV;
        this.btnSecV = btnSecV;
        this.btnTopV = btnTopV;
        this.filterButton = filterButton;
        this.filterbg = filterbg;
        this.headV = headV;
        this.icon = icon;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.loadingV = loadingV;
        this.main = main;
        this.myCardNumL = myCardNumL;
        this.myMoneyNumL = myMoneyNumL;
        this.myStampNumL = myStampNumL;
        this.myStampTL1 = myStampTL1;
        this.mycardTitleL = mycardTitleL;
        this.mymoneyTitleL = mymoneyTitleL;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.redView = redView;
        this.scanbtn = scanbtn;
        this.scrollV = scrollV;
        this.searchText = searchText;
        this.trendL = trendL;
        this.upgradeBtn = upgradeBtn;
        this.userHeadV = userHeadV;
        this.userRightV = userRightV;
        this.usericon = usericon;
    }

    /**
     * Returns the top of the tree that every field's view lives in, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a standalone tree: there is no parent for layout parameters and nothing is attached,
     * so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityMyStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater derive layout parameters for the root from it,
     * even though inflation itself never attaches.
     */
    @NonNull
    public static ActivityMyStampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than parent; bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_my_stamp, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Walks the ids in declaration order and stops at the first one not found under rootView. Each
     * result is cast to the field's declared type, so rootView must be the layout's own root and
     * every required view must be present. Example: for a layout missing both bellBtn and icon,
     * the walk breaks at bellBtn and never looks up icon, so only bellBtn is reported.
     */
    @NonNull
    public static ActivityMyStampBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        // A labeled block is used instead of nested ifs: breaking out skips the return, so control
        // reaches the throw only with id holding the failed lookup.
        missingId: {
            // id is assigned before each lookup, not after, so at the moment of a break it names
            // the view that came back null.
            id = R.id.allStampNumL;
            TextView allStampNumL = ViewBindings.findChildViewById(rootView, id);
            if (allStampNumL == null) {
                break missingId;
            }

            id = R.id.allStampTL1;
            TextView allStampTL1 = ViewBindings.findChildViewById(rootView, id);
            if (allStampTL1 == null) {
                break missingId;
            }

            id = R.id.backBtn;
            Button backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bellBtn;
            Button bellBtn = ViewBindings.findChildViewById(rootView, id);
            if (bellBtn == null) {
                break missingId;
            }

            id = R.id.bellNum;
            ImageView bellNum = ViewBindings.findChildViewById(rootView, id);
            if (bellNum == null) {
                break missingId;
            }

            id = R.id.bottomV;
            BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
            if (bottomV == null) {
                break missingId;
            }

            id = R.id.btnSecV;
            ConstraintLayout btnSecV = ViewBindings.findChildViewById(rootView, id);
            if (btnSecV == null) {
                break missingId;
            }

            id = R.id.btnTopV;
            View btnTopV = ViewBindings.findChildViewById(rootView, id);
            if (btnTopV == null) {
                break missingId;
            }

            id = R.id.filterButton;
            Button filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.filterbg;
            View filterbg = ViewBindings.findChildViewById(rootView, id);
            if (filterbg == null) {
                break missingId;
            }

            id = R.id.headV;
            View headV = ViewBindings.findChildViewById(rootView, id);
            if (headV == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.loadingV;
            FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
            if (loadingV == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups run. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException even when all later views
            // exist.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.myCardNumL;
            TextView myCardNumL = ViewBindings.findChildViewById(rootView, id);
            if (myCardNumL == null) {
                break missingId;
            }

            id = R.id.myMoneyNumL;
            TextView myMoneyNumL = ViewBindings.findChildViewById(rootView, id);
            if (myMoneyNumL == null) {
                break missingId;
            }

            id = R.id.myStampNumL;
            TextView myStampNumL = ViewBindings.findChildViewById(rootView, id);
            if (myStampNumL == null) {
                break missingId;
            }

            id = R.id.myStampTL1;
            TextView myStampTL1 = ViewBindings.findChildViewById(rootView, id);
            if (myStampTL1 == null) {
                break missingId;
            }

            id = R.id.mycardTitleL;
            TextView mycardTitleL = ViewBindings.findChildViewById(rootView, id);
            if (mycardTitleL == null) {
                break missingId;
            }

            id = R.id.mymoneyTitleL;
            TextView mymoneyTitleL = ViewBindings.findChildViewById(rootView, id);
            if (mymoneyTitleL == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.redView;
            View redView = ViewBindings.findChildViewById(rootView, id);
            if (redView == null) {
                break missingId;
            }

            id = R.id.scanbtn;
            Button scanbtn = ViewBindings.findChildViewById(rootView, id);
            if (scanbtn == null) {
                break missingId;
            }

            id = R.id.scrollV;
            ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
            if (scrollV == null) {
                break missingId;
            }

            id = R.id.searchText;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.trendL;
            TextView trendL = ViewBindings.findChildViewById(rootView, id);
            if (trendL == null) {
                break missingId;
            }

            id = R.id.upgradeBtn;
            Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
            if (upgradeBtn == null) {
                break missingId;
            }

            id = R.id.userHeadV;
            ConstraintLayout userHeadV = ViewBindings.findChildViewById(rootView, id);
            if (userHeadV == null) {
                break missingId;
            }

            id = R.id.userRightV;
            ConstraintLayout userRightV = ViewBindings.findChildViewById(rootView, id);
            if (userRightV == null) {
                break missingId;
            }

            id = R.id.usericon;
            ImageView usericon = ViewBindings.findChildViewById(rootView, id);
            if (usericon == null) {
                break missingId;
            }

            // Reached only when all 33 lookups returned views. rootView is cast again for the
            // private root field, so the root field and main are the same object.
            return new ActivityMyStampBinding((ConstraintLayout) rootView, allStampNumL, allStampTL1, backBtn,
                    bellBtn, bellNum, bottomV, btnSecV, btnTopV, filterButton, filterbg, headV, icon, img1, img2, img3,
                    loadingV, main, myCardNumL, myMoneyNumL, myStampNumL, myStampTL1, mycardTitleL, mymoneyTitleL,
                    progressBar, recyclerView, redView, scanbtn, scrollV, searchText, trendL, upgradeBtn, userHeadV,
                    userRightV, usericon);
        }
        // getResourceName turns the numeric id into its package:type/entry name. A missing bellBtn
        // is therefore reported with a name ending in id/bellBtn rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate and bind callers need no throws clause; no partially filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
