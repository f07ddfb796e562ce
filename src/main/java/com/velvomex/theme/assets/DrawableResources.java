package com.velvomex.theme.assets;

/**
 * Fields are public, static and not final, so they are not compile-time constants, and any code
 * can reassign them at run time.
 */
public abstract class DrawableResources {

    /**
     * The icon appended to text when the caller names none: the tooltip icon.
     */
    public static int defaultIcon = R.drawable.ic_tooltip;

    /**
     * The header of the referral landing page: the gift icon.
     */
    public static int referralHeaderImage = R.drawable.icon_gift;

    /**
     * The icons of the help dialog's option buttons: video, restaurant illustration, chat, and the
     * contact icon for the listener button.
     */
    public static int video = R.drawable.ic_video;

    public static int restaurantIllo = R.drawable.ic_restaurant_illo;

    public static int slack = R.drawable.ic_slack;

    public static int listenerButtonIcon = R.drawable.img_contacts_icon_blue;

    /**
     * In declaration order the values rise strictly down to mDrawable140, so no two fields share a
     * value.
     */
    public static int m1100Sticky = 2131230888;

    public static int mBullet = 2131230897;

    /**
     * The bullet drawn before list items, under the name the cell factories read.
     */
    public static int bulletIcon = mBullet;

    /**
     * The divider drawn between list rows (the drawable ThemeAssets.divider holds).
     */
    public static int divider = R.drawable.pale_grey_divider;

    /**
     * The icons of a proof-of-request screen's disclaimer and footer rows.
     */
    public static int disclaimerIcon = R.drawable.disclaimer_icon;

    public static int footerIcon = R.drawable.footer_icon;

    public static int mAll = 2131230901;

    public static int mAllSelected = 2131230902;

    public static int mBookmarkOutlined = 2131230910;

    public static int mBookmarkFilled = 2131230922;

    public static int mTrendingUp = 2131230923;

    public static int mTrendingUpSelected = 2131230924;

    public static int mTrendingDown = 2131230971;

    public static int mTrendingDownSelected = 2131230981;

    public static int mTrendingFlat = 2131230982;

    public static int mTrendingFlatSelected = 2131231032;

    public static int mGainer = 2131231047;

    public static int mGainerSelected = 2131231048;

    public static int mLoser = 2131231049;

    public static int mLoserSelected = 2131231052;

    public static int mVolumeHigh = 2131231053;

    public static int mVolumeHighSelected = 2131231054;

    public static int mVolumeLow = 2131231062;

    public static int mVolumeLowSelected = 2131231109;

    public static int mInfoIcon = 2131231169;

    public static int mDotGrey = 2131231183;

    public static int mBuyDetailRow = 2131231189;

    public static int mBuySellSelector = 2131231190;

    public static int mCardCornerBottom = 2131231200;

    public static int mCardCornerTop = 2131231208;

    public static int mCardDivider = 2131231211;

    public static int mChildShadow = 2131231216;

    public static int mChildGreen = 2131231217;

    public static int mTrendingUpMd = 2131231228;

    public static int mTrendingDownMd = 2131231235;

    public static int mTrendingFlatMd = 2131231237;

    public static int mGainerMd = 2131231241;

    public static int mLoserMd = 2131231242;

    public static int mInfoIconMd = 2131231243;

    public static int mMdShadow = 2131231245;

    public static int mBuySellPress = 2131231248;

    public static int mOrderSelector = 2131231249;

    public static int mChevron = 2131231253;

    public static int mArrowForward = 2131231256;

    public static int mChevronRightArrow = 2131231257;

    public static int mCornersBottomLight = 2131231258;

    public static int mCornersLight = 2131231261;

    public static int mCornersTopMarLight = 2131231262;

    public static int mCornersTopSprLight = 2131231264;

    public static int mDisclaimerToolBar = 2131231265;

    public static int mDropDownArrowSm = 2131231269;

    public static int mErrorIcon = 2131231271;

    public static int mGraphicDividerLight = 2131231274;

    public static int mGridNumbers = 2131231277;

    public static int mMoverList = 2131231286;

    public static int mOverlayBalance = 2131231287;

