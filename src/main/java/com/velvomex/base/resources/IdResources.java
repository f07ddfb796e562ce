package com.velvomex.base.resources;

/**
 * Fields are static but not final, so any code can reassign them, and they cannot be used as
 * switch case labels. The numbering does not follow value order: id10 through id35 are all lower
 * than id1.
 */
public abstract class IdResources {
    public static int cta_button = R.id.cta_button;
    public static int recycler_view = R.id.recycler_view;
    public static int p = R.id.fragment_container;
    public static int textDetailContainer = R.id.text_detail_container;
    public static int textDetailText = R.id.text_detail_text;
    public static int onboarding_setting_fragment_container = R.id.onboarding_setting_fragment_container;
    public static int container = R.id.container;
    public static int help_item = R.id.help;
    public static int actionHelp = R.id.help;
    public static int navigationContainer = R.id.navigation_container;
    public static int avatarContainer = R.id.avatar_container;
    public static int avatarImage = R.id.avatar_image;
    public static int initialsText = R.id.initials_text;
    public static int badgeContainer = R.id.badge_container;
    public static int fragmentContainer = R.id.fragment_container;
    public static int content_frame = R.id.content_frame;
    // The flows' screens show in their activity's one fragment container.
    public static int flowContainer = R.id.fragment_container;
    public static int progressBackground = R.color.progress_background;
    public static int progressContainer = R.id.progress_container;
    public static int toolbar = R.id.toolbar;
    // the digital wallet setup screen's toolbar
    public static int screenToolbar = R.id.toolbar;
    public static int transitionTarget = R.id.transition_target;
    public static int environmentIndicator = R.id.environmentContainer;
    public static int environmentIndicatorText = R.id.environmentTextView;
    public static int id1 = 2131363520;
    public static int id2 = 2131363628;
    public static int id3 = 2131363811;
    public static int id4 = 2131363813;
    public static int id5 = 2131363846;
    public static int id6 = 2131363868;
    public static int id7 = 2131363876;
    public static int id8 = 2131363918;
    public static int id9 = 2131363919;
    public static int id10 = 2131361903;
    public static int id11 = 2131361945;
    public static int id12 = 2131361946;
    public static int id13 = 2131361978;
    public static int id14 = 2131361980;
    public static int id15 = 2131361982;
    public static int id16 = 2131361983;
    public static int id17 = 2131362087;
    public static int id18 = 2131362360;
    public static int id19 = 2131362409;
    public static int id20 = 2131362500;
    public static int id21 = 2131362505;
    public static int id22 = 2131362578;
    public static int id23 = 2131362579;
    public static int id24 = 2131362721;
    public static int id25 = 2131362731;
    public static int id26 = 2131362772;
    public static int id27 = 2131362773;
    public static int id28 = 2131363070;
    public static int id29 = 2131363074;
    public static int id30 = 2131363077;
    public static int id31 = 2131363080;
    public static int id32 = 2131363082;
    public static int id33 = 2131363088;
    public static int id34 = 2131363089;
    public static int id35 = 2131363203;
    public static int button = R.id.button;
    public static int recyclerView = R.id.recycler_view;
    public static int composeView = R.id.compose_view;
    public static int frameLayout = R.id.frame_layout;
    public static int firstRecyclerView = R.id.first_recycler_view;
    public static int placeholderView = R.id.placeholder_view;
    public static int textView = R.id.text_view;
    public static int alternateButton = R.id.alternate_button;
    public static int secondButton = R.id.second_button;
    public static int progressResource = R.id.progress_resource;
    public static int errorTextView = R.id.error_text_view;
    public static int closeItemId = R.id.close_item_id;
    public static int tertiaryButtonId = R.id.tertiary_button_id;
    public static int glossaryEntryTitle = R.id.glossary_entry_title;
    public static int glossaryEntryIcon = R.id.glossary_entry_icon;

    // money: the ids its callers read
    public static int backButton = R.id.back_button;
    public static int close = R.id.close;
    // the bank home's menu items (the AI chat item's Lottie icon, settings)
    public static int aiChatIcon = R.id.lottie_view;
    public static int settingsItem = R.id.menu_settings;

    public static int titleView = R.id.title_view;
    public static int menuItemAction = R.id.menu_item_action;
    // profile: the billing frequency screen's list, disclosure and save button
    public static int A = R.id.recycler_view;
    public static int l = R.id.disclosure_text;
    public static int j = R.id.cta_button;
    // content: the subscriber content screens
    public static int ccs_flow_container = R.id.ccs_flow_container;
    public static int done = R.id.done;
    // automations: the auto-save host's container
    public static int fragment_container = R.id.fragment_container;
    // the pull to refresh of the monthly statements and ATM lists
    public static int swipe_refresh = R.id.swipe_refresh_layout;
    public static int swipeRefresh = R.id.swipe_refresh_layout;
    // automations: the custodial sign-up host's views (activity_toolbar_tabs)
    public static int toolbar_title = R.id.toolbar_title;
    public static int tab_layout = R.id.tab_layout;
    public static int app_bar_layout = R.id.app_bar_layout;
    // automations: the custodial sign-up screens' options item and buttons
    public static int optionsMenuItem = R.id.close_item_id;
    public static int toolbarMenuItem = R.id.close_item_id;
    public static int ctaButton = R.id.cta_button;
    public static int secondaryButton = R.id.secondary_button;
    // the card edit screen's secondary navigation button (and the phone verification buttons')
    public static int secondaryButtonId = R.id.id_resources_secondary_button_id;

    // the recurring transfer screens' disclosure (their button is ctaButton above)
    public static int disclosureText = R.id.disclosure_text;

    // the check deposit screens
    public static int helpMenuItem = com.velvomex.app.R.id.help;
    public static int upAction = android.R.id.home;
    // the portfolio menu's chat entry
    public static int lottieView = R.id.lottie_view;

    // checkout: the checkout activity's fragment container, where investment selection shows
    public static int containerId = R.id.fragment_container;

    // the card order screens' list and button
    public static int topRecyclerView = R.id.top_recycler_view;
    public static int bottom_cta_button = R.id.bottom_cta_button;
}
