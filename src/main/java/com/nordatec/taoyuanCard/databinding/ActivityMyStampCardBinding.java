/*
 * Holds direct references to the views of the activity_my_stamp_card layout, a smaller set than
 * the stamp screen's binding but built the same way. The inflate overloads build the tree and pass
 * its root to bind. Bind resolves fifteen required ids in a fixed order, and only then constructs
 * the binding through the private constructor. Any missing id aborts bind with an exception naming
 * it, so a returned binding always has every field set.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMyStampCardBinding implements ViewBinding {
    /**
     * Root of the inflated tree; unlike the stamp screen's binding, there is no public main field,
     * so getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allStampTL1;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final Button bellBtn;

    @NonNull
    public final ImageView bellNum;

    @NonNull
    public final BottomTabView bottomV;

    @NonNull
    public final View headV;

    @NonNull
    public final FrameLayout loadingV;

    @NonNull
    public final TextView myCardNumL;

    @NonNull
    public final TextView mycardTitleL;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollV;

    @NonNull
    public final TextView trendL;

    @NonNull
    public final ConstraintLayout userHeadV;

    @NonNull
    public final ImageView usericon;

    /**
     * The parameter order must match the call at the end of bind; several neighbouring parameters
     * share TextView or ImageView types, so a swap would still compile.
     */
    private ActivityMyStampCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView allStampTL1,
        @NonNull Button backBtn,
        @NonNull Button bellBtn,
        @NonNull ImageView bellNum,
        @NonNull BottomTabView bottomV,
        @NonNull View headV,
        @NonNull FrameLayout loadingV,
        @NonNull TextView myCardNumL,
        @NonNull TextView mycardTitleL,
        @NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView,
        @NonNull ScrollView scrollV,
        @NonNull TextView trendL,
        @NonNull ConstraintLayout userHeadV,
        @NonNull ImageView usericon
    ) {
        this.rootView = rootView;
        this.allStampTL1 = allStampTL1;
        this.backBtn = backBtn;
        this.bellBtn = bellBtn;
        this.bellNum = bellNum;
        this.bottomV = bottomV;
        this.headV = headV;
        this.loadingV = loadingV;
        this.myCardNumL = myCardNumL;
        this.mycardTitleL = mycardTitleL;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollV = scrollV;
        this.trendL = trendL;
        this.userHeadV = userHeadV;
        this.usericon = usericon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a standalone tree with no parent for layout parameters; the caller adds getRoot() to
     * a container itself.
     */
    @NonNull
    public static ActivityMyStampCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, so bind receives the layout's root rather than parent. If
     * attachToParent is true, parent must be non-null because addView is called on it directly,
     * and that happens before bind can throw.
     */
    @NonNull
    public static ActivityMyStampCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_stamp_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id not found under rootView, in declaration order. For a layout missing
     * both bottomV and trendL, only bottomV is reported.
     */
    @NonNull
    public static ActivityMyStampCardBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error below.
        int id;
        // Breaking out of this labeled block skips the return, leaving id set to the lookup that
        // failed.
        missingId: {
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
            // The generic lookup casts to BottomTabView, so an element of another class under this
            // id throws ClassCastException instead of a missing-view error.
            BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
            if (bottomV == null) {
                break missingId;
            }

            id = R.id.headV;
            View headV = ViewBindings.findChildViewById(rootView, id);
            if (headV == null) {
                break missingId;
            }

            id = R.id.loadingV;
            FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
            if (loadingV == null) {
                break missingId;
            }

            id = R.id.myCardNumL;
            TextView myCardNumL = ViewBindings.findChildViewById(rootView, id);
            if (myCardNumL == null) {
                break missingId;
            }

            id = R.id.mycardTitleL;
            TextView mycardTitleL = ViewBindings.findChildViewById(rootView, id);
            if (mycardTitleL == null) {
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

            id = R.id.scrollV;
            ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
            if (scrollV == null) {
                break missingId;
            }

            id = R.id.trendL;
            TextView trendL = ViewBindings.findChildViewById(rootView, id);
            if (trendL == null) {
                break missingId;
            }

            id = R.id.userHeadV;
            ConstraintLayout userHeadV = ViewBindings.findChildViewById(rootView, id);
            if (userHeadV == null) {
                break missingId;
            }

            id = R.id.usericon;
            ImageView usericon = ViewBindings.findChildViewById(rootView, id);
            if (usericon == null) {
                break missingId;
            }

            // rootView is cast only here, after all fifteen lookups. A root that is not a
            // ConstraintLayout therefore surfaces as ClassCastException only once every view was
            // found.
            return new ActivityMyStampCardBinding((ConstraintLayout) rootView, allStampTL1, backBtn, bellBtn, bellNum,
                    bottomV, headV, loadingV, myCardNumL, mycardTitleL, progressBar, recyclerView, scrollV, trendL,
                    userHeadV, usericon);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // trendL is reported with a name ending in id/trendL.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
