/*
 * Connects the views of the layout activity_register_type_sure to typed, final fields so callers
 * can reach them without their own lookups. The inflate methods build the view tree and then
 * always hand its root to bind. bind looks up each required child by id in a fixed order and
 * builds the holder only after every lookup succeeds. If any lookup fails, it throws a
 * NullPointerException naming the first missing id. The root, which must be a ConstraintLayout, is
 * stored twice: as the private rootView returned by getRoot and as the public field main.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatec.taoyuanCard.R;

/**
 * Instances are immutable: every field is final and set once in the private constructor, and the
 * constructor is reached only through bind. A holder therefore never exists with some views
 * unresolved.
 */
public final class ActivityRegisterTypeSureBinding implements ViewBinding {
    /**
     * This is the same object as main, because bind passes the cast root into both constructor
     * slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ConstraintLayout bottomv;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView firstContent;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final View firstbg;

    @NonNull
    public final ConstraintLayout firstbox;

    @NonNull
    public final View headV;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final LinearLayout linearLaout;

    /**
     * Unlike the other fields, main is not found by an id lookup; it is the root view itself cast
     * to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final View mid;

    @NonNull
    public final TextView moreL;

    @NonNull
    public final ConstraintLayout morev;

    @NonNull
    public final View qv;

    @NonNull
    public final TextView secTitle;

    @NonNull
    public final View secbg;

    @NonNull
    public final ConstraintLayout secbox;

    @NonNull
    public final TextView trendL;

    @NonNull
    public final ConstraintLayout v1;

    @NonNull
    public final ConstraintLayout v2;

    @NonNull
    public final ConstraintLayout v3;

    @NonNull
    public final ConstraintLayout v4;

    @NonNull
    public final ConstraintLayout v5;

    @NonNull
    public final ConstraintLayout v6;

    @NonNull
    public final ConstraintLayout v7;

    @NonNull
    public final ConstraintLayout v8;

    @NonNull
    public final ConstraintLayout v9;

    private ActivityRegisterTypeSureBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
            @NonNull View backgroundView, @NonNull ConstraintLayout bottomv, @NonNull Button confirmButton,
            @NonNull TextView firstContent, @NonNull TextView firstTitle, @NonNull View firstbg,
            @NonNull ConstraintLayout firstbox, @NonNull View headV, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
            @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull LinearLayout linearLaout,
            @NonNull ConstraintLayout main, @NonNull View mid, @NonNull TextView moreL,
            @NonNull ConstraintLayout morev, @NonNull View qv, @NonNull TextView secTitle, @NonNull View secbg,
            @NonNull ConstraintLayout secbox, @NonNull TextView trendL, @NonNull ConstraintLayout v1,
            @NonNull ConstraintLayout v2, @NonNull ConstraintLayout v3, @NonNull ConstraintLayout v4,
            @NonNull ConstraintLayout v5, @NonNull ConstraintLayout v6, @NonNull ConstraintLayout v7,
            @NonNull ConstraintLayout v8, @NonNull ConstraintLayout v9) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backgroundView = backgroundView;
        this.bottomv = bottomv;
        this.confirmButton = confirmButton;
        this.firstContent = firstContent;
        this.firstTitle = firstTitle;
        this.firstbg = firstbg;
        this.firstbox = firstbox;
        this.headV = headV;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.linearLaout = linearLaout;
        this.main = main;
        this.mid = mid;
        this.moreL = moreL;
        this.morev = morev;
        this.qv = qv;
        this.secTitle = secTitle;
        this.secbg = secbg;
        this.secbox = secbox;
        this.trendL = trendL;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top of the inflated tree that bind received, not a child of it.
        return rootView;
    }

    @NonNull
    public static ActivityRegisterTypeSureBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout parameters from the XML are not
        // resolved against any container, and the tree is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterTypeSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false, so the inflater itself never attaches the root. A
        // non-null parent is still passed so the root's layout parameters are generated for that
        // parent type. When attachToParent is true, parent must be non-null, because the next line
        // calls addView on it.
        View root = inflater.inflate(R.layout.activity_register_type_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so the lookups search the same subtree either way.
        // Attaching changes where the root sits, not what it contains.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterTypeSureBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of this block, leaving its id for the error below.
        int id;
        // For example, if backBtn is found but backgroundView is not, id still holds
        // R.id.backgroundView when the break happens. The message then names backgroundView, and
        // no later id is checked.
        missingId: {
            id = R.id.backBtn;
            // findChildViewById searches the descendants of rootView for the id, so a view nested
            // in bottomv or firstbox is found just as a direct child would be.
            Button backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.bottomv;
            ConstraintLayout bottomv = ViewBindings.findChildViewById(rootView, id);
            if (bottomv == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.firstContent;
            TextView firstContent = ViewBindings.findChildViewById(rootView, id);
            if (firstContent == null) {
                break missingId;
            }

            id = R.id.firstTitle;
            TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.firstbg;
            View firstbg = ViewBindings.findChildViewById(rootView, id);
            if (firstbg == null) {
                break missingId;
            }

            id = R.id.firstbox;
            ConstraintLayout firstbox = ViewBindings.findChildViewById(rootView, id);
            if (firstbox == null) {
                break missingId;
            }

            id = R.id.headV;
            View headV = ViewBindings.findChildViewById(rootView, id);
            if (headV == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon5;
            ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.icon6;
            ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.icon7;
            ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.linearLaout;
            // The field is spelled linearLaout to match its id in R.id. Renaming it means changing
            // the layout id as well.
            LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
            if (linearLaout == null) {
                break missingId;
            }

            // This step does not update id, so it cannot reach the missing-view error. If the root
            // is not a ConstraintLayout, the cast throws ClassCastException here, after the
            // earlier lookups have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mid;
            View mid = ViewBindings.findChildViewById(rootView, id);
            if (mid == null) {
                break missingId;
            }

            id = R.id.moreL;
            TextView moreL = ViewBindings.findChildViewById(rootView, id);
            if (moreL == null) {
                break missingId;
            }

            id = R.id.morev;
            ConstraintLayout morev = ViewBindings.findChildViewById(rootView, id);
            if (morev == null) {
                break missingId;
            }

            id = R.id.qv;
            View qv = ViewBindings.findChildViewById(rootView, id);
            if (qv == null) {
                break missingId;
            }

            id = R.id.secTitle;
            TextView secTitle = ViewBindings.findChildViewById(rootView, id);
            if (secTitle == null) {
                break missingId;
            }

            id = R.id.secbg;
            View secbg = ViewBindings.findChildViewById(rootView, id);
            if (secbg == null) {
                break missingId;
            }

            id = R.id.secbox;
            ConstraintLayout secbox = ViewBindings.findChildViewById(rootView, id);
            if (secbox == null) {
                break missingId;
            }

            id = R.id.trendL;
            TextView trendL = ViewBindings.findChildViewById(rootView, id);
            if (trendL == null) {
                break missingId;
            }

            // The nine containers v1 to v9 are checked in number order. If, say, v4 and v7 are
            // both absent, the error names v4 only.
            id = R.id.v1;
            ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            ConstraintLayout v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            ConstraintLayout v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v6;
            ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v7;
            ConstraintLayout v7 = ViewBindings.findChildViewById(rootView, id);
            if (v7 == null) {
                break missingId;
            }

            id = R.id.v8;
            ConstraintLayout v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }

            id = R.id.v9;
            ConstraintLayout v9 = ViewBindings.findChildViewById(rootView, id);
            if (v9 == null) {
                break missingId;
            }

            // rootView is cast a second time here for the private rootView slot. Together with
            // main, both slots receive the identical root object.
            return new ActivityRegisterTypeSureBinding((ConstraintLayout) rootView, backBtn, backgroundView, bottomv,
                    confirmButton, firstContent, firstTitle, firstbg, firstbox, headV, icon1, icon2, icon3, icon4,
                    icon5, icon6, icon7, linearLaout, main, mid, moreL, morev, qv, secTitle, secbg, secbox, trendL, v1,
                    v2, v3, v4, v5, v6, v7, v8, v9);
        }
        // Reached only through a break, so id is the id of the first view that was not found.
        // getResourceName turns that integer into its readable resource name, in
        // package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException to the caller of bind or inflate, and no
        // holder is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
