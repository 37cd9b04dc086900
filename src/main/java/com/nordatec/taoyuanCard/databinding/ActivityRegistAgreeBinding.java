/*
 * Gives typed access to every view of the layout activity_regist_agree, so callers can reach each
 * one without their own lookups. A binding can only be made through inflate or bind. inflate
 * builds the view tree from the layout and passes its root to bind. bind looks up each required
 * child by resource id in a fixed order and calls the private constructor only once all of them
 * are found, so an instance never holds a null view. Every field is final, so a binding refers to
 * the same view objects for its whole life.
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
 * Each public field refers to a view inside the tree whose root getRoot returns. The fields are
 * not views of their own, so changing one changes what the user sees.
 */
public final class ActivityRegistAgreeBinding implements ViewBinding {
    /**
     * The view that was handed to bind. getRoot returns it, and bind also stores this same object
     * in main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeL;

    @NonNull
    public final ImageView agreeimg;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final View headV;

    @NonNull
    public final LinearLayout linearLaout;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so it is always the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView myText;

    @NonNull
    public final TextView step0L;

    /**
     * The first of three LinearLayout, ImageView and TextView triples. bind finds each member of a
     * triple by its own id, so a triple can be used only when all three ids exist in the layout.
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
     * The second group of triples, numbered 1 to 4, built the same way as the step1 to step3
     * group.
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
     * The third group of triples, numbered 1 to 5. With the other two groups it makes 36 of the 51
     * view fields.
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
     * Four ConstraintLayout containers. bind checks each one's type through the assignment at its
     * lookup, so an id on a view of another type fails there.
     */
    @NonNull
    public final ConstraintLayout stepinputv;

    @NonNull
    public final ConstraintLayout stepva;

    @NonNull
    public final ConstraintLayout stepvb;

    @NonNull
    public final ConstraintLayout stepvc;

    @NonNull
    public final TextView trendL;

    @NonNull
    public final View webbg;

