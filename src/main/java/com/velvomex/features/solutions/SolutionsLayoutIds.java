/*
 * Collects the solutions module's layout resource IDs as static int fields copied from its
 * R.layout class, so that code such as SolutionsTabsBinding.inflate reads them from one place.
 * Each value is an integer handle for LayoutInflater, not a view.
 */
package com.velvomex.features.solutions;

public abstract class SolutionsLayoutIds {

    public static int solutionsFeedItem = com.velvomex.features.solutions.R.layout.solutions_feed_item;

    public static int solutionsItem = com.velvomex.features.solutions.R.layout.solutions_item;

    public static int solutionsTabs = com.velvomex.features.solutions.R.layout.solutions_tabs;

    public static int tabLayout = com.velvomex.features.solutions.R.layout.tab_layout;

    public static int partnerPromo = com.velvomex.features.solutions.R.layout.partner_promo;

    public static int partnerPromoHighlighted = com.velvomex.features.solutions.R.layout.partner_promo_highlighted;
}
