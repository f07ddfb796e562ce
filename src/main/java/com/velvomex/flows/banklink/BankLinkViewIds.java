/*
 * Holds the bank link module's view resource ids as public static int fields. None of them is
 * final, so each value is read at run time, can be reassigned, and cannot be used as a switch case
 * label. The literal fields, named by case and letter, are fixed in this source. The R.id fields
 * read their values when the class is first initialized, in textual order.
 */
package com.velvomex.flows.banklink;

/**
 * View resource ids of the bank link module.
 */
public abstract class BankLinkViewIds {

    /**
     * Each Lower field sits above the Upper field for the same letter. Values are not consecutive:
     * Lower B is 2131361848 but Lower C is 2131361999, and Upper A is 2131363387 but Upper B is
     * 2131363391.
     */
    public static int viewIdLowerA = 2131361847;
    public static int viewIdUpperA = 2131363387;
    
    public static int viewIdLowerB = 2131361848;
    public static int viewIdUpperB = 2131363391;
    
    public static int viewIdLowerC = 2131361999;
    public static int viewIdUpperC = 2131363392;
    
    public static int viewIdLowerD = 2131362000;
    public static int viewIdUpperD = 2131363393;
    
    public static int viewIdLowerE = 2131362001;
    public static int viewIdUpperE = 2131363394;
    
    public static int viewIdLowerF = 2131362002;
    public static int viewIdUpperF = 2131363395;

    public static int viewIdLowerG = 2131362014;
    public static int viewIdUpperG = 2131363396;
    
    public static int viewIdLowerH = 2131362194;
    public static int viewIdUpperH = 2131363397;
    
    public static int viewIdLowerI = 2131362409;
    public static int viewIdUpperI = 2131363520;
    
    public static int viewIdLowerJ = 2131362450;
    public static int viewIdUpperJ = 2131363721;
    
    public static int viewIdLowerK = 2131362574;
    public static int viewIdUpperK = 2131363740;
    
    public static int viewIdLowerL = 2131362794;
    public static int viewIdUpperL = 2131363821;
    
    public static int viewIdLowerM = 2131362795;
    public static int viewIdUpperM = 2131363822;
    
    public static int viewIdLowerN = 2131362817;
    public static int viewIdUpperN = 2131363823;
    
    public static int viewIdLowerO = 2131362852;
    public static int viewIdUpperO = 2131363824;
    
    public static int viewIdLowerP = 2131363101;
    public static int viewIdUpperP = 2131363866;
    
    public static int viewIdLowerQ = 2131363158;
    public static int viewIdUpperQ = 2131363923;
    
    /**
     * From R to Z only Lower fields exist, and the Upper series ends at Q.
     */
    public static int viewIdLowerR = 2131363378;
    
    public static int viewIdLowerS = 2131363379;
    
    public static int viewIdLowerT = 2131363380;
    
    public static int viewIdLowerU = 2131363381;
    
    public static int viewIdLowerV = 2131363382;
    
    public static int viewIdLowerW = 2131363383;

    public static int viewIdLowerX = 2131363384;
    
    public static int viewIdLowerY = 2131363385;
    
    public static int viewIdLowerZ = 2131363386;

    // money: the ids its callers read
    public static int recyclerView = R.id.recycler_view;
    /**
     * Unlike the string ids, these R.id fields are not alphabetical but mostly grouped by name
     * prefix: action, summary, loading, progress, list, detail, row and card. The two guidelines
     * sit apart, before the action group and before the progress group. Each field outside the
     * card group reads the id whose name is the field name in snake case, for example
     * loadingProgressBar reads R.id.loading_progress_bar.
     */
    public static int ctaButton = R.id.cta_button;
    public static int endGuideline = R.id.end_guideline;
    public static int actionTitle = R.id.action_title;
    public static int actionButton = R.id.action_button;
    public static int actionIcon = R.id.action_icon;
    public static int actionDescription = R.id.action_description;
    public static int summaryContainer = R.id.summary_container;
    public static int summaryButton = R.id.summary_button;
    public static int summaryTitle = R.id.summary_title;
    public static int summarySubtitle = R.id.summary_subtitle;
    public static int summaryFooter = R.id.summary_footer;
    public static int loadingMessage = R.id.loading_message;
    public static int loadingProgressBar = R.id.loading_progress_bar;
    public static int startGuideline = R.id.start_guideline;
    public static int progressTitle = R.id.progress_title;
    public static int progressRetryButton = R.id.progress_retry_button;
    public static int progressMessage = R.id.progress_message;
    public static int progressBar = R.id.progress_bar;
    public static int progressContent = R.id.progress_content;
    public static int progressPrimaryText = R.id.progress_primary_text;
    public static int progressSecondaryText = R.id.progress_secondary_text;
    public static int listActionButton = R.id.list_action_button;
    public static int listRecyclerView = R.id.list_recycler_view;
    public static int detailBarrier = R.id.detail_barrier;
    public static int detailCheckBox = R.id.detail_check_box;
    public static int detailTitle = R.id.detail_title;
    public static int detailContent = R.id.detail_content;
    public static int detailSubtitle = R.id.detail_subtitle;
    public static int detailAmount = R.id.detail_amount;
    public static int detailDate = R.id.detail_date;
    public static int detailFooter = R.id.detail_footer;
    /**
     * The detailSection fields are declared as One, Three, Four, Two; declaration order has no
     * effect, because each field reads its own R.id by name.
     */
    public static int detailSectionOne = R.id.detail_section_one;
    public static int detailSectionThree = R.id.detail_section_three;
    public static int detailSectionFour = R.id.detail_section_four;
    public static int detailSectionTwo = R.id.detail_section_two;
    public static int rowIcon = R.id.row_icon;
    public static int rowLabel = R.id.row_label;
    // money: the linked bank's card
    public static int card = R.id.bank_card;
    /**
     * The card fields read ids with a bank_card prefix that the field names leave out, for example
     * cardTitle reads R.id.bank_card_title.
     */
    public static int cardContent = R.id.bank_card_content;
    public static int cardIcon = R.id.bank_card_icon;
    public static int cardLabel = R.id.bank_card_label;
    public static int cardTitle = R.id.bank_card_title;
    public static int cardSubtitle = R.id.bank_card_subtitle;
    public static int cardValue = R.id.bank_card_value;
}
