/*
 * Names view and menu item ids for portfolio screens in four groups: a lettered block of literal
 * values, ids of the portfolio cells' views drawn from this package's R.id, menu item ids, and the
 * ids of the graph controls. Each name echoes its resource name, so a field's R prefix, such as
 * image_row or text_guideline, shows which family of views it sits with. Every field is public,
 * static and not final, so readers see the value current when they read it, and none can be a case
 * label in a switch.
 */
package com.velvomex.features.invest.portfolio;

public abstract class PortfolioViewIds {
    /**
     * These hold literal numbers rather than R references, so a change here reaches only code that
     * reads these fields, not the resources themselves.
     */
    public static int portfolioViewA = 2131362946;
    public static int portfolioViewB = 2131362949;
    public static int portfolioViewC = 2131362950;
    public static int portfolioViewD = 2131362951;
    public static int portfolioViewE = 2131362955;
    public static int portfolioViewF = 2131362956;
    public static int portfolioViewG = 2131362958;
    public static int portfolioViewH = 2131363071;
    public static int portfolioViewI = 2131363072;
    public static int portfolioViewJ = 2131363076;
    public static int portfolioViewK = 2131363087;
    public static int portfolioViewL = 2131363091;
    public static int portfolioViewM = 2131363111;
    public static int portfolioViewN = 2131363157;
    public static int portfolioViewO = 2131363441;
    public static int portfolioViewP = 2131363446;
    public static int portfolioViewQ = 2131363447;
    public static int portfolioViewR = 2131363448;
    public static int portfolioViewS = 2131363449;
    public static int portfolioViewT = 2131363450;
    public static int portfolioViewU = 2131363451;
    public static int portfolioViewV = 2131363452;
    public static int portfolioViewW = 2131363453;
    public static int portfolioViewX = 2131363462;
    public static int portfolioViewY = 2131363463;
    public static int portfolioViewZ = 2131363464;
    /**
     * Lower-case names pair a letter with its 0-suffixed twin from a through x; y and z stand
     * alone.
     */
    public static int portfolioViewLower_a = 2131361924;
    public static int portfolioViewLower_a0 = 2131363465;
    public static int portfolioViewLower_b = 2131361953;
    public static int portfolioViewLower_b0 = 2131363466;
    public static int portfolioViewLower_c = 2131361960;
    public static int portfolioViewLower_c0 = 2131363475;
    public static int portfolioViewLower_d = 2131361966;
    public static int portfolioViewLower_d0 = 2131363479;
    public static int portfolioViewLower_e = 2131361994;
    public static int portfolioViewLower_e0 = 2131363485;
    public static int portfolioViewLower_f = 2131362030;
    public static int portfolioViewLower_f0 = 2131363520;
    public static int portfolioViewLower_g = 2131362039;
    public static int portfolioViewLower_g0 = 2131363559;
    public static int portfolioViewLower_h = 2131362044;
    public static int portfolioViewLower_h0 = 2131363560;
    public static int portfolioViewLower_i = 2131362374;
    public static int portfolioViewLower_i0 = 2131363561;
    public static int portfolioViewLower_j = 2131362394;
    public static int portfolioViewLower_j0 = 2131363564;
    public static int portfolioViewLower_k = 2131362397;
    public static int portfolioViewLower_k0 = 2131363565;
    public static int portfolioViewLower_l = 2131362409;
    public static int portfolioViewLower_l0 = 2131363567;
    public static int portfolioViewLower_m = 2131362412;
    public static int portfolioViewLower_m0 = 2131363629;
    public static int portfolioViewLower_n = 2131362444;
    public static int portfolioViewLower_n0 = 2131363729;
    public static int portfolioViewLower_o = 2131362448;
    public static int portfolioViewLower_o0 = 2131363803;
    public static int portfolioViewLower_p = 2131362466;
    public static int portfolioViewLower_p0 = 2131363818;
    public static int portfolioViewLower_q = 2131362470;
    public static int portfolioViewLower_q0 = 2131363891;
    public static int portfolioViewLower_r = 2131362472;
    public static int portfolioViewLower_r0 = 2131363898;
    public static int portfolioViewLower_s = 2131362503;
    public static int portfolioViewLower_s0 = 2131363938;
    public static int portfolioViewLower_t = 2131362572;
    public static int portfolioViewLower_t0 = 2131363939;
    public static int portfolioViewLower_u = 2131362792;
    public static int portfolioViewLower_u0 = 2131364010;
    public static int portfolioViewLower_v = 2131362793;
    public static int portfolioViewLower_v0 = 2131364025;
    public static int portfolioViewLower_w = 2131362807;
    public static int portfolioViewLower_w0 = 2131364033;
    public static int portfolioViewLower_x = 2131362816;
    public static int portfolioViewLower_x0 = 2131364038;
    public static int portfolioViewLower_y = 2131362817;
    public static int portfolioViewLower_z = 2131362852;
    // the views of the portfolio cells' layouts, by the names their bindings read
    public static int actionButton = R.id.portfolio_action_button;
    /**
     * amountText, progressBar and statusText share words with the loader's views, but
     * TransactionLoaderBinding looks up only LoaderViewIds, so these values never reach it.
     */
    public static int amountText = R.id.portfolio_amount_text;
    public static int buttonContainer = R.id.portfolio_button_container;
    /**
     * The button_guideline ids share their prefix with the portfolio_button_guideline layout that
     * PortfolioLayoutIds.portfolioScore names.
     */
    public static int buttonGuidelineButton = R.id.portfolio_button_guideline_button;
    public static int buttonGuidelineFirstText = R.id.portfolio_button_guideline_first_text;
    public static int buttonGuidelineFourthText = R.id.portfolio_button_guideline_fourth_text;
    public static int buttonGuidelineGuideline = R.id.portfolio_button_guideline_guideline;
    public static int buttonGuidelineLayout = R.id.portfolio_button_guideline_layout;
    public static int buttonGuidelineSecondText = R.id.portfolio_button_guideline_second_text;
    public static int buttonGuidelineThirdText = R.id.portfolio_button_guideline_third_text;
    /**
     * The card ids carry the card prefix of the layouts that PortfolioLayoutIds gives the
     * setSchedule names.
     */
    public static int cardDetailContainer = R.id.portfolio_card_detail_container;
    public static int cardFirstText = R.id.portfolio_card_first_text;
    public static int cardFourthText = R.id.portfolio_card_fourth_text;
    public static int cardThirdText = R.id.portfolio_card_third_text;
    public static int cardValueText = R.id.portfolio_card_value_text;
    public static int changeText = R.id.portfolio_change_text;
    public static int chartContainer = R.id.portfolio_chart_container;
    public static int emptyText = R.id.portfolio_empty_text;
    /**
     * The footer ids match the prefix of the portfolio_footer layout that portfolioDetailHeader
     * uses.
     */
    public static int footerProgressView = R.id.portfolio_footer_progress_view;
    public static int footerTitleText = R.id.portfolio_footer_title_text;
    public static int footerValueText = R.id.portfolio_footer_value_text;
    public static int icon = R.id.portfolio_icon;
    /**
     * The imageRow ids carry the prefix of the image row layout that both portfolioInvestment
     * names share, so the same ids are found in either cell's view.
     */
    public static int imageRowFifthText = R.id.portfolio_image_row_fifth_text;
    public static int imageRowFirstText = R.id.portfolio_image_row_first_text;
    public static int imageRowFourthText = R.id.portfolio_image_row_fourth_text;
    public static int imageRowIcon = R.id.portfolio_image_row_icon;
    public static int imageRowSecondText = R.id.portfolio_image_row_second_text;
    public static int imageRowSixthText = R.id.portfolio_image_row_sixth_text;
    public static int imageRowThirdText = R.id.portfolio_image_row_third_text;
    public static int imageRowView = R.id.portfolio_image_row_view;
    public static int labelText = R.id.portfolio_label_text;
    /**
     * The loading ids carry the prefix of the layout that PortfolioLayoutIds names tracker.
     */
    public static int loadingFirstText = R.id.portfolio_loading_first_text;
    public static int loadingSecondText = R.id.portfolio_loading_second_text;
    public static int loadingTitleText = R.id.portfolio_loading_title_text;
    public static int menuButton = R.id.portfolio_menu_button;
    public static int messageText = R.id.portfolio_message_text;
    public static int nameText = R.id.portfolio_name_text;
    public static int percentText = R.id.portfolio_percent_text;
    public static int primaryButton = R.id.portfolio_primary_button;
    public static int primaryText = R.id.portfolio_primary_text;
    public static int progressBar = R.id.portfolio_progress_bar;
    /**
     * The progressRow ids carry the portfolio_progress_row prefix of the layout behind
     * portfolioInvestmentAssetClass and are distinct from progressBar above.
     */
    public static int progressRowFirstText = R.id.portfolio_progress_row_first_text;
    public static int progressRowProgressBar = R.id.portfolio_progress_row_progress_bar;
    public static int progressRowSecondText = R.id.portfolio_progress_row_second_text;
    public static int progressTitleText = R.id.portfolio_progress_title_text;
    public static int recyclerView = R.id.portfolio_recycler_view;
    public static int rowProgressView = R.id.portfolio_row_progress_view;
    public static int secondaryButton = R.id.portfolio_secondary_button;
    public static int secondaryText = R.id.portfolio_secondary_text;
    public static int statusText = R.id.portfolio_status_text;
    /**
     * The summary ids carry the prefix of the portfolio_summary layout behind
     * automaticRebalanceReview.
     */
    public static int summaryDetailsContainer = R.id.portfolio_summary_details_container;
    public static int summaryFooterText = R.id.portfolio_summary_footer_text;
    public static int summaryTitleText = R.id.portfolio_summary_title_text;
    public static int summaryValueText = R.id.portfolio_summary_value_text;
    /**
     * The textGuideline ids carry the prefix of the text_guideline layout behind
     * portfolioTotalReturns and run from first to fifth, one more than the button_guideline set.
     */
    public static int textGuidelineFifthText = R.id.portfolio_text_guideline_fifth_text;
    public static int textGuidelineFirstText = R.id.portfolio_text_guideline_first_text;
    public static int textGuidelineFourthText = R.id.portfolio_text_guideline_fourth_text;
    public static int textGuidelineGuideline = R.id.portfolio_text_guideline_guideline;
    public static int textGuidelineSecondText = R.id.portfolio_text_guideline_second_text;
    public static int textGuidelineThirdText = R.id.portfolio_text_guideline_third_text;
    // the portfolio menus' items
    public static int animatedMenuItem = R.id.portfolio_animated_item;
    public static int accountSettingsItem = R.id.portfolio_account_settings_item;
    public static int searchItem = R.id.portfolio_search_item;
    public static int sortMenuItem = R.id.portfolio_sort_item;
    public static int filterMenuItem = R.id.portfolio_filter_item;

