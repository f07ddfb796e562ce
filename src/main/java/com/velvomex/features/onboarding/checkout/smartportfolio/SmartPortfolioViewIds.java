/*
 * Resolves, from the package's R.id, the view ids that the smart portfolio bindings search for.
 * Several ids are shared: titleTextViewId is used by both the details and the header bindings.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio;

public abstract class SmartPortfolioViewIds {
    public static int constraintLayoutId = R.id.constraint_layout;
    public static int placeholderViewId = R.id.smart_portfolio_placeholder_view;
    /**
     * secondaryViewId resolves to smart_portfolio_primary_view;
     * SmartPortfolioListWithDividerBinding looks up its secondaryView with it.
     */
    public static int secondaryViewId = R.id.smart_portfolio_primary_view;
    public static int titleTextViewId = R.id.smart_portfolio_title_text;
    public static int subtitleTextViewId = R.id.smart_portfolio_subtitle_text;
    public static int firstDividerId = R.id.smart_portfolio_first_divider;
    public static int secondDividerId = R.id.smart_portfolio_second_divider;
    public static int firstRecyclerViewId = R.id.smart_portfolio_first_recycler_id;
    public static int animationViewId = R.id.animation_view_id;
    public static int containerLayoutId = R.id.smart_portfolio_container_id;
    public static int iconImageViewId = R.id.smart_portfolio_icon_image;
    public static int secondRecyclerViewId = R.id.smart_portfolio_second_recycler_id;
    public static int textViewOneId = R.id.smart_portfolio_text_one;
    public static int textViewTwoId = R.id.smart_portfolio_text_two;
    public static int textViewThreeId = R.id.smart_portfolio_text_three;
    public static int textViewFourId = R.id.smart_portfolio_text_four;
    /**
     * textViewFiveId resolves to smart_portfolio_amount_text. The animation and header bindings
     * read it as amountText, and the details binding reads it as textFive.
     */
    public static int textViewFiveId = R.id.smart_portfolio_amount_text;
}
