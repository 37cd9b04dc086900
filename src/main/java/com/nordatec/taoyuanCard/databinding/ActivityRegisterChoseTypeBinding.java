/*
 * Holds typed references to the views of the activity_register_chose_type layout. inflate produces
 * the view tree and passes its root to bind, and bind can also be called on a root that already
 * exists. bind looks up each required child by ID. It then builds the instance through the private
 * constructor, or throws with the resource name of the first missing ID. The tree's root must be a
 * ConstraintLayout and fills both rootView and main.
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
 * Instances exist only with every public field non-null, since bind throws before construction if
 * any lookup fails.
 */
public final class ActivityRegisterChoseTypeBinding implements ViewBinding {
  /**
   * Same object as main, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView cardv;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final TextView firstContent2;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstTitle2;

  @NonNull
  public final TextView firstTitle3;

  @NonNull
  public final View fisrtbg;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout linearLaout;

  /**
   * Filled by casting the root rather than by an ID lookup, so it never differs from rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView methodtxt;

  @NonNull
  public final TextView methodtxt2;

  @NonNull
  public final TextView methodtxt3;

  @NonNull
  public final View secbg;

  @NonNull
  public final ConstraintLayout secbox;

  @NonNull
  public final View thirdbg;

  @NonNull
  public final ConstraintLayout thirdbox;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ImageView usericon;

  @NonNull
  public final ImageView usericon2;

  @NonNull
  public final ImageView usericon3;

  /**
   * Reachable only from bind. Its parameter order must line up exactly with bind's call, since
   * many parameters are TextView or View and a swap would compile silently.
   */
  private ActivityRegisterChoseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backBtn, @NonNull ImageView cardv, @NonNull TextView firstContent,
      @NonNull TextView firstContent2, @NonNull TextView firstTitle, @NonNull TextView firstTitle2,
      @NonNull TextView firstTitle3, @NonNull View fisrtbg, @NonNull View headV,
      @NonNull LinearLayout linearLaout, @NonNull ConstraintLayout main,
      @NonNull TextView methodtxt, @NonNull TextView methodtxt2, @NonNull TextView methodtxt3,
      @NonNull View secbg, @NonNull ConstraintLayout secbox, @NonNull View thirdbg,
      @NonNull ConstraintLayout thirdbox, @NonNull TextView trendL, @NonNull ImageView usericon,
      @NonNull ImageView usericon2, @NonNull ImageView usericon3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardv = cardv;
    this.firstContent = firstContent;
    this.firstContent2 = firstContent2;
    this.firstTitle = firstTitle;
    this.firstTitle2 = firstTitle2;
    this.firstTitle3 = firstTitle3;
    this.fisrtbg = fisrtbg;
    this.headV = headV;
    this.linearLaout = linearLaout;
    this.main = main;
    this.methodtxt = methodtxt;
    this.methodtxt2 = methodtxt2;
    this.methodtxt3 = methodtxt3;
    this.secbg = secbg;
    this.secbox = secbox;
    this.thirdbg = thirdbg;
    this.thirdbox = thirdbox;
    this.trendL = trendL;
    this.usericon = usericon;
    this.usericon2 = usericon2;
    this.usericon3 = usericon3;
  }

  /**
   * Returns the root of the bound tree; callers attach it themselves unless inflate already did.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityRegisterChoseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterChoseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; passing false keeps the returned view the
    // inflated root, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.activity_register_chose_type, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided its root is a ConstraintLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static ActivityRegisterChoseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so a break leaves it holding the failing ID. For
    // example, if backBtn resolves but cardv does not, the block exits with id equal to
    // R.id.cardv, and firstContent onward is never searched.
    missingId: {
      id = R.id.backBtn;
      // Searches the root's descendants and yields null, not an exception, when the ID is absent.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardv;
      ImageView cardv = ViewBindings.findChildViewById(rootView, id);
      if (cardv == null) {
        break missingId;
      }

      id = R.id.firstContent;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.firstContent2;
      TextView firstContent2 = ViewBindings.findChildViewById(rootView, id);
      if (firstContent2 == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.firstTitle2;
      TextView firstTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle2 == null) {
        break missingId;
      }

      id = R.id.firstTitle3;
      TextView firstTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle3 == null) {
        break missingId;
      }

      id = R.id.fisrtbg;
      View fisrtbg = ViewBindings.findChildViewById(rootView, id);
      if (fisrtbg == null) {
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

      // No null check: the root is the view passed in, so only the cast can fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.methodtxt;
      TextView methodtxt = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt == null) {
        break missingId;
      }

      id = R.id.methodtxt2;
      TextView methodtxt2 = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt2 == null) {
        break missingId;
      }

      id = R.id.methodtxt3;
      TextView methodtxt3 = ViewBindings.findChildViewById(rootView, id);
      if (methodtxt3 == null) {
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

      id = R.id.thirdbg;
      View thirdbg = ViewBindings.findChildViewById(rootView, id);
      if (thirdbg == null) {
        break missingId;
      }

      id = R.id.thirdbox;
      ConstraintLayout thirdbox = ViewBindings.findChildViewById(rootView, id);
      if (thirdbox == null) {
        break missingId;
      }

      id = R.id.trendL;
      TextView trendL = ViewBindings.findChildViewById(rootView, id);
      if (trendL == null) {
        break missingId;
      }

      id = R.id.usericon;
      ImageView usericon = ViewBindings.findChildViewById(rootView, id);
      if (usericon == null) {
        break missingId;
      }

      id = R.id.usericon2;
      ImageView usericon2 = ViewBindings.findChildViewById(rootView, id);
      if (usericon2 == null) {
        break missingId;
      }

      id = R.id.usericon3;
      ImageView usericon3 = ViewBindings.findChildViewById(rootView, id);
      if (usericon3 == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityRegisterChoseTypeBinding((ConstraintLayout) rootView, backBtn, cardv,
          firstContent, firstContent2, firstTitle, firstTitle2, firstTitle3, fisrtbg, headV,
          linearLaout, main, methodtxt, methodtxt2, methodtxt3, secbg, secbox, thirdbg, thirdbox,
          trendL, usericon, usericon2, usericon3);
    }
    // Converts the numeric ID left in id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive either a fully bound instance or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
