/*
 * Gives the recurring transfer screens their string-resource ids as public static int fields that
 * callers read directly; the class has no methods. The first block holds literal numbers. The
 * second block copies ids from the app's R.string class once, when this class is initialized. No
 * field is final, so an assignment anywhere changes the id that every later reader sees.
 */
package com.velvomex.features.checking.recurringtransfer;

public abstract class RecurringTransferStringIds {
    /**
     * The literal ids climb by one from 2132020287 to 2132020332, with 2132020294 and 2132020314
     * skipped, giving 44 fields. Their names say nothing of the text, so go by the value when
     * reusing one.
     */
    public static int string_7f140c3f = 2132020287;

    public static int string_7f140c40 = 2132020288;

    public static int string_7f140c41 = 2132020289;

    public static int string_7f140c42 = 2132020290;

    public static int string_7f140c43 = 2132020291;

    public static int string_7f140c44 = 2132020292;

    public static int string_7f140c45 = 2132020293;

    public static int string_7f140c47 = 2132020295;

    public static int string_7f140c48 = 2132020296;

    public static int string_7f140c49 = 2132020297;

    public static int string_7f140c4a = 2132020298;

    public static int string_7f140c4b = 2132020299;

    public static int string_7f140c4c = 2132020300;

    public static int string_7f140c4d = 2132020301;

    public static int string_7f140c4e = 2132020302;

    public static int string_7f140c4f = 2132020303;

    public static int string_7f140c50 = 2132020304;

    public static int string_7f140c51 = 2132020305;

    public static int string_7f140c52 = 2132020306;

    public static int string_7f140c53 = 2132020307;

    public static int string_7f140c54 = 2132020308;

    public static int string_7f140c55 = 2132020309;

    public static int string_7f140c56 = 2132020310;

    public static int string_7f140c57 = 2132020311;

    public static int string_7f140c58 = 2132020312;

    public static int string_7f140c59 = 2132020313;

    public static int string_7f140c5b = 2132020315;

    public static int string_7f140c5c = 2132020316;

    public static int string_7f140c5d = 2132020317;

    public static int string_7f140c5e = 2132020318;

    public static int string_7f140c5f = 2132020319;

    public static int string_7f140c60 = 2132020320;

    public static int string_7f140c61 = 2132020321;

    public static int string_7f140c62 = 2132020322;

    public static int string_7f140c63 = 2132020323;

    public static int string_7f140c64 = 2132020324;

    public static int string_7f140c65 = 2132020325;

    public static int string_7f140c66 = 2132020326;

    public static int string_7f140c67 = 2132020327;

    public static int string_7f140c68 = 2132020328;

    public static int string_7f140c69 = 2132020329;

    public static int string_7f140c6a = 2132020330;

    public static int string_7f140c6b = 2132020331;

    public static int string_7f140c6c = 2132020332;

