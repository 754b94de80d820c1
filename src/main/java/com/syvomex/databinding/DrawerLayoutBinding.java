/*
 * Binds the drawer_layout view tree: a ConstraintLayout root holding 36 required children, namely
 * 33 TextViews, two LinearLayouts and one ImageView. Both inflate overloads end in bind, which
 * searches beneath the root for each child in alphabetical order of field name. bind builds the
 * binding only once every search matched. The first failed search stops the rest, and its id is
 * turned into a resource name for the NullPointerException. The result holds final references to
 * the found views, and getRoot returns the root they were found under.
 */
package com.syvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvomex.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView or subclass with this id matches, and any other view class
   * fails bind with ClassCastException.
   */
  @NonNull
  public final TextView btnLogout;

  /**
   * Only the presence and class of this container are checked; nothing about its children is
   * verified.
   */
  @NonNull
  public final LinearLayout childMenu;

  @NonNull
  public final LinearLayout childMenuCommunity;

  /**
   * The only ImageView child; bind fails if the view with this id is not an ImageView.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvAboutTerms;

  @NonNull
  public final TextView tvArtAndEntertainment;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvEnthusiast;

  @NonNull
  public final TextView tvFaith;

  @NonNull
  public final TextView tvFashion;

  @NonNull
  public final TextView tvFoodAndDrink;

  @NonNull
  public final TextView tvGiving;

  @NonNull
  public final TextView tvHealthAndFitness;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMotivational;

  @NonNull
  public final TextView tvMyFollowOuts;

  @NonNull
  public final TextView tvMyNotification;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvMySavedSyvoMex;

  @NonNull
  public final TextView tvParksAndRecreation;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvPolitical;

  @NonNull
  public final TextView tvPresentSyvomex;

  @NonNull
  public final TextView tvPromoteMyBusiness;

  @NonNull
  public final TextView tvRealEstate;

  @NonNull
  public final TextView tvRetail;

  @NonNull
  public final TextView tvScholar;

  @NonNull
  public final TextView tvScienceAndTechnology;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvVendor;

  /**
   * Parameter order must match the argument list in bind exactly; since most parameters are
   * TextView, swapping two would still compile but store each view in the other's field.
   */
  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout childMenu, @NonNull LinearLayout childMenuCommunity,
      @NonNull ImageView imageView4, @NonNull TextView tvAboutTerms,
      @NonNull TextView tvArtAndEntertainment, @NonNull TextView tvBeauty,
      @NonNull TextView tvBusiness, @NonNull TextView tvChangePassword,
      @NonNull TextView tvCommunity, @NonNull TextView tvEnthusiast, @NonNull TextView tvFaith,
      @NonNull TextView tvFashion, @NonNull TextView tvFoodAndDrink, @NonNull TextView tvGiving,
      @NonNull TextView tvHealthAndFitness, @NonNull TextView tvHome,
      @NonNull TextView tvMotivational, @NonNull TextView tvMyFollowOuts,
      @NonNull TextView tvMyNotification, @NonNull TextView tvMyProfile,
      @NonNull TextView tvMySavedSyvoMex, @NonNull TextView tvParksAndRecreation,
      @NonNull TextView tvPet, @NonNull TextView tvPolitical,
      @NonNull TextView tvPresentSyvomex, @NonNull TextView tvPromoteMyBusiness,
      @NonNull TextView tvRealEstate, @NonNull TextView tvRetail, @NonNull TextView tvScholar,
      @NonNull TextView tvScienceAndTechnology, @NonNull TextView tvSetting,
      @NonNull TextView tvSocial, @NonNull TextView tvSports, @NonNull TextView tvTravel,
      @NonNull TextView tvVendor) {
    // Assignment only; no view is read or changed, so the binding reflects whatever state the
    // views already hold.
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.childMenu = childMenu;
    this.childMenuCommunity = childMenuCommunity;
    this.imageView4 = imageView4;
    this.tvAboutTerms = tvAboutTerms;
    this.tvArtAndEntertainment = tvArtAndEntertainment;
    this.tvBeauty = tvBeauty;
    this.tvBusiness = tvBusiness;
    this.tvChangePassword = tvChangePassword;
    this.tvCommunity = tvCommunity;
    this.tvEnthusiast = tvEnthusiast;
    this.tvFaith = tvFaith;
    this.tvFashion = tvFashion;
    this.tvFoodAndDrink = tvFoodAndDrink;
    this.tvGiving = tvGiving;
    this.tvHealthAndFitness = tvHealthAndFitness;
    this.tvHome = tvHome;
    this.tvMotivational = tvMotivational;
    this.tvMyFollowOuts = tvMyFollowOuts;
    this.tvMyNotification = tvMyNotification;
    this.tvMyProfile = tvMyProfile;
    this.tvMySavedSyvoMex = tvMySavedSyvoMex;
    this.tvParksAndRecreation = tvParksAndRecreation;
    this.tvPet = tvPet;
    this.tvPolitical = tvPolitical;
    this.tvPresentSyvomex = tvPresentSyvomex;
    this.tvPromoteMyBusiness = tvPromoteMyBusiness;
    this.tvRealEstate = tvRealEstate;
    this.tvRetail = tvRetail;
    this.tvScholar = tvScholar;
    this.tvScienceAndTechnology = tvScienceAndTechnology;
    this.tvSetting = tvSetting;
    this.tvSocial = tvSocial;
    this.tvSports = tvSports;
    this.tvTravel = tvTravel;
    this.tvVendor = tvVendor;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the one all 36 children were searched under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attachment happens in addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and each call searches the tree again, so
      // a successful bind makes 36 separate searches.
      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.childMenu;
      // Declared LinearLayout, so a view with this id of another layout class throws
      // ClassCastException on assignment instead of the missing-id error.
      LinearLayout childMenu = ViewBindings.findChildViewById(rootView, id);
      if (childMenu == null) {
        break missingId;
      }

      id = R.id.childMenuCommunity;
      LinearLayout childMenuCommunity = ViewBindings.findChildViewById(rootView, id);
      if (childMenuCommunity == null) {
        break missingId;
      }

      id = R.id.imageView4;
      // The ImageView lookup follows the same rule: a matching id on a view of another class fails
      // with ClassCastException.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tvAboutTerms;
      TextView tvAboutTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTerms == null) {
        break missingId;
      }

      id = R.id.tvArtAndEntertainment;
      TextView tvArtAndEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tvArtAndEntertainment == null) {
        break missingId;
      }

      id = R.id.tvBeauty;
      TextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // Each local is declared inside the labeled block, so it is in scope only for the return at
      // the end; adding a view needs a field, a constructor parameter, an assignment and a lookup
      // block placed before that return.
      id = R.id.tvCommunity;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvEnthusiast;
      TextView tvEnthusiast = ViewBindings.findChildViewById(rootView, id);
      if (tvEnthusiast == null) {
        break missingId;
      }

      id = R.id.tvFaith;
      TextView tvFaith = ViewBindings.findChildViewById(rootView, id);
      if (tvFaith == null) {
        break missingId;
      }

      id = R.id.tvFashion;
      TextView tvFashion = ViewBindings.findChildViewById(rootView, id);
      if (tvFashion == null) {
        break missingId;
      }

      id = R.id.tvFoodAndDrink;
      TextView tvFoodAndDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodAndDrink == null) {
        break missingId;
      }

      id = R.id.tvGiving;
      TextView tvGiving = ViewBindings.findChildViewById(rootView, id);
      if (tvGiving == null) {
        break missingId;
      }

      id = R.id.tvHealthAndFitness;
      TextView tvHealthAndFitness = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthAndFitness == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMotivational;
      TextView tvMotivational = ViewBindings.findChildViewById(rootView, id);
      if (tvMotivational == null) {
        break missingId;
      }

      id = R.id.tvMyFollowOuts;
      TextView tvMyFollowOuts = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollowOuts == null) {
        break missingId;
      }

      id = R.id.tvMyNotification;
      TextView tvMyNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNotification == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvMySavedSyvoMex;
      TextView tvMySavedSyvoMex = ViewBindings.findChildViewById(rootView, id);
      if (tvMySavedSyvoMex == null) {
        break missingId;
      }

      id = R.id.tvParksAndRecreation;
      TextView tvParksAndRecreation = ViewBindings.findChildViewById(rootView, id);
      if (tvParksAndRecreation == null) {
        break missingId;
      }

      // If tvPet and tvVendor are both absent, the break here fires first, the later lookups never
      // run, and only tvPet's resource name reaches the message.
      id = R.id.tvPet;
      TextView tvPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPet == null) {
        break missingId;
      }

      id = R.id.tvPolitical;
      TextView tvPolitical = ViewBindings.findChildViewById(rootView, id);
      if (tvPolitical == null) {
        break missingId;
      }

      id = R.id.tvPresentSyvomex;
      TextView tvPresentSyvomex = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentSyvomex == null) {
        break missingId;
      }

      id = R.id.tvPromoteMyBusiness;
      TextView tvPromoteMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteMyBusiness == null) {
        break missingId;
      }

      id = R.id.tvRealEstate;
      TextView tvRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvRealEstate == null) {
        break missingId;
      }

      id = R.id.tvRetail;
      TextView tvRetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRetail == null) {
        break missingId;
      }

      id = R.id.tvScholar;
      TextView tvScholar = ViewBindings.findChildViewById(rootView, id);
      if (tvScholar == null) {
        break missingId;
      }

      id = R.id.tvScienceAndTechnology;
      TextView tvScienceAndTechnology = ViewBindings.findChildViewById(rootView, id);
      if (tvScienceAndTechnology == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tvSports;
      TextView tvSports = ViewBindings.findChildViewById(rootView, id);
      if (tvSports == null) {
        break missingId;
      }

      id = R.id.tvTravel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // Last of the 36 lookups; getting past it means every required view matched.
      id = R.id.tvVendor;
      TextView tvVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvVendor == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list, and the root cast throws
      // ClassCastException if drawer_layout's root is not a ConstraintLayout.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, btnLogout, childMenu,
          childMenuCommunity, imageView4, tvAboutTerms, tvArtAndEntertainment, tvBeauty, tvBusiness,
          tvChangePassword, tvCommunity, tvEnthusiast, tvFaith, tvFashion, tvFoodAndDrink, tvGiving,
          tvHealthAndFitness, tvHome, tvMotivational, tvMyFollowOuts, tvMyNotification, tvMyProfile,
          tvMySavedSyvoMex, tvParksAndRecreation, tvPet, tvPolitical, tvPresentSyvomex,
          tvPromoteMyBusiness, tvRealEstate, tvRetail, tvScholar, tvScienceAndTechnology, tvSetting,
          tvSocial, tvSports, tvTravel, tvVendor);
    }
    // Reached only by a break, so id holds the constant of the failed lookup and the message names
    // exactly one view, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