    // holder names: names its callers read, each on a resource of its own
    public static int balanceGraph = R.id.portfolio_view_ids_balance_graph;
    public static int graphFirstButton = R.id.portfolio_view_ids_graph_first_button;
    public static int graphSecondButton = R.id.portfolio_view_ids_graph_second_button;
    public static int rangeText = R.id.portfolio_view_ids_range_text;
    public static int graphThirdButton = R.id.portfolio_view_ids_graph_third_button;
    public static int potentialGraphButton = R.id.portfolio_view_ids_potential_graph_button;
    public static int potentialGraphSlider = R.id.portfolio_view_ids_potential_graph_slider;
    public static int potentialGraphLayout = R.id.portfolio_view_ids_potential_graph_layout;
    public static int potentialGraphSecondButton = R.id.portfolio_view_ids_potential_graph_second_button;
    public static int potentialGraphSecondLayout = R.id.portfolio_view_ids_potential_graph_second_layout;
    /**
     * potentialGraph here is a view id, and PortfolioLayoutIds has a layout id of the same name;
     * both are plain ints, so the compiler won't catch one used in place of the other.
     */
    public static int potentialGraph = R.id.portfolio_view_ids_potential_graph;
    public static int potentialGraphFirstText = R.id.portfolio_view_ids_potential_graph_first_text;
    public static int potentialGraphSecondText = R.id.portfolio_view_ids_potential_graph_second_text;
    public static int potentialGraphThirdText = R.id.portfolio_view_ids_potential_graph_third_text;
    public static int potentialGraphFourthText = R.id.portfolio_view_ids_potential_graph_fourth_text;
    public static int potentialGraphSecondSlider = R.id.portfolio_view_ids_potential_graph_second_slider;
    public static int potentialGraphFifthText = R.id.portfolio_view_ids_potential_graph_fifth_text;
}