    public static int mOverdraftHeader = 2131231288;

    public static int mInterestHeader = 2131231295;

    public static int mPickProfileTile = 2131231297;

    public static int mPopularHeader = 2131231299;

    public static int mRadioDotLight = 2131231302;

    public static int mPurple021strokePurple = 2131231303;

    public static int mPurple021Semi007 = 2131231308;

    public static int mPurple021Semi031 = 2131231317;

    public static int mPurple021Semi033stroke = 2131231325;

    public static int mPurple021rounded = 2131231328;

    public static int mPortfolioOverviewHeader = 2131231333;

    public static int mPortfolioStatsHeader = 2131231334;

    public static int mPortfolioPortfolioHeader = 2131231335;

    public static int mPortfolioRecentActivityHeader = 2131231338;

    public static int mPortfolioResearchHeader = 2131231339;

    public static int mPortfolioDivider = 2131231340;

    public static int mMainBg = 2131231342;

    public static int mErrImmLight = 2131231343;

    public static int mErrConnLight = 2131231346;

    public static int mErrTimeoutLight = 2131231347;

    public static int mErrAlertLight = 2131231349;

    public static int mCornersTopLightBlue = 2131231352;

    public static int mProfileBadgeContainer = 2131231353;

    public static int mLegacyLogo = 2131231356;

    public static int mLogo = 2131231357;

    public static int mLaunchBg = 2131231360;

    public static int mSadFaceLight = 2131231361;

    public static int mLogoCircle = 2131231362;

    public static int mArrowDown = 2131231363;

    public static int mDrawable82 = 2131231371;

    public static int mDrawable83 = 2131231372;

    public static int mDrawable84 = 2131231384;

    public static int mDrawable85 = 2131231385;

    public static int mDrawable86 = 2131231386;

    public static int mDrawable87 = 2131231387;

    public static int mDrawable88 = 2131231393;

    public static int mDrawable89 = 2131231404;

    public static int mDrawable90 = 2131231405;

    public static int mDrawable91 = 2131231408;

    public static int mDrawable92 = 2131231411;

    public static int mDrawable93 = 2131231412;

    public static int mDrawable94 = 2131231413;

    public static int mDrawable95 = 2131231414;

    public static int mDrawable96 = 2131231419;

    public static int mDrawable97 = 2131231428;

    public static int mDrawable98 = 2131231431;

    public static int mDrawable99 = 2131231433;

    public static int mDrawable100 = 2131231435;

    public static int mDrawable101 = 2131231437;

    public static int mDrawable102 = 2131231441;

    public static int mDrawable103 = 2131231446;

    public static int mDrawable104 = 2131231448;

    public static int mDrawable105 = 2131231450;

    public static int mDrawable106 = 2131231452;

    public static int mDrawable107 = 2131231453;

    public static int mDrawable108 = 2131231460;

    public static int mDrawable109 = 2131231465;

    public static int mDrawable110 = 2131231472;

    public static int mDrawable111 = 2131231476;

    public static int mDrawable112 = 2131231478;

    public static int mDrawable113 = 2131231490;

    public static int mDrawable114 = 2131231496;

    public static int mDrawable115 = 2131231500;

    public static int mDrawable116 = 2131231505;

    public static int mDrawable117 = 2131231506;

    public static int mDrawable118 = 2131231507;

    public static int mDrawable119 = 2131231508;

    public static int mDrawable120 = 2131231509;

    public static int mDrawable121 = 2131231510;

    public static int mDrawable122 = 2131231511;

    public static int mDrawable123 = 2131231512;

    public static int mDrawable124 = 2131231513;

    public static int mDrawable125 = 2131231514;

    public static int mDrawable126 = 2131231515;

    public static int mDrawable127 = 2131231519;

    public static int mDrawable128 = 2131231526;

    public static int mDrawable129 = 2131231527;

    public static int mDrawable130 = 2131231969;

    public static int mDrawable131 = 2131231970;

    public static int mDrawable132 = 2131231971;

    public static int mDrawable133 = 2131231972;

    public static int mDrawable134 = 2131231973;

    public static int mDrawable135 = 2131232029;

    public static int mDrawable136 = 2131232036;