    /**
     * Called only from bind, and only after every lookup has succeeded. Many parameters share a
     * type, so swapping two TextView or LinearLayout arguments still compiles but binds the wrong
     * views. Keep this list, the call in bind and the field list in the same order.
     */
    private ActivityRegistAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeL,
            @NonNull ImageView agreeimg, @NonNull Button backBtn, @NonNull Button confirmButton,
            @NonNull View headV, @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
            @NonNull TextView myText, @NonNull TextView step0L, @NonNull LinearLayout step1,
            @NonNull ImageView step1Image, @NonNull TextView step1Text, @NonNull LinearLayout step2,
            @NonNull ImageView step2Image, @NonNull TextView step2Text, @NonNull LinearLayout step3,
            @NonNull ImageView step3Image, @NonNull TextView step3Text, @NonNull LinearLayout stepb1,
            @NonNull ImageView stepb1Image, @NonNull TextView stepb1Text, @NonNull LinearLayout stepb2,
            @NonNull ImageView stepb2Image, @NonNull TextView stepb2Text, @NonNull LinearLayout stepb3,
            @NonNull ImageView stepb3Image, @NonNull TextView stepb3Text, @NonNull LinearLayout stepb4,
            @NonNull ImageView stepb4Image, @NonNull TextView stepb4Text, @NonNull LinearLayout stepc1,
            @NonNull ImageView stepc1Image, @NonNull TextView stepc1Text, @NonNull LinearLayout stepc2,
            @NonNull ImageView stepc2Image, @NonNull TextView stepc2Text, @NonNull LinearLayout stepc3,
            @NonNull ImageView stepc3Image, @NonNull TextView stepc3Text, @NonNull LinearLayout stepc4,
            @NonNull ImageView stepc4Image, @NonNull TextView stepc4Text, @NonNull LinearLayout stepc5,
            @NonNull ImageView stepc5Image, @NonNull TextView stepc5Text,
            @NonNull ConstraintLayout stepinputv, @NonNull ConstraintLayout stepva,
            @NonNull ConstraintLayout stepvb, @NonNull ConstraintLayout stepvc,
            @NonNull TextView trendL, @NonNull View webbg) {
        // Plain stores with no checks. The non-null guarantee comes from bind, not from this
        // constructor.
        this.rootView = rootView;
        this.agreeL = agreeL;
        this.agreeimg = agreeimg;
        this.backBtn = backBtn;
        this.confirmButton = confirmButton;
        this.headV = headV;
        this.linearLaout = linearLaout;
        this.main = main;
        this.myText = myText;
        this.step0L = step0L;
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
        this.stepinputv = stepinputv;
        this.stepva = stepva;
        this.stepvb = stepvb;
        this.stepvc = stepvc;
        this.trendL = trendL;
        this.webbg = webbg;
    }

    /**
     * Required by ViewBinding. Returns the view passed to bind, not a copy, so adding it to a
     * parent or setting it as content uses the bound tree itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root element's layout parameters have no
     * parent to be resolved against. The caller must place the returned root itself.
     */
    @NonNull
    public static ActivityRegistAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the root is then added to it
     * with addView.
     */
    @NonNull
    public static ActivityRegistAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. With
        // attach set to true, LayoutInflater returns the parent instead of the new root, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_regist_agree, parent, false);
        // The root is added by hand so that, either way, the layout's own root is the one that
        // goes to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind passes to the caller. When attachToParent is true, the root has
        // already been added to parent by this point, so a failed bind leaves it attached.
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of this layout, and it must be a ConstraintLayout.
     * On success it returns a new binding each time, with no caching. On failure it throws, naming
     * the first id it did not find.
     */
    @NonNull
    public static ActivityRegistAgreeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is set before each lookup, so when a lookup breaks out of the block, id still holds
        // the id that failed. For example, if agreeL and agreeimg are found but backBtn is not, id
        // is R.id.backBtn when control reaches the error code below.
        missingId: {
            id = R.id.agreeL;
            // findChildViewById searches the children of rootView and their descendants, so an id
            // on the root itself does not match here. The result's type is set by the assignment,
            // so a view of another type causes a ClassCastException here, not the missing-view
            // error.
            TextView agreeL = ViewBindings.findChildViewById(rootView, id);
            if (agreeL == null) {
                break missingId;
            }

            id = R.id.agreeimg;
            ImageView agreeimg = ViewBindings.findChildViewById(rootView, id);
            if (agreeimg == null) {
                break missingId;
            }

            id = R.id.backBtn;
            Button backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.headV;
            View headV = ViewBindings.findChildViewById(rootView, id);
            if (headV == null) {
                break missingId;
            }

            id = R.id.linearLaout;
            LinearLayout linearLaout = ViewBindings.findChildViewById(rootView, id);
            if (linearLaout == null) {
                break missingId;
            }

            // The root needs no lookup and is cast directly. This cast runs only after the six
            // lookups above succeed. So a root that is not a ConstraintLayout and also lacks
            // agreeL reports the missing agreeL, not a ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // The checks are made one by one in field order. Only the first missing view is ever
            // reported, even if several are absent.
            id = R.id.myText;
            TextView myText = ViewBindings.findChildViewById(rootView, id);
            if (myText == null) {
                break missingId;
            }

            id = R.id.step0L;
            TextView step0L = ViewBindings.findChildViewById(rootView, id);
            if (step0L == null) {
                break missingId;
            }

            // Each triple is checked container first, then image, then text. A layout missing a
            // whole triple therefore names only its container id.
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

            // Start of the four b triples. The same three checks repeat for stepb1 to stepb4.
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

            // Start of the five c triples, the longest run of repeated checks. Adding a sixth
            // would need a new field, constructor parameter, lookup and argument.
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

            // The four containers are checked after all the triples. If one is missing, every
            // triple above was still looked up first.
            id = R.id.stepinputv;
            ConstraintLayout stepinputv = ViewBindings.findChildViewById(rootView, id);
            if (stepinputv == null) {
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

            id = R.id.trendL;
            TextView trendL = ViewBindings.findChildViewById(rootView, id);
            if (trendL == null) {
                break missingId;
            }

            // The last of the 50 id lookups; main is the 51st field and needs none. Getting past
            // this check means every local below holds a non-null view of the expected type.
            id = R.id.webbg;
            View webbg = ViewBindings.findChildViewById(rootView, id);
            if (webbg == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so both rootView and main receive the
            // same object. The arguments follow the constructor's parameter order exactly.
            return new ActivityRegistAgreeBinding((ConstraintLayout) rootView, agreeL, agreeimg,
                    backBtn, confirmButton, headV, linearLaout, main, myText, step0L, step1, step1Image,
                    step1Text, step2, step2Image, step2Text, step3, step3Image, step3Text, stepb1,
                    stepb1Image, stepb1Text, stepb2, stepb2Image, stepb2Text, stepb3, stepb3Image,
                    stepb3Text, stepb4, stepb4Image, stepb4Text, stepc1, stepc1Image, stepc1Text,
                    stepc2, stepc2Image, stepc2Text, stepc3, stepc3Image, stepc3Text, stepc4,
                    stepc4Image, stepc4Text, stepc5, stepc5Image, stepc5Text, stepinputv, stepva,
                    stepvb, stepvc, trendL, webbg);
        }
        // Reached only by breaking out of the block. getResourceName turns the failing id into its
        // full resource name, in package:type/entry form, so the message names the view rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message ends with the resource
        // name. Callers that want to handle a layout mismatch must catch that type; no binding is
        // returned and nothing is cached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
