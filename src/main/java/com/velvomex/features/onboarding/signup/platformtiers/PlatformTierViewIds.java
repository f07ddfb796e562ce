/*
 * Central table of view ids that the tier binding classes pass to ViewBindings.findChildViewById,
 * mixing fixed numbers with R.id references. Several bindings read the same field, and a field
 * name here does not always match the binding field it fills, so check each bind method before
 * renaming or reusing an id.
 */
package com.velvomex.features.onboarding.signup.platformtiers;

import com.velvomex.base.resources.R;

public abstract class PlatformTierViewIds {

    public static int headerId = 2131362030;
    public static int iconId = 2131362725;
    public static int statusTextId = 2131363477;
    public static int badgeTextId = 2131363799;

    public static int submitButtonId = 2131362408;
    /**
     * PlatformTierCardBinding looks this id up as its actionButton, a MaterialButton.
     */
    public static int nextButtonId = 2131362409;
    public static int backButtonId = 2131362502;
    /**
     * PlatformTierHeaderBinding binds this id to its backButton field.
     */
    public static int closeButtonId = 2131362566;
    public static int headerTextId = 2131363191;
    public static int titleTextId = 2131362511;
    public static int subtitleTextId = 2131362724;
    public static int selectButtonId = R.id.select_button;


    public static int dividerId = 2131363520;
    public static int spacerId = 2131363772;



    /**
     * The card binding resolves this as its contentLayout ConstraintLayout among the card's
     * descendants.
     */
    public static int layoutRootId = 2131362083;
    public static int descriptionTextId = 2131362807;
    public static int captionTextId = 2131363793;
    public static int footnoteTextId = 2131363794;

    public static int optionTitleId = 2131362817;
    public static int optionSubtitleId = 2131362932;
    public static int radioButtonId = 2131363502;
    /**
     * Read as an ImageButton by the header binding and as a TextView by the option binding, so
     * each layout must give this id the matching view type or the assignment fails with
     * ClassCastException.
     */
    public static int trailingId = 2131363920;

    public static int imageViewId = 2131363516;
    public static int rowIconId = 2131363813;
    public static int labelTextId = 2131363802;
    public static int valueTextId = 2131363888;


    public static int dividerTopId = 2131363656;
    public static int dividerBottomId = 2131363781;

    public static int listLayoutId = 2131363642;
    public static int tierNameTextId = 2131363890;
    public static int tierDescTextId = 2131363895;

    public static int footerTextId = 2131364039;

    public static int priceTextId = 2131363253;
    public static int detailTextId = 2131363474;
    public static int infoButtonId = 2131363476;

    public static int discountDisclosureId = R.id.discount_disclosure;
    public static int oldPriceValueId = R.id.old_price_value;
    public static int recommendedBannerId = R.id.recommended_banner;
    public static int tierDiscountDisclosureIndicatorId = R.id.tier_discount_disclosure_indicator;
    public static int strikeViewId = R.id.strike_view;
    public static int ctaButtonId = R.id.cta_button;
    public static int footnoteId = R.id.footnote;
    public static int tiersFeeTextId = R.id.tiers_fee_text;
}