    public static int mDrawable137 = 2131232037;

    public static int mDrawable138 = 2131232193;

    public static int mDrawable139 = 2131232194;

    public static int mDrawable140 = 2131232195;

    /**
     * The toolbar's navigation icons: back and close.
     */
    public static int iconBack = R.drawable.ic_back;

    public static int iconClose = R.drawable.ic_close;

    public static int ic_toolbar_navigation = R.drawable.ic_toolbar_navigation;

    /**
     * The trailing icon of a field that opens a picker.
     */
    public static int dropdown_icon = R.drawable.ic_dropdown;

    /**
     * The arrow of an accordion or content toggle: closed (collapsed) and open (expanded).
     */
    public static int defaultIconRes = R.drawable.ic_chevron_down;

    public static int defaultStyleRes = R.drawable.ic_chevron_up;

    /**
     * The trailing icon of a text field, and the chevron of a field that opens a list.
     */
    public static int textFieldIcon = R.drawable.text_field_icon;

    public static int ChevronDown = R.drawable.chevron_down;

    /**
     * A plan feature's row icon: included, selected or unavailable.
     */
    public static int featureIncludedIcon = R.drawable.feature_included_icon;

    public static int featureSelectedIcon = R.drawable.feature_selected_icon;

    public static int featureUnavailableIcon = R.drawable.feature_unavailable_icon;

    /**
     * The gallery choice of the avatar sheet, a field's clear action and a snackbar's icon.
     */
    public static int galleryIcon = R.drawable.gallery_icon;

    public static int iconClear = R.drawable.icon_clear;

    public static int snackbarIcon = R.drawable.snackbar_icon;

    public static int iconDelete = R.drawable.icon_delete;

    // money: the ids its callers read
    public static int bankLinkSuccessIcon = R.drawable.bank_link_success_icon;
    public static int bankLogo = R.drawable.bank_logo;
    public static int creditcard_icon = R.drawable.card_image;
    public static int drawable064 = R.drawable.full_withdrawal_failed_icon;
    public static int headerIllustration = R.drawable.bank_link_header_illustration;
    public static int ic_bank_circled = R.drawable.ic_bank_circled;
    public static int ic_exclamation = R.drawable.ic_notice;
    public static int ic_payroll = R.drawable.ic_payroll;
    public static int info_circle_stroke = R.drawable.ic_tooltip;
    public static int inline_text_icon = R.drawable.ic_inline_icon;
    public static int relinkHeaderIcon = R.drawable.relink_header_icon;
    public static int secondaryLogo = R.drawable.bank_link_secondary_logo;
    public static int tooltipIcon = R.drawable.ic_tooltip;
    public static int transferSuccessIcon = R.drawable.transfer_success_icon;
    public static int updateHeaderIcon = R.drawable.update_header_icon;
    public static int warning_icon = R.drawable.ic_notice;

    // named ids the checking screens read
    public static int noStatementsImage = R.drawable.no_statements_image;
    public static int stockBackTitleIcon = R.drawable.stock_back_title_icon;
    public static int stockBackPromoMedia = R.drawable.stock_back_promo_media;
    public static int diningIcon = R.drawable.dining_icon;
    public static int travelIcon = R.drawable.travel_icon;
    public static int groceriesIcon = R.drawable.groceries_icon;
    public static int shoppingIcon = R.drawable.shopping_icon;
    public static int utilitiesIcon = R.drawable.utilities_icon;
    public static int transfersIcon = R.drawable.transfers_icon;
    public static int otherCategoryIcon = R.drawable.other_category_icon;
    public static int accountRejectedIllustration = R.drawable.account_rejected_illustration;
    public static int notEligibleIllustration = R.drawable.not_eligible_illustration;
    public static int bankAccountPendingIllustration = R.drawable.bank_account_pending_illustration;
    public static int errorOpeningAccountIllustration = R.drawable.error_opening_account_illustration;
    public static int unsupportedStatusIllustration = R.drawable.unsupported_status_illustration;
    public static int successIcon = R.drawable.success_icon;
    // the toolbar navigation icon of the tax documents and PDF screens
    public static int navigationIcon = R.drawable.ic_back;

