/*
 * Wraps the activity_home layout so callers get typed, non-null handles to its views without
 * repeated lookups. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind walks a fixed list of ids, stops at the first one it cannot find, and otherwise hands
 * every view to the private constructor. The resulting object holds references only, so it shares
 * the one view tree with whoever attached the root, and getRoot returns that same tree.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;
import com.nordatec.taoyuanCard.util.MainMyNewsV;

/**
 * Every field is final and set once in the constructor, and bind only calls the constructor after
 * all lookups succeed, so no field is ever null on a returned instance. The views themselves stay
 * mutable and belong to the layout's tree.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object as main, so both
   * fields always point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airL;

  @NonNull
  public final TextView airNameL;

  @NonNull
  public final Button bellBtn;

  @NonNull
  public final ImageView bellNum;

  /**
   * Typed as the app's own BottomTabView, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final TabLayout eventIndicator;

  @NonNull
  public final Button eventMoreBtn;

  @NonNull
  public final ViewPager2 eventPager;

  @NonNull
  public final TextView eventTag;

  @NonNull
  public final Button guestBtn;

  @NonNull
  public final ConstraintLayout guestV;

  /**
   * headV, indicator1, indicator2 and line are kept as plain View, so any widget type in the
   * layout is accepted for those ids.
   */
  @NonNull
  public final View headV;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView memberL;

  @NonNull
  public final ConstraintLayout myButtonLayout;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final ConstraintLayout myNewsButtonLayout;

  @NonNull
  public final ConstraintLayout myNewsTabV;

  /**
   * myNewsViewA and myNewsViewB share the MainMyNewsV type but are separate views found under
   * different ids; both must exist for bind to succeed.
   */
  @NonNull
  public final MainMyNewsV myNewsViewA;

  @NonNull
  public final MainMyNewsV myNewsViewB;

  @NonNull
  public final ConstraintLayout myNewsViewNone;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ImageView noneIcon;

  @NonNull
  public final ConstraintLayout oftenContentLayout;

  @NonNull
  public final ConstraintLayout oftenHeadLayout;

  @NonNull
  public final LinearLayout oftenLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rainL;

  @NonNull
  public final TextView rainNameL;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TabLayout storeIndicator;

  @NonNull
  public final Button storeMoreBtn;

  @NonNull
  public final ViewPager2 storePager;

  @NonNull
  public final TextView storeTag;

  @NonNull
  public final TextView tempL;

  @NonNull
  public final TextView tempNameL;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final ConstraintLayout userHeadV;

  @NonNull
  public final ImageView usericon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null. The argument order must match the call in bind exactly, since many
   * parameters share a type and a swap would compile but wire the wrong view.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airL,
      @NonNull TextView airNameL, @NonNull Button bellBtn, @NonNull ImageView bellNum,
      @NonNull BottomTabView bottomV, @NonNull TabLayout dotsIndicator,
      @NonNull TabLayout eventIndicator, @NonNull Button eventMoreBtn,
      @NonNull ViewPager2 eventPager, @NonNull TextView eventTag, @NonNull Button guestBtn,
      @NonNull ConstraintLayout guestV, @NonNull View headV, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull Button leftButton, @NonNull View line,
      @NonNull LinearLayout linearLayoutContainer, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull TextView memberL,
      @NonNull ConstraintLayout myButtonLayout, @NonNull ImageView myIcon,
      @NonNull ConstraintLayout myNewsButtonLayout, @NonNull ConstraintLayout myNewsTabV,
      @NonNull MainMyNewsV myNewsViewA, @NonNull MainMyNewsV myNewsViewB,
      @NonNull ConstraintLayout myNewsViewNone, @NonNull TextView myText,
      @NonNull ImageView noneIcon, @NonNull ConstraintLayout oftenContentLayout,
      @NonNull ConstraintLayout oftenHeadLayout, @NonNull LinearLayout oftenLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView rainL, @NonNull TextView rainNameL,
      @NonNull Button rightButton, @NonNull TabLayout storeIndicator,
      @NonNull Button storeMoreBtn, @NonNull ViewPager2 storePager, @NonNull TextView storeTag,
      @NonNull TextView tempL, @NonNull TextView tempNameL, @NonNull TextView titleText,
      @NonNull TextView titleText2, @NonNull TextView trendL,
      @NonNull ConstraintLayout userHeadV, @NonNull ImageView usericon,
      @NonNull ViewPager2 viewPager) {
    // Plain reference assignments with no checks; later changes made through these fields act
    // directly on the live view tree.
    this.rootView = rootView;
    this.airL = airL;
    this.airNameL = airNameL;
    this.bellBtn = bellBtn;
    this.bellNum = bellNum;
    this.bottomV = bottomV;
    this.dotsIndicator = dotsIndicator;
    this.eventIndicator = eventIndicator;
    this.eventMoreBtn = eventMoreBtn;
    this.eventPager = eventPager;
    this.eventTag = eventTag;
    this.guestBtn = guestBtn;
    this.guestV = guestV;
    this.headV = headV;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.leftButton = leftButton;
    this.line = line;
    this.linearLayoutContainer = linearLayoutContainer;
    this.loadingV = loadingV;
    this.main = main;
    this.memberL = memberL;
    this.myButtonLayout = myButtonLayout;
    this.myIcon = myIcon;
    this.myNewsButtonLayout = myNewsButtonLayout;
    this.myNewsTabV = myNewsTabV;
    this.myNewsViewA = myNewsViewA;
    this.myNewsViewB = myNewsViewB;
    this.myNewsViewNone = myNewsViewNone;
    this.myText = myText;
    this.noneIcon = noneIcon;
    this.oftenContentLayout = oftenContentLayout;
    this.oftenHeadLayout = oftenHeadLayout;
    this.oftenLayout = oftenLayout;
    this.progressBar = progressBar;
    this.rainL = rainL;
    this.rainNameL = rainNameL;
    this.rightButton = rightButton;
    this.storeIndicator = storeIndicator;
    this.storeMoreBtn = storeMoreBtn;
    this.storePager = storePager;
    this.storeTag = storeTag;
    this.tempL = tempL;
    this.tempNameL = tempNameL;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.trendL = trendL;
    this.userHeadV = userHeadV;
    this.usericon = usericon;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object held in main; this is the
   * view a caller places on screen or in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout is inflated standalone, so its root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true the code calls
   * parent.addView, so a null parent there throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the inflater returns the layout's own root rather
    // than the parent; the parent, when given, still supplies layout params, and attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching happens before bind, so if a view is missing, the root is already inside parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the id checks; inflate itself never validates the tree.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding every listed id. A root of
   * another type fails with ClassCastException at the cast for main, and a missing id fails with
   * NullPointerException naming that id.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a full pass returns from inside it, so the code after the block runs only
    // when a break fired, and id then still holds the id whose lookup came back null.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if airL and
      // airNameL are found but bellBtn is not, id is R.id.bellBtn when the break fires, and only
      // that name is reported even if later ids are missing too.
      id = R.id.airL;
      TextView airL = ViewBindings.findChildViewById(rootView, id);
      if (airL == null) {
        break missingId;
      }

      id = R.id.airNameL;
      TextView airNameL = ViewBindings.findChildViewById(rootView, id);
      if (airNameL == null) {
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

      // dotsIndicator, eventIndicator and storeIndicator are all TabLayout, so the compiler cannot
      // tell them apart; only their R.id constants keep them distinct.
      id = R.id.dotsIndicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.eventIndicator;
      TabLayout eventIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventIndicator == null) {
        break missingId;
      }

      id = R.id.eventMoreBtn;
      Button eventMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventMoreBtn == null) {
        break missingId;
      }

      // eventPager, storePager and viewPager are each ViewPager2 found under their own ids; one
      // absent pager is enough to fail the whole bind.
      id = R.id.eventPager;
      ViewPager2 eventPager = ViewBindings.findChildViewById(rootView, id);
      if (eventPager == null) {
        break missingId;
      }

      id = R.id.eventTag;
      TextView eventTag = ViewBindings.findChildViewById(rootView, id);
      if (eventTag == null) {
        break missingId;
      }

      id = R.id.guestBtn;
      Button guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
        break missingId;
      }

      id = R.id.guestV;
      ConstraintLayout guestV = ViewBindings.findChildViewById(rootView, id);
      if (guestV == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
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

      // The id here is R.id.linearLayout_container while the field is linearLayoutContainer, so a
      // search of the layout by the field name will not find this id.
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

      // This assignment does no lookup and leaves id unchanged, so it can never be the cause of a
      // break. A wrong root type fails here with ClassCastException instead of the
      // NullPointerException below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.memberL;
      TextView memberL = ViewBindings.findChildViewById(rootView, id);
      if (memberL == null) {
        break missingId;
      }

      id = R.id.myButtonLayout;
      ConstraintLayout myButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (myButtonLayout == null) {
        break missingId;
      }

      id = R.id.myIcon;
      ImageView myIcon = ViewBindings.findChildViewById(rootView, id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.myNewsButtonLayout;
      ConstraintLayout myNewsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNewsButtonLayout == null) {
        break missingId;
      }

      id = R.id.myNewsTabV;
      ConstraintLayout myNewsTabV = ViewBindings.findChildViewById(rootView, id);
      if (myNewsTabV == null) {
        break missingId;
      }

      id = R.id.myNewsViewA;
      MainMyNewsV myNewsViewA = ViewBindings.findChildViewById(rootView, id);
      if (myNewsViewA == null) {
        break missingId;
      }

      id = R.id.myNewsViewB;
      MainMyNewsV myNewsViewB = ViewBindings.findChildViewById(rootView, id);
      if (myNewsViewB == null) {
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

      id = R.id.noneIcon;
      ImageView noneIcon = ViewBindings.findChildViewById(rootView, id);
      if (noneIcon == null) {
        break missingId;
      }

      id = R.id.oftenContentLayout;
      ConstraintLayout oftenContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (oftenContentLayout == null) {
        break missingId;
      }

      id = R.id.oftenHeadLayout;
      ConstraintLayout oftenHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (oftenHeadLayout == null) {
        break missingId;
      }

      id = R.id.oftenLayout;
      LinearLayout oftenLayout = ViewBindings.findChildViewById(rootView, id);
      if (oftenLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rainL;
      TextView rainL = ViewBindings.findChildViewById(rootView, id);
      if (rainL == null) {
        break missingId;
      }

      id = R.id.rainNameL;
      TextView rainNameL = ViewBindings.findChildViewById(rootView, id);
      if (rainNameL == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.storeIndicator;
      TabLayout storeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeIndicator == null) {
        break missingId;
      }

      id = R.id.storeMoreBtn;
      Button storeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeMoreBtn == null) {
        break missingId;
      }

      id = R.id.storePager;
      ViewPager2 storePager = ViewBindings.findChildViewById(rootView, id);
      if (storePager == null) {
        break missingId;
      }

      id = R.id.storeTag;
      TextView storeTag = ViewBindings.findChildViewById(rootView, id);
      if (storeTag == null) {
        break missingId;
      }

      id = R.id.tempL;
      TextView tempL = ViewBindings.findChildViewById(rootView, id);
      if (tempL == null) {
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

      // Last lookup; reaching the return below means every id was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and is also passed as main, so both
      // fields get the same object. The argument order must follow the constructor's parameter
      // list.
      return new ActivityHomeBinding((ConstraintLayout) rootView, airL, airNameL, bellBtn, bellNum,
          bottomV, dotsIndicator, eventIndicator, eventMoreBtn, eventPager, eventTag, guestBtn,
          guestV, headV, indicator1, indicator2, leftButton, line, linearLayoutContainer, loadingV,
          main, memberL, myButtonLayout, myIcon, myNewsButtonLayout, myNewsTabV, myNewsViewA,
          myNewsViewB, myNewsViewNone, myText, noneIcon, oftenContentLayout, oftenHeadLayout,
          oftenLayout, progressBar, rainL, rainNameL, rightButton, storeIndicator, storeMoreBtn,
          storePager, storeTag, tempL, tempNameL, titleText, titleText2, trendL, userHeadV, usericon,
          viewPager);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message, and it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
