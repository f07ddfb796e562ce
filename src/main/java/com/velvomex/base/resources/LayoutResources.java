package com.velvomex.base.resources;

/**
 * Fields are static but not final, so any code can reassign them. Values rise with the numbering
 * but have gaps, for example layout6 is 2131558841 and layout7 is 2131558843, so never derive one
 * field by adding 1 to another.
 */
public abstract class LayoutResources {
    public static int textClickItem = R.layout.text_click_item;
    public static int activity_with_toolbar = R.layout.activity_with_toolbar;
    public static int activity_toolbar_container = R.layout.activity_toolbar_container;
    public static int activity_appetizer = R.layout.activity_appetizer;
    public static int environmentIndicator = R.layout.environment_indicator;
    public static int exclamation_badge = R.layout.exclamation_badge;
    public static int layout1 = 2131558445;
    public static int layout2 = 2131558446;
    public static int layout3 = 2131558823;
    public static int layout4 = 2131558839;
    public static int layout5 = 2131558840;
    public static int layout6 = 2131558841;
    public static int layout7 = 2131558843;
    public static int layout8 = 2131558844;
    public static int layout9 = 2131558845;
    public static int layout10 = 2131558846;
    public static int layout11 = 2131558847;
    public static int layout12 = 2131558849;
    public static int layout13 = 2131558851;
    public static int layout14 = 2131558852;
    public static int layout15 = 2131558853;
    public static int layout16 = 2131558854;
    public static int layout17 = 2131558855;
    public static int layout18 = 2131558857;
    public static int layout19 = 2131558858;
    public static int layout20 = 2131558859;
    public static int layout21 = 2131559317;
    public static int layout22 = 2131559329;
    public static int layout23 = 2131559363;
    public static int buttonRecycler = R.layout.button_recycler;
    public static int buttonRecyclerItem = R.layout.button_recycler_item;
    public static int buttonRecyclerPanel = R.layout.button_recycler_panel;
    public static int composeRecycler = R.layout.compose_recycler;
    public static int coordinatorCompose = R.layout.coordinator_compose;
    public static int dualRecycler = R.layout.dual_recycler;
    public static int recycler = R.layout.recycler;
    public static int recyclerList = R.layout.recycler_list;
    // money: the bank accounts list
    public static int fragmentRecyclerViewWithCta = R.layout.fragment_base_recycler_view_with_cta;
    // money: the add money flow's host
    public static int activity_addmoney = R.layout.activity_with_toolbar;
    public static int fragment_destination = R.layout.fragment_base_recycler_view;
    public static int fragment_next_step_direct_deposit = R.layout.fragment_base_recycler_view;
    public static int swipeRefreshRecycler = R.layout.swipe_refresh_recycler;
    public static int textRecycler = R.layout.text_recycler;
    public static int twoButtonRecyclerAlt = R.layout.two_button_recycler_alt;
    public static int twoButtonRecycler = R.layout.two_button_recycler;
    public static int twoRecycler = R.layout.two_recycler;
    public static int fragment_recycler_cta = R.layout.fragment_recycler_cta;
    public static int advisoryLayoutId = R.layout.advisory_layout_id;
    public static int fragmentRecyclerView = R.layout.fragment_recycler_view;
    public static int fragmentRecyclerViewWithButton = R.layout.fragment_recycler_view_with_button;
    public static int multiClientLayoutId = R.layout.multi_client_layout_id;
    public static int glossaryEntryView = R.layout.glossary_entry_view;

    // money: the ids its callers read
    public static int firstFundLayout = R.layout.transfer_recycler;
    public static int nextStepDirectDepositLayout = R.layout.transfer_recycler;
    public static int listWithButtonLayout = R.layout.transfer_list_with_button;