    // the ids its callers read
    public static int emptySearchIllustration = R.drawable.invest_empty_search_illustration;
    public static int negativeReturnIcon = R.drawable.invest_negative_return_icon;
    public static int positiveReturnIcon = R.drawable.invest_positive_return_icon;
    // profile
    public static int toolbar_navigation_icon = R.drawable.ic_toolbar_navigation;
    public static int warning = R.drawable.ic_warning;
    // the travel notice value prop's illustration
    public static int valuePropIllustration = R.drawable.travel_notice_value_prop_illustration;
    public static int emptyDiscountsImage = R.drawable.empty_discounts;
    // content: the subscriber content sections' see-all icon
    public static int seeAllIcon = R.drawable.see_all_icon;
    // money: the linked bank's state labels and the new-link picture
    public static int upgradeStateIcon = R.drawable.bank_state_upgrade;
    public static int defaultStateIcon = R.drawable.bank_state_default;
    public static int closedStateIcon = R.drawable.bank_state_closed;
    public static int pendingStateIcon = R.drawable.bank_state_pending;
    public static int newLinkIcon = R.drawable.bank_new_link;
    public static int dialogIllustration = R.drawable.bank_new_link;
    // money: add money's success clock and its immediate-rejection icon
    public static int ic_clock = R.drawable.ic_clock;
    public static int rejectionIcon = R.drawable.account_rejected_illustration;
    public static int drawable097 = R.drawable.bank_new_link;
    public static int navigation_icon = R.drawable.ic_back;

    // an investment page's link, Stock-Back pick and Stock-Back info icons (plain placeholders)
    public static int ic_external_link_24 = R.drawable.invest_card_ic_external_link;

    public static int ic_set_default_stock_back = R.drawable.invest_card_ic_set_default_stock_back;

    public static int ic_stock_back_info = R.drawable.invest_card_ic_stock_back_info;
    // an investment page's Auto-Stash tile icon and image and the active Auto-Stash row's icon (plain placeholders)
    public static int button = R.drawable.invest_card_autostash_icon;
    public static int image = R.drawable.invest_card_autostash_image;
    public static int sign = R.drawable.invest_card_autostash_on;
    // the investment page's buy and set-schedule sheet icons (plain placeholders)
    public static int ic_buy = R.drawable.invest_card_ic_buy;
    public static int ic_schedule = R.drawable.invest_card_ic_schedule;
    // the default Stock-Back sheet's debit card image (plain placeholder)
    public static int drawable080 = R.drawable.invest_card_debit_card;
    // onboarding: the toolbar navigation icon of the document verification and blocked-trading screens
    public static int documents_navigation_icon = R.drawable.ic_back;
    public static int invest_trading_blocked_navigation_icon = R.drawable.ic_back;
    // onboarding: the blocked-trading screens' illustrations (plain placeholders)
    public static int verificationIllustration = R.drawable.verification_illustration;
    public static int verificationAltIllustration = R.drawable.verification_alt_illustration;
    // the stock reward opening screen's header image when no reward waits
    public static int drawable055 = R.drawable.stock_reward_gift;
    // the stock party header's sound on and off images
    public static int headerImageEnabled = R.drawable.stock_party_header_on;
    public static int headerImageDisabled = R.drawable.stock_party_header_off;
    // the stock party screens' hero, tile action and confirmation images
    public static int stockPartyHero = R.drawable.stock_party_hero;
    public static int tileActionIcon = R.drawable.stock_party_tile_action;
    public static int confirmationIllustration = R.drawable.stock_party_confirmation;
    // the toolbar navigation icon of the statements and move money screens
    public static int ic_navigation = R.drawable.ic_back;
    // the ATM finder value props' icon (a plain placeholder)
    public static int valuePropIcon = R.drawable.atm_locator_value_prop_icon;
    // profile: the reactivation screen's toolbar navigation icon
    public static int toolbarNavigationIcon = R.drawable.ic_toolbar_navigation;

