/*
 * Binds the views of the activity_my_card layout to typed fields so that callers never search by
 * ID themselves. The path runs from either inflate overload, which builds the view tree, to bind,
 * which looks up every required descendant in a fixed order and then hands them all to the private
 * constructor. The lookup stops at the first missing ID and throws with that resource's name, so a
 * binding is either complete or never created. The root view is exposed twice: as getRoot() and as
 * the main field. The two recommendation entries are wrapped in nested MemberCardItemBinding
 * objects.
 */
package com.nordatec.taoyuanCard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.nordatec.taoyuanCard.R;
import com.nordatec.taoyuanCard.home.BottomTabView;

/**
 * Instances are immutable once built: every field is final and assigned exactly once by the
 * constructor, so a binding reflects the view tree as it was when bind ran.
 */
public final class ActivityMyCardBinding implements ViewBinding {
  /**
   * Backing field for getRoot(); it holds the same object as the public main field, because bind
   * passes rootView cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bellBtn;

  @NonNull
  public final ImageView bellNum;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final TextView benefitTitle;

  /**
   * Typed as the app's own BottomTabView, so the layout must declare that class for this ID or
   * bind fails with a cast error instead of the missing-view message.
   */
  @NonNull
  public final BottomTabView bottomV;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final LinearLayout coinButton;

  @NonNull
  public final LinearLayout enrolledButton;

  @NonNull
  public final LinearLayout favoriteStoreButton;

  @NonNull
  public final View headV;

  @NonNull
  public final LinearLayout healthButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout loadingV;

  /**
   * Not found by ID lookup: bind casts the root view itself, so this is always the same instance
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView memberL;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ConstraintLayout memberRightsContainer;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView myCardNumL;

  @NonNull
  public final WebView myWeb;

  @NonNull
  public final TextView mycardTitleL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recommendTitle;

  /**
   * A nested binding built over the included view with ID recommendv1, giving typed access to that
   * item's own children; recommendv2 below works the same way for the second item.
   */
  @NonNull
  public final MemberCardItemBinding recommendv1;

  @NonNull
  public final MemberCardItemBinding recommendv2;

  @NonNull
  public final Button rightButton;

  /**
   * Declared as a Button, so the view carrying this ID in the layout must be a Button or a Button
   * subclass.
   */
  @NonNull
  public final Button rightImg;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView setL;

  @NonNull
  public final View showBg;

  @NonNull
  public final Button showQRCodeButton;

  @NonNull
  public final LinearLayout stampButton;

  @NonNull
  public final TextView trendL;

  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final ConstraintLayout userHeadV;

