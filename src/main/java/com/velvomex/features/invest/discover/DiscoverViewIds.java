/*
 * Holds view id ints: thirty-three numbered literals with uneven spacing, split into viewId and
 * viewIdBig runs, and named fields read once from Android R.id at class initialisation. The named
 * fields cover discover's recycler views, action sheet parts and menu items.
 */
package com.velvomex.features.invest.discover;

/**
 * Container object for resources.
 * **/
public abstract class DiscoverViewIds {

    /**
     * The viewId literals only increase, from 2131361948 to 2131363072, but with irregular gaps,
     * so no value can be inferred from its neighbours.
     */
    public static int viewId01 = 2131361948;
    public static int viewId02 = 2131362016;
    public static int viewId03 = 2131362035;
    public static int viewId04 = 2131362062;
    public static int viewId05 = 2131362136;
    public static int viewId06 = 2131362165;
    public static int viewId07 = 2131362166;
    public static int viewId08 = 2131362177;
    public static int viewId09 = 2131362190;
    public static int viewId10 = 2131362230;
    public static int viewId11 = 2131362409;
    public static int viewId12 = 2131362472;
    public static int viewId13 = 2131362512;
    public static int viewId14 = 2131362565;
    public static int viewId15 = 2131362672;
    public static int viewId16 = 2131362689;
    public static int viewId17 = 2131362721;
    public static int viewId18 = 2131362813;
    public static int viewId19 = 2131362815;
    public static int viewId20 = 2131362816;
    public static int viewId21 = 2131362817;
    public static int viewId22 = 2131362904;
    public static int viewId23 = 2131362905;
    public static int viewId24 = 2131362906;
    public static int viewId25 = 2131362987;
    public static int viewId26 = 2131363072;

    /**
     * viewIdBig1 to viewIdBig7 carry on above viewId26 and end at 2131364039.
     */
    public static int viewIdBig1 = 2131363075;
    public static int viewIdBig2 = 2131363520;
    public static int viewIdBig3 = 2131363603;
    public static int viewIdBig4 = 2131363696;
    public static int viewIdBig5 = 2131363813;
    public static int viewIdBig6 = 2131363895;
    public static int viewIdBig7 = 2131364039;
    // the discover screens' views and menu items, by the names their fragments look up
    public static int headerRecyclerView = R.id.discover_header_recycler_view;
    public static int centerRecyclerView = R.id.discover_center_recycler_view;
    public static int footerRecyclerView = R.id.discover_footer_recycler_view;
    /**
     * recycler_investment_types and all_investments_category_items keep snake-case field names,
     * and callers must match them exactly.
     */
    public static int recycler_investment_types = R.id.discover_recycler_investment_types;
    public static int all_investments_category_items = R.id.discover_all_investments_category_items;
    /**
     * The only R.id here without the discover_ prefix; its field name and its resource name are
     * identical.
     */
    public static int recyclerView = R.id.recyclerView;
    /**
     * headerText, clearText and ctaButton all carry the discover_action_sheet_ prefix in their
     * resource names.
     */
    public static int headerText = R.id.discover_action_sheet_header_text;
    public static int clearText = R.id.discover_action_sheet_clear_text;
    public static int ctaButton = R.id.discover_action_sheet_cta_button;
    /**
     * The two menu item ids are separate resources; renaming either in the resources breaks
     * compilation of this class.
     */
    public static int bookmarkMenuItem = R.id.discover_bookmark_menu_item;
    public static int animatedMenuItem = R.id.discover_animated_menu_item;


}