    // the recurring transfer screens' strings
    public static int ALERT_POPUP_HEADER = com.velvomex.app.R.string.rt_pause_alert_message;
    /**
     * ALERT_POPUP_HEADER above reads rt_pause_alert_message. The amount label and the supporting
     * text are two resources, separate from the rt_confirm_amount that amount_string_confirmation
     * reads, so editing one leaves the other two unchanged.
     */
    public static int amountFieldLabel = com.velvomex.app.R.string.rt_amount_label;
    public static int amountFieldSupportingText = com.velvomex.app.R.string.rt_amount_supporting_text;
    public static int amount_string_confirmation = com.velvomex.app.R.string.rt_confirm_amount;
    /**
     * biWeekly, monthly and weekly each read one rt_frequency_* resource, while frequencyTitle
     * reads rt_frequency_label and frequencyPickerTitle reads an rt_edit_* resource.
     */
    public static int biWeekly = com.velvomex.app.R.string.rt_frequency_bi_weekly;
    /**
     * bottomSheetCtaText and bottomSheetTitle read the rt_terms_sheet_* pair.
     */
    public static int bottomSheetCtaText = com.velvomex.app.R.string.rt_terms_sheet_cta;
    public static int bottomSheetTitle = com.velvomex.app.R.string.rt_terms_sheet_title;
    /**
     * confirmationTitle and confirmationMessage read rt_success_* resources, like successCta, not
     * the rt_confirm_* ones that confirmToolbarTitle and the *_string_confirmation fields read.
     */
    public static int confirmToolbarTitle = com.velvomex.app.R.string.rt_confirm_title;
    public static int confirmationMessage = com.velvomex.app.R.string.rt_success_message;
    public static int confirmationTitle = com.velvomex.app.R.string.rt_success_title;
    public static int confirmation_detail_header = com.velvomex.app.R.string.rt_confirm_detail_header;
    public static int confirmation_detail_value = com.velvomex.app.R.string.rt_confirm_detail_value;
    /**
     * These two fields, together with primary_button_string and secondary_button_string, read
     * rt_dd_value_prop_* resources.
     */
    public static int description_header_string = com.velvomex.app.R.string.rt_dd_value_prop_header;
    public static int description_text_string = com.velvomex.app.R.string.rt_dd_value_prop_text;
    public static int destination_string_confirmation = com.velvomex.app.R.string.rt_confirm_destination;
    /**
     * editCtaText, editHeaderDescription, editHeaderTitle and editTitle read rt_edit_* resources.
     * The start-date and next-date titles read rt_start_* and rt_next_date_* resources instead.
     */
    public static int editCtaText = com.velvomex.app.R.string.rt_edit_cta;
    public static int editHeaderDescription = com.velvomex.app.R.string.rt_edit_header_description;
    public static int editHeaderTitle = com.velvomex.app.R.string.rt_edit_header_title;
    public static int editTitle = com.velvomex.app.R.string.rt_edit_title;
    public static int frequencyPickerTitle = com.velvomex.app.R.string.rt_edit_frequency_picker_title;
    public static int frequencyTitle = com.velvomex.app.R.string.rt_frequency_label;
    public static int monthly = com.velvomex.app.R.string.rt_frequency_monthly;
    public static int nextTransferDatePickerTitle = com.velvomex.app.R.string.rt_next_date_picker_title;
    public static int nextTransferDateTitle = com.velvomex.app.R.string.rt_next_date_label;
    /**
     * The four noExternalBank fields read rt_edit_no_bank_link_* resources. Confirm takes the _cta
     * resource and Decline takes the _cancel one.
     */
    public static int noExternalBankConfirm = com.velvomex.app.R.string.rt_edit_no_bank_link_cta;
    public static int noExternalBankDecline = com.velvomex.app.R.string.rt_edit_no_bank_link_cancel;
    public static int noExternalBankMessage = com.velvomex.app.R.string.rt_edit_no_bank_link_message;
    public static int noExternalBankTitle = com.velvomex.app.R.string.rt_edit_no_bank_link_title;
    /**
     * on and paused read the two rt_status_* state texts, and statusMenu, the last field, reads
     * rt_status_menu.
     */
    public static int on = com.velvomex.app.R.string.rt_status_on;
    public static int paused = com.velvomex.app.R.string.rt_status_paused;
    public static int primary_button_string = com.velvomex.app.R.string.rt_dd_value_prop_primary;
    /**
     * rejectionButtonText, rejectionDescription and rejectionTitle read the three rt_rejection_*
     * resources.
     */
    public static int rejectionButtonText = com.velvomex.app.R.string.rt_rejection_button;
    public static int rejectionDescription = com.velvomex.app.R.string.rt_rejection_description;
    public static int rejectionTitle = com.velvomex.app.R.string.rt_rejection_title;
    /**
     * schedule_format_string and schedule_string_confirmation read two distinct resources,
     * rt_confirm_schedule_format and rt_confirm_schedule.
     */
    public static int schedule_format_string = com.velvomex.app.R.string.rt_confirm_schedule_format;
    public static int schedule_string_confirmation = com.velvomex.app.R.string.rt_confirm_schedule;
    public static int secondary_button_string = com.velvomex.app.R.string.rt_dd_value_prop_secondary;
    public static int source_string_confirmation = com.velvomex.app.R.string.rt_confirm_source;
    public static int startDateTitle = com.velvomex.app.R.string.rt_start_date_label;
    public static int startHeaderDescription = com.velvomex.app.R.string.rt_start_header_description;
    public static int startHeaderTitle = com.velvomex.app.R.string.rt_start_header_title;
    public static int successCta = com.velvomex.app.R.string.rt_success_cta;
    public static int transferResumedMessage = com.velvomex.app.R.string.rt_resumed_message;
    public static int weekly = com.velvomex.app.R.string.rt_frequency_weekly;
    public static int statusMenu = com.velvomex.app.R.string.rt_status_menu;
}
