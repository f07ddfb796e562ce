/*
 * Names layout ids for portfolio screens: a lettered block of literal values, then named cells and
 * graphs drawn from this package's R.layout. Several names share one layout, so editing that
 * layout file changes every cell that reads any of those names. None of the fields is final, so
 * none can appear as a switch case label, and any assignment to one is seen by all readers.
 */
package com.velvomex.features.invest.portfolio;

public abstract class PortfolioLayoutIds {
    public static int portfolioLayoutA = 2131559185;
    public static int portfolioLayoutB = 2131559186;
    public static int portfolioLayoutC = 2131559188;
    public static int portfolioLayoutD = 2131559189;
    public static int portfolioLayoutE = 2131559190;
    public static int portfolioLayoutF = 2131559191;
    public static int portfolioLayoutG = 2131559192;
    public static int portfolioLayoutH = 2131559193;
    public static int portfolioLayoutI = 2131559194;
    public static int portfolioLayoutJ = 2131559195;
    public static int portfolioLayoutK = 2131559196;
    public static int portfolioLayoutL = 2131559197;
    public static int portfolioLayoutM = 2131559198;
    public static int portfolioLayoutN = 2131559199;
    public static int portfolioLayoutO = 2131559200;
    public static int portfolioLayoutP = 2131559201;
    public static int portfolioLayoutQ = 2131559202;
    public static int portfolioLayoutR = 2131559203;
    public static int portfolioLayoutS = 2131559204;
    public static int portfolioLayoutT = 2131559206;
    public static int portfolioLayoutU = 2131559207;
    public static int portfolioLayoutV = 2131559208;
    public static int portfolioLayoutW = 2131559209;
    public static int portfolioLayoutX = 2131559210;
    public static int portfolioLayoutY = 2131559211;
    public static int portfolioLayoutZ = 2131559213;
    // the portfolio cells' layouts, by the names their view holders read
    public static int assetClassGridHeader = R.layout.portfolio_detail_row;
    public static int automaticRebalanceReview = R.layout.portfolio_summary;
    public static int automaticRebalancingBreakdown = R.layout.portfolio_table;
    public static int contributionTracker = R.layout.portfolio_list;
    public static int portfolioBreakdown = R.layout.portfolio_action_bar;
    public static int portfolioCashLearnWhy = R.layout.portfolio_value_row;
    public static int portfolioDetailHeader = R.layout.portfolio_footer;
    public static int portfolioInvestmentAssetClass = R.layout.portfolio_progress_row;
    /**
     * portfolioInvestment and its Variant read the same image row layout, so any difference
     * between those two cells has to come from outside the layout.
     */
    public static int portfolioInvestment = R.layout.portfolio_image_row;
    public static int portfolioInvestmentVariant = R.layout.portfolio_image_row;
    public static int portfolioScore = R.layout.portfolio_button_guideline;
    public static int portfolioTotalReturns = R.layout.portfolio_text_guideline;
    /**
     * All five progressBar names resolve to one layout, so High, Low, Medium, Unknown and Variant
     * can't differ by layout.
     */
    public static int progressBarHigh = R.layout.portfolio_progress_bar_row;
    public static int progressBarLow = R.layout.portfolio_progress_bar_row;
    public static int progressBarMedium = R.layout.portfolio_progress_bar_row;
    public static int progressBarUnknown = R.layout.portfolio_progress_bar_row;
    public static int progressBarVariant = R.layout.portfolio_progress_bar_row;
    /**
     * Off gets the plain card layout, while On and Paused share the card_detail layout.
     */
    public static int setScheduleOff = R.layout.portfolio_card;
    public static int setScheduleOn = R.layout.portfolio_card_detail;
    public static int setSchedulePaused = R.layout.portfolio_card_detail;
    /**
     * PortfolioViewIds holds three ids that carry the same portfolio_loading prefix as this
     * layout.
     */
    public static int tracker = R.layout.portfolio_loading;
    public static int portfolioLabel = R.layout.portfolio_label;
    public static int portfolioTextItem = R.layout.portfolio_text_item;
    public static int portfolioRefresh = R.layout.portfolio_refresh;

    // holder names: names its callers read, each on a resource of its own
    public static int portfolioGraph = R.layout.portfolio_layout_ids_portfolio_graph;
    /**
     * potentialGraph here is a layout id, and PortfolioViewIds has a view id of the same name;
     * both are plain ints, so always qualify the field with its class.
     */
    public static int potentialGraph = R.layout.portfolio_layout_ids_potential_graph;
}