    // start-home: the rail's transfer menu (add cash, move money)
    public static int addCashIcon = R.drawable.add_cash_icon;
    public static int moveMoneyIcon = R.drawable.move_money_icon;
    // the direct deposit host's toolbar icon
    // the transaction details' icons
    public static int categoryIcon = R.drawable.transaction_category_icon;
    public static int completedIcon = R.drawable.transaction_completed_icon;
    public static int disallowedIcon = R.drawable.transaction_disallowed_icon;
    public static int locationIcon = R.drawable.transaction_location_icon;
    public static int pendingIcon = R.drawable.transaction_pending_icon;
    public static int statusUpdatedIcon = R.drawable.transaction_status_updated_icon;
    public static int stockBackIcon = R.drawable.transaction_stock_back_icon;
    // profile: the alert mark on a settings row
    public static int alertIndicator = R.drawable.ic_menu_alert;
    // profile: the contact sheet's rows
    public static int emailIcon = R.drawable.ic_email;
    public static int callIcon = R.drawable.ic_call;
    public static int stashWorksDefault = R.drawable.ic_stash_works;
    public static int ic_navigation_back = R.drawable.ic_back;
    // profile: the avatar sheet's delete and camera rows
    public static int drawable144 = R.drawable.avatar_delete_icon;
    public static int drawable013 = R.drawable.avatar_camera_icon;
    // profile: the investor profile's close icon and the risk level update's success image
    public static int ui_ic_close = R.drawable.ic_close;
    public static int drawable058 = R.drawable.risk_level_updated_icon;

    /**
     * The state-zero screen's icons: the smart portfolio card's and learn more's.
     */
    public static int iconRoboInvest = R.drawable.account_summary_robo;

    public static int iconLearnMore = R.drawable.ic_learn_bulb;
    // content: the referral screens' button and row icons (plain placeholders)
    public static int primaryButtonIcon = R.drawable.referral_share_icon;
    public static int secondaryButtonIcon = R.drawable.referral_copy_icon;
    public static int trackYourInvitesIcon = R.drawable.referral_track_icon;
    public static int howInvitesWorkIcon = R.drawable.referral_how_icon;
    public static int allowContactsIcon = R.drawable.referral_contacts_icon;
    // the buy funding source sheet's icons: cash to invest, the bank account, the linked bank
    public static int iconCashToInvest = R.drawable.add_cash_icon;
    public static int iconStashBank = R.drawable.ic_bank_circled;
    public static int iconExternalBank = R.drawable.bank_logo;
    public static int fallbackRecommendationIcon = R.drawable.icon_gift;
    // the icon the portfolio's amount labels start with
    public static int interest = R.drawable.ic_interest;
    // automations: the custodial sign-up's incomplete-accounts icon and its tertiary button's icon
    public static int drawable035 = R.drawable.custodian_incomplete_icon;
    public static int tertiaryButtonIcon = R.drawable.custodian_button_icon;

    // the recurring transfer's rejection and success art
    public static int Info_Large = R.drawable.ic_tooltip;
    public static int confirmationImage = R.drawable.success_icon;