  @NonNull
  public final ImageView usericon;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * has already been checked for null; the constructor itself checks nothing.
   */
  private ActivityMyCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button bellBtn,
      @NonNull ImageView bellNum, @NonNull TextView benefitDescription,
      @NonNull TextView benefitTitle, @NonNull BottomTabView bottomV, @NonNull View cardBackground,
      @NonNull ImageView cardLogo, @NonNull LinearLayout coinButton,
      @NonNull LinearLayout enrolledButton, @NonNull LinearLayout favoriteStoreButton,
      @NonNull View headV, @NonNull LinearLayout healthButton, @NonNull ImageView img,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull Button leftButton,
      @NonNull TextView levelLabel, @NonNull View line, @NonNull FrameLayout loadingV,
      @NonNull ConstraintLayout main, @NonNull TextView memberL, @NonNull TextView memberName,
      @NonNull ConstraintLayout memberRightsContainer, @NonNull TextView memberTitle,
      @NonNull TextView myCardNumL, @NonNull WebView myWeb, @NonNull TextView mycardTitleL,
      @NonNull ProgressBar progressBar, @NonNull TextView recommendTitle,
      @NonNull MemberCardItemBinding recommendv1, @NonNull MemberCardItemBinding recommendv2,
      @NonNull Button rightButton, @NonNull Button rightImg, @NonNull ScrollView scrollV,
      @NonNull TextView serviceTitle, @NonNull TextView setL, @NonNull View showBg,
      @NonNull Button showQRCodeButton, @NonNull LinearLayout stampButton,
      @NonNull TextView trendL, @NonNull Button upgradeBtn, @NonNull ConstraintLayout userHeadV,
      @NonNull ImageView usericon) {
    this.rootView = rootView;
    this.bellBtn = bellBtn;
    this.bellNum = bellNum;
    this.benefitDescription = benefitDescription;
    this.benefitTitle = benefitTitle;
    this.bottomV = bottomV;
    this.cardBackground = cardBackground;
    this.cardLogo = cardLogo;
    this.coinButton = coinButton;
    this.enrolledButton = enrolledButton;
    this.favoriteStoreButton = favoriteStoreButton;
    this.headV = headV;
    this.healthButton = healthButton;
    this.img = img;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.leftButton = leftButton;
    this.levelLabel = levelLabel;
    this.line = line;
    this.loadingV = loadingV;
    this.main = main;
    this.memberL = memberL;
    this.memberName = memberName;
    this.memberRightsContainer = memberRightsContainer;
    this.memberTitle = memberTitle;
    this.myCardNumL = myCardNumL;
    this.myWeb = myWeb;
    this.mycardTitleL = mycardTitleL;
    this.progressBar = progressBar;
    this.recommendTitle = recommendTitle;
    this.recommendv1 = recommendv1;
    this.recommendv2 = recommendv2;
    this.rightButton = rightButton;
    this.rightImg = rightImg;
    this.scrollV = scrollV;
    this.serviceTitle = serviceTitle;
    this.setL = setL;
    this.showBg = showBg;
    this.showQRCodeButton = showQRCodeButton;
    this.stampButton = stampButton;
    this.trendL = trendL;
    this.upgradeBtn = upgradeBtn;
    this.userHeadV = userHeadV;
    this.usericon = usericon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. Passing parent still
    // lets the inflater build layout parameters suited to that container, and the attach step is
    // done by hand below. This order means the view is added before bind runs, so if bind then
    // throws, the half-built view has already been added to parent.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that when a check fails this variable still holds the ID
    // that was not found and the error message can name it.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception below. Reaching the block's end means every lookup succeeded.
    missingId: {
      id = R.id.bellBtn;
      // findChildViewById returns a generic type that is inferred from the declared variable. A
      // view that exists under this ID but has another class therefore fails with a
      // ClassCastException here, not with the missing-view exception.
      Button bellBtn = ViewBindings.findChildViewById(rootView, id);
      if (bellBtn == null) {
        break missingId;
      }

      id = R.id.bellNum;
      ImageView bellNum = ViewBindings.findChildViewById(rootView, id);
      if (bellNum == null) {
        break missingId;
      }

      id = R.id.benefitDescription;
      TextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitTitle;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      id = R.id.bottomV;
      BottomTabView bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.coinButton;
      LinearLayout coinButton = ViewBindings.findChildViewById(rootView, id);
      if (coinButton == null) {
        break missingId;
      }

      id = R.id.enrolledButton;
      LinearLayout enrolledButton = ViewBindings.findChildViewById(rootView, id);
      if (enrolledButton == null) {
        break missingId;
      }

      id = R.id.favoriteStoreButton;
      LinearLayout favoriteStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreButton == null) {
        break missingId;
      }

      id = R.id.headV;
      View headV = ViewBindings.findChildViewById(rootView, id);
      if (headV == null) {
        break missingId;
      }

      id = R.id.healthButton;
      LinearLayout healthButton = ViewBindings.findChildViewById(rootView, id);
      if (healthButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.levelLabel;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingV;
      FrameLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. If rootView is not a
      // ConstraintLayout, a ClassCastException is thrown here, after the earlier lookups have
      // already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.memberL;
      TextView memberL = ViewBindings.findChildViewById(rootView, id);
      if (memberL == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberRightsContainer;
      ConstraintLayout memberRightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberRightsContainer == null) {
        break missingId;
      }

      id = R.id.memberTitle;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.myCardNumL;
      TextView myCardNumL = ViewBindings.findChildViewById(rootView, id);
      if (myCardNumL == null) {
        break missingId;
      }

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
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

      id = R.id.recommendTitle;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommendv1;
      // The include is fetched as a plain View because only its presence is checked here; its
      // children are resolved by MemberCardItemBinding.bind on the next line.
      View recommendv1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendv1 == null) {
        break missingId;
      }
      // Any exception raised while binding the included item leaves this method unchanged, before
      // the remaining IDs are checked.
      MemberCardItemBinding binding_recommendv1 = MemberCardItemBinding.bind(recommendv1);

      id = R.id.recommendv2;
      View recommendv2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendv2 == null) {
        break missingId;
      }
      // The second recommendation item is bound independently of the first. Both use the same item
      // binding class, so each gets its own set of child references.
      MemberCardItemBinding binding_recommendv2 = MemberCardItemBinding.bind(recommendv2);

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rightImg;
      Button rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.scrollV;
      ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.setL;
      TextView setL = ViewBindings.findChildViewById(rootView, id);
      if (setL == null) {
        break missingId;
      }

      id = R.id.showBg;
      View showBg = ViewBindings.findChildViewById(rootView, id);
      if (showBg == null) {
        break missingId;
      }

      id = R.id.showQRCodeButton;
      Button showQRCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (showQRCodeButton == null) {
        break missingId;
      }

      id = R.id.stampButton;
      LinearLayout stampButton = ViewBindings.findChildViewById(rootView, id);
      if (stampButton == null) {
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

      id = R.id.usericon;
      ImageView usericon = ViewBindings.findChildViewById(rootView, id);
      if (usericon == null) {
        break missingId;
      }

      // At this point every local is non-null. rootView is cast again for the root field, which
      // yields the same object already stored in main.
      return new ActivityMyCardBinding((ConstraintLayout) rootView, bellBtn, bellNum,
          benefitDescription, benefitTitle, bottomV, cardBackground, cardLogo, coinButton,
          enrolledButton, favoriteStoreButton, headV, healthButton, img, indicator1, indicator2,
          leftButton, levelLabel, line, loadingV, main, memberL, memberName, memberRightsContainer,
          memberTitle, myCardNumL, myWeb, mycardTitleL, progressBar, recommendTitle,
          binding_recommendv1, binding_recommendv2, rightButton, rightImg, scrollV, serviceTitle,
          setL, showBg, showQRCodeButton, stampButton, trendL, upgradeBtn, userHeadV, usericon);
    }
    // Turns the numeric ID of the first missing view into its full resource name. For example, if
    // the bellNum lookup failed, id still equals R.id.bellNum and the name ends in "id/bellNum".
    // getResourceName throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view so that callers see one exception type for
    // every absent child. Only the first missing ID is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
