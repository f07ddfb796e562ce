/*
 * Holds the view IDs used in the solutions module's layouts as static int fields taken from its
 * R.id class. The binding classes pass these fields to ViewBindings.findChildViewById when they
 * search an inflated tree. When a required view is absent, the same int goes to
 * Resources.getResourceName to build the error text.
 */
package com.velvomex.features.solutions;

public abstract class SolutionsViewIds {

    public static int iconView = com.velvomex.features.solutions.R.id.icon_view;

    public static int itemLayout = com.velvomex.features.solutions.R.id.item_layout;

    public static int contentLayout = com.velvomex.features.solutions.R.id.content_layout;

    public static int scrollView = com.velvomex.features.solutions.R.id.scroll_view;

    public static int solutionsFeedItemLayout = com.velvomex.features.solutions.R.id.solutions_feed_item_layout;

    public static int solutionsTabMainLayout = com.velvomex.features.solutions.R.id.solutions_tab_main_layout;

    /**
     * SolutionsItemBinding.bind looks this ID up first, so an item view that lacks its icon is
     * reported under this ID even if later children are missing too.
     */
    public static int solutionsTileIconImageView = com.velvomex.features.solutions.R.id.solutions_tile_icon_image_view;

    /**
     * Read by SolutionsItemBinding.bind for the LinearLayout it exposes as detailsLayout.
     */
    public static int solutionsTileTextLayout = com.velvomex.features.solutions.R.id.solutions_tile_text_layout;

    /**
     * SolutionsTabsBinding.bind checks this ID before solutionsTabsLayout, so a root missing both
     * views is reported under this ID.
     */
    public static int solutionsTabViewPager = com.velvomex.features.solutions.R.id.solutions_tab_view_pager;

    public static int solutionsTileTitleTextView = com.velvomex.features.solutions.R.id.solutions_tile_title_text_view;

    public static int solutionsTabsLayout = com.velvomex.features.solutions.R.id.solutions_tabs_layout;

    public static int titleText = com.velvomex.features.solutions.R.id.title_text;

    public static int icon = com.velvomex.features.solutions.R.id.icon;

    public static int header = com.velvomex.features.solutions.R.id.header;

    public static int caption = com.velvomex.features.solutions.R.id.caption;

    public static int promoContainer = com.velvomex.features.solutions.R.id.promo_container;

    public static int ctaActionIcon = com.velvomex.features.solutions.R.id.cta_action_icon;

    public static int headerCaptionContainer = com.velvomex.features.solutions.R.id.header_caption_container;

    public static int learnMoreButton = com.velvomex.features.solutions.R.id.learn_more_button;

    public static int termsButton = com.velvomex.features.solutions.R.id.terms_button;

    public static int ctaDescription = com.velvomex.features.solutions.R.id.cta_description;
}
