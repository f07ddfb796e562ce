/*
 * Static int view identifiers for the home insurance bindings: twenty numbered fields hold fixed
 * numeric literals, and twenty named fields copy their values from R.id when the class is first
 * initialized.
 */
package com.velvomex.features.homeinsurance;

public abstract class HomeInsuranceViewIds {
    /**
     * Literal values, fixed in this file and not linked to the named fields copied from R.id
     * further down.
     */
    public static int homeInsuranceView01 = 2131362084;
    public static int homeInsuranceView02 = 2131362142;
    public static int homeInsuranceView03 = 2131362170;
    public static int homeInsuranceView04 = 2131362488;
    public static int homeInsuranceView05 = 2131362489;
    public static int homeInsuranceView06 = 2131362491;
    public static int homeInsuranceView07 = 2131362584;
    public static int homeInsuranceView08 = 2131362837;
    public static int homeInsuranceView09 = 2131362838;
    public static int homeInsuranceView10 = 2131362839;
    public static int homeInsuranceView11 = 2131362840;
    public static int homeInsuranceView12 = 2131362841;
    public static int homeInsuranceView13 = 2131362842;
    public static int homeInsuranceView14 = 2131362932;
    public static int homeInsuranceView15 = 2131363485;
    public static int homeInsuranceView16 = 2131363499;
    public static int homeInsuranceView17 = 2131363520;
    public static int homeInsuranceView18 = 2131363844;
    public static int homeInsuranceView19 = 2131363895;
    public static int homeInsuranceView20 = 2131364069;
    // content: the names the home insurance bindings read
    public static int actionButton = R.id.action_button;
    public static int actionListTitleText = R.id.action_list_title_text;
    /**
     * Removing or renaming an id in every layout breaks the build at this line until the reference
     * here is updated.
     */
    public static int cardWidget = R.id.card_widget;
    public static int detailFooterText = R.id.detail_footer_text;
    public static int detailSubtitleText = R.id.detail_subtitle_text;
    public static int detailTitleText = R.id.detail_title_text;
    public static int headerTitleText = R.id.header_title_text;
    public static int iconView = R.id.icon_view;
    public static int includedInfo = R.id.included_info;
    public static int infoTitleText = R.id.info_title_text;
    public static int itemsList = R.id.items_list;
    public static int paymentAmountText = R.id.payment_amount_text;
    public static int paymentDetailText = R.id.payment_detail_text;
    public static int paymentStatusText = R.id.payment_status_text;
    public static int paymentTitleText = R.id.payment_title_text;
    /**
     * R.id values share one namespace across the app, so an id such as progress_bar can also be
     * declared by layouts outside this feature.
     */
    public static int progressBar = R.id.progress_bar;
    public static int secondaryButton = R.id.secondary_button;
    public static int summarySubtitleText = R.id.summary_subtitle_text;
    public static int summaryTitleText = R.id.summary_title_text;
    /**
     * The summary, payment and detail groups each split into title, subtitle or detail, and value
     * or status texts, each reading its own id.
     */
    public static int summaryValueText = R.id.summary_value_text;
}