    public static int taxDocumentActivity = R.layout.tax_document_activity;
    public static int taxDocumentFragment = R.layout.tax_document_fragment;
    // automations
    public static int activity_fragment_host = R.layout.activity_fragment_host;
    // profile
    public static int activity_billing_period = R.layout.activity_toolbar_container;
    public static int o = R.layout.fragment_billing_period;
    public static int statements = R.layout.activity_toolbar_container;
    public static int activityLayout = R.layout.activity_with_toolbar;
    public static int recyclerViewLayout = R.layout.recycler_view;
    public static int recyclerWithButton = R.layout.recycler_with_button;
    public static int financialProfileLayout = R.layout.recycler_view;
    public static int activity_edit_suitability_questions = R.layout.activity_with_toolbar;
    public static int fragment_account_statements = R.layout.recycler_view;
    public static int fragment_reset_password = R.layout.fragment_reset_password;
    // content: the subscriber content screens
    public static int activitySubscriberContent = R.layout.activity_subscriber_content;
    public static int recyclerViewWithButton = R.layout.recycler_view_with_button;
    // start-home
    public static int activityContainer = R.layout.activity_container;
    public static int activityBaseBottomNavigation = R.layout.activity_base_bottom_navigation;
    public static int fragmentBaseRecyclerViewSwipeRefreshWithFooter = R.layout.fragment_base_recycler_view_swipe_refresh_with_footer;
    // the digital wallet setup screen's layout
    public static int digital_wallet_setup_activity_layout = R.layout.digital_wallet_setup_activity_layout;
    // automations: the auto-save host and its transfer lists
    public static int activityAutoStash = R.layout.activity_toolbar_container;
    public static int fragmentRecycler = R.layout.fragment_recycler_view;
    public static int fragmentRecyclerWithButton = R.layout.fragment_recycler_view_with_button;
    // the statements screen (a toolbar over its fragment container) and its list of months
    public static int activity_statements = R.layout.activity_with_toolbar;
    public static int fragment_monthly_statements = R.layout.fragment_base_recycler_view_swipe_refresh;
    // the ATM finder's list with its pull to refresh
    public static int swipeRefreshList = R.layout.fragment_base_recycler_view_swipe_refresh;
    public static int activityWithToolbar = R.layout.activity_with_toolbar;
    // profile: the reactivation screens
    public static int fragmentListWithButton = R.layout.fragment_list_with_button;
    // the direct deposit host
    // content: the AI chat screen's host (toolbar over the container its chat goes in)
    public static int aiChat = R.layout.activity_with_toolbar;
    // content: the referral screens' host (a toolbar over their fragment container)
    public static int toolbarActivity = R.layout.activity_toolbar_container;
    // the transactions screens (a toolbar over their fragment container)
    public static int activityToolbarContainer = R.layout.activity_with_toolbar;
    // the portfolio's host (a toolbar over its fragment container)
    public static int activity_portfolio = R.layout.activity_toolbar_container;
    // automations: the custodial sign-up's host (a toolbar and tabs over its fragment container)
    public static int activity_toolbar_tabs = R.layout.activity_toolbar_tabs;
    public static int recyclerWithButtonsLayout = R.layout.recycler_with_buttons;

    // the recurring transfer screens
    public static int recurringTransferActivity = R.layout.activity_with_toolbar;
    public static int recurringTransferConfirmFragment = R.layout.recurring_transfer_fragment;
    public static int recurringTransferDdValuePropFragment = R.layout.fragment_recycler_view;
    public static int accountSettingsLayout = R.layout.portfolio_refresh;
    public static int automaticRebalancingLayout = R.layout.portfolio_refresh;
    // the diversification analysis's activity (a toolbar over the fragment container)
    public static int activity_diversification_analysis = R.layout.activity_toolbar_container;
    // the insights add-on's primer
    public static int primerLayout = R.layout.add_on_primer;
    public static int activityAddOn = R.layout.activity_toolbar_container;
    // the retirement add-on's primer and suggestion (cells over a continue and a tertiary button)
    public static int fragmentRecyclerWithButtons = R.layout.add_on_primer;
    // account management (a toolbar over its fragment container, its list, the address screens' lists)
    public static int activityFragmentContainer = R.layout.activity_with_toolbar;
    public static int accountManagementFragment = R.layout.fragment_recycler_view;
    public static int recyclerView = R.layout.fragment_recycler_view;
  // profile: the plan change confirmation's and next steps' screens
  public static int listWithButton = R.layout.layout_resources_list_with_button;
  public static int recycler_view_with_cta_button = R.layout.layout_resources_recycler_view_with_cta_button;

    // checkout: the checkout activity: a toolbar over the fragment container
    public static int checkoutActivity = R.layout.activity_with_toolbar;

    // smartsignup: the managed portfolio sign-up's activity (a toolbar over the flow's fragment container)
    public static int activityCreateRoboAccount = R.layout.activity_with_toolbar;

    // money movement's activity (a toolbar over the flow's fragment container)
    public static int activityMoneyMovement = R.layout.activity_with_toolbar;

    // the fee payment method's activity (a toolbar over the flow's fragment container)
    public static int changePaymentMethod = R.layout.activity_with_toolbar;

    // the card order's activity (a toolbar over the flow's fragment container) and its screens' list over a button
    public static int activity_card_order = R.layout.activity_with_toolbar;
    public static int two_recyclerviews_fragment = R.layout.layout_resources_two_recyclerviews_fragment;
}