    // the check deposit screens
    public static int UNAVAILABLE_ICON = com.velvomex.app.R.drawable.mrdc_status_icon;
    public static int ineligibleIcon = com.velvomex.app.R.drawable.mrdc_status_icon;
    // the portfolio's balance rows and referral tile (the plain placeholders already here)
    public static int buyingPowerIcon = R.drawable.add_cash_icon;
    public static int availableToWithdrawIcon = R.drawable.add_cash_icon;
    public static int portfolioValueIcon = R.drawable.add_cash_icon;
    public static int unsettledFundsIcon = R.drawable.ic_clock;
    public static int pendingWithdrawalIcon = R.drawable.transaction_pending_icon;
    public static int infoIcon = R.drawable.ic_tooltip;
    public static int referralIcon = R.drawable.icon_gift;
    public static int emptyInvestmentsImage = R.drawable.invest_empty_search_illustration;
    // the tips screen's managed portfolio card and the transfer-to-robo sheet's link row
    public static int smartCardIcon = R.drawable.bank_logo;
    public static int linkExternalBankIcon = R.drawable.bank_new_link;
    // the move money screen's section icons
    public static int directDepositIcon = R.drawable.ic_payroll;
    public static int transferIcon = R.drawable.transfers_icon;
    public static int atmIcon = R.drawable.move_money_icon;
    public static int accountInfoIcon = R.drawable.ic_bank_circled;
    // the diversification analysis's managed portfolio tile (the tips card's placeholder)
    public static int upsellIllustration = R.drawable.bank_logo;
    // registration's declined and correction screens (the warning placeholder)
    public static int account_declined_icon = R.drawable.ic_warning;
    public static int drawable146 = R.drawable.ic_warning;
    // automations: an allocation's enrolled mark and the auto-save toggle's icons
    public static int drawable148 = R.drawable.img_check_navbar;
    public static int iconActive = R.drawable.ic_auto_stash_active;
    public static int iconInactive = R.drawable.ic_auto_stash;
    // the add-on modals' and primer's art (placeholders)
    public static int modalIllustration = R.drawable.header_illustration;
    public static int primerIllustration = R.drawable.header_illustration;
    public static int primerFullIllustration = R.drawable.header_illustration;
    public static int assetsMaturingIcon = R.drawable.move_money_icon;
    public static int benefitsIcon = R.drawable.ic_bank_circled;
    public static int retireAddonHeader = R.drawable.header_illustration;
    public static int retireAddonHeaderScaled = R.drawable.header_illustration;
    // onboarding: checkout's link-bank picture
    public static int linkBankImage = R.drawable.bank_link_header_illustration;
    // the retirement add-on's screens' art (placeholders)
    public static int agreementsImage = R.drawable.header_illustration;
    public static int cardInfoImage = R.drawable.header_illustration;
    public static int disclosuresImage = R.drawable.header_illustration;
    public static int messageIcon = R.drawable.ic_bank_circled;
    // the change of address's error screen
    public static int errorIllustration = R.drawable.error_opening_account_illustration;
    // automations: the set-schedule error snackbar's icon and the schedule intro's image
    public static int errorSnackbarIcon = R.drawable.autostash_error_snackbar_icon;
    public static int cellsImage = R.drawable.autostash_cells_image;
    // automations: the auto-saving bank-link value prop's and pause feedback's images
    public static int bankLinkValuePropImage = R.drawable.autostash_bank_link_value_prop_image;
    public static int pauseFeedbackImage = R.drawable.autostash_pause_feedback_image;
    // money movement v1: the success screen's illustration
    public static int successIllustration = R.drawable.drawable_resources_success_illustration;
    // autostash: the funding source sheets' bank icons and the schedule cells' icons (placeholder shapes)
    public static int stash_bank_badge_icon = R.drawable.autostash_stash_bank_badge_icon;
    public static int connected_accounts = R.drawable.autostash_connected_accounts;
    public static int stashBankIcon = R.drawable.autostash_stash_bank_icon;
    public static int externalBankIcon = R.drawable.autostash_external_bank_icon;
    public static int exploreIcon = R.drawable.autostash_explore_icon;
    public static int allocationPlaceholderIcon = R.drawable.autostash_allocation_placeholder_icon;
    public static int portfolioCashIcon = R.drawable.autostash_portfolio_cash_icon;

    // smartsignup: the agreements screen's header art
    public static int agreementsHeaderImage = R.drawable.drawable_resources_agreements_header_image;
    // moneymovement: the account row's error icon
    public static int iconError = R.drawable.ic_warning;
    // the robo schedule screen's illustration (placeholder shape)
    public static int scheduleIllustration = R.drawable.autostash_schedule_illustration;
    // the guide carousel's page backgrounds (placeholders of their own)
    public static int drawable119 = R.drawable.drawable_resources_drawable119;
    public static int drawable122 = R.drawable.drawable_resources_drawable122;
    public static int drawable125 = R.drawable.drawable_resources_drawable125;
    public static int drawable128 = R.drawable.drawable_resources_drawable128;
    public static int drawable131 = R.drawable.drawable_resources_drawable131;
    // the card edit screen's card number and CVV field icon (a placeholder shape)
    public static int cardFieldIcon = R.drawable.drawable_resources_card_field_icon;
    // the card form's card number and CVV end icon (PlasticPaymentFactory; a placeholder shape)
    public static int cardIcon = R.drawable.drawable_resources_card_icon;
}
