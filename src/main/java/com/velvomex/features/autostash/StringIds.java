/*
 * Gathers the autostash string resource handles as public static ints, reached through the class
 * name; the class is abstract and declares no instance members. The first block is numeric
 * literals, fixed as written. The later blocks copy values from the app's generated R.string class
 * during static initialisation, so they track whatever ids the build assigns. Callers hand these
 * ints to resource lookups such as Context.getString or TextView.setText to get localized text;
 * the ints are handles, not text. No field is final, so none is a constant variable in the Java
 * sense, and callers read the current field value at run time.
 */
package com.velvomex.features.autostash;

// String resource ids of the autostash feature.
public abstract class StringIds {

    /**
     * These literals keep the values written here whatever the generated resource table contains,
     * unlike the R.string-backed fields further down. Each of the 62 literals is distinct, so no
     * two fields in this block name the same resource; keep that when adding one.
     */
    public static int string7f14019a = 2132017562;
    public static int string7f14019b = 2132017563;
    public static int string7f14019d = 2132017565;
    public static int string7f14019e = 2132017566;
    public static int string7f1401a0 = 2132017568;
    public static int string7f1401a1 = 2132017569;
    public static int string7f1401a2 = 2132017570;
    public static int string7f1401a3 = 2132017571;
    public static int string7f1401b0 = 2132017584;
    public static int string7f1401b1 = 2132017585;
    public static int string7f1401b6 = 2132017590;
    public static int string7f1401b8 = 2132017592;
    public static int string7f1401b9 = 2132017593;
    public static int string7f1401ba = 2132017594;
    public static int string7f1401bb = 2132017595;
    public static int string7f1401bc = 2132017596;
    public static int string7f1401be = 2132017598;
    public static int string7f1401bf = 2132017599;
    public static int string7f1401c0 = 2132017600;
    public static int string7f1401c1 = 2132017601;
    public static int string7f1401c2 = 2132017602;
    public static int string7f1401c3 = 2132017603;
    public static int string7f1401c4 = 2132017604;
    public static int string7f1401c5 = 2132017605;
    public static int string7f1401c6 = 2132017606;
    public static int string7f1401ca = 2132017610;
    /**
     * Declaration order is not numeric order: this value is lower than the one above, and the
     * following lines interleave two runs. Each initialiser is an independent constant, so
     * reordering these lines changes no value.
     */
    public static int string7f140154 = 2132017492;
    public static int string7f1401cb = 2132017611;
    public static int string7f140155 = 2132017493;
    public static int string7f1401cc = 2132017612;
    public static int string7f140156 = 2132017494;
    public static int string7f1401cd = 2132017613;
    public static int string7f14015c = 2132017500;
    public static int string7f1401ce = 2132017614;
    public static int string7f140163 = 2132017507;
    public static int string7f1401cf = 2132017615;
    public static int string7f140164 = 2132017508;
    public static int string7f1401da = 2132017626;
    public static int string7f140165 = 2132017509;
    public static int string7f1401db = 2132017627;
    public static int string7f140172 = 2132017522;
    public static int string7f1401dc = 2132017628;
    public static int string7f140174 = 2132017524;
    public static int string7f1401dd = 2132017629;
    public static int string7f140175 = 2132017525;
    public static int string7f1401df = 2132017631;
    public static int string7f140176 = 2132017526;
    public static int string7f140177 = 2132017527;
    public static int string7f140178 = 2132017528;
    public static int string7f140181 = 2132017537;
    public static int string7f14018a = 2132017546;
    public static int string7f14018b = 2132017547;
    public static int string7f14018c = 2132017548;
    public static int string7f14018d = 2132017549;
    public static int string7f14018e = 2132017550;
    public static int string7f140192 = 2132017554;
    public static int string7f140193 = 2132017555;
    public static int string7f140195 = 2132017557;
    public static int string7f140196 = 2132017558;
    public static int string7f140197 = 2132017559;
    public static int string7f140198 = 2132017560;
    public static int string7f140199 = 2132017561;

    // the transfers section (TransferCellFactory)
    public static int transfersHeader = com.velvomex.app.R.string.autostash_transfers_header;
    /**
     * From here on each value is read from a named R.string field, so renaming or deleting the
     * string resource breaks the build at the matching line here, rather than leaving a wrong id
     * at run time.
     */
    public static int transfersEmptyHeader = com.velvomex.app.R.string.autostash_transfers_empty_header;
    public static int transfersEmptyMessage = com.velvomex.app.R.string.autostash_transfers_empty_message;
    public static int seeAllTransfers = com.velvomex.app.R.string.autostash_see_all_transfers;
    // the transfer list's title and the transfer detail's cancel button (StrategyTransfer*Presenter)
    public static int yourAutomaticAutostashTransfersToolbarTitle = com.velvomex.app.R.string.autostash_transfers_toolbar_title;
    public static int autostashLabel = com.velvomex.app.R.string.autostash_label;
    /**
     * Field and resource names can differ: this field reads autostash_cancel_transfer, and the
     * toolbar title field reads autostash_transfers_toolbar_title, so search usages by field name
     * but translations by resource name.
     */
    public static int ctaCancelAutostashTransferButtonText = com.velvomex.app.R.string.autostash_cancel_transfer;

    // the set-schedule snackbars, next-transfer field and intro (SetScheduleSnackbarFactory, NextTransferFactory, SetScheduleCellsBuilder)
    public static int defaultCardName = com.velvomex.app.R.string.autostash_default_card_name;
    public static int cardSnackbarTitle = com.velvomex.app.R.string.autostash_card_snackbar_title;
    public static int cardSnackbarSubtitle = com.velvomex.app.R.string.autostash_card_snackbar_subtitle;
    public static int noNextTransferSubtitle = com.velvomex.app.R.string.autostash_no_next_transfer_subtitle;
    public static int frequencySnackbarTitle = com.velvomex.app.R.string.autostash_frequency_snackbar_title;
    public static int frequencySnackbarSubtitle = com.velvomex.app.R.string.autostash_frequency_snackbar_subtitle;
    public static int nextTransferSnackbarTitle = com.velvomex.app.R.string.autostash_next_transfer_snackbar_title;
    public static int nextTransferSnackbarSubtitle = com.velvomex.app.R.string.autostash_next_transfer_snackbar_subtitle;
    public static int errorSnackbarTitle = com.velvomex.app.R.string.autostash_error_snackbar_title;
    public static int errorSnackbarSubtitle = com.velvomex.app.R.string.autostash_error_snackbar_subtitle;
    public static int nextTransferHeaderTitle = com.velvomex.app.R.string.autostash_next_transfer_header_title;
    public static int nextTransferHeaderMessage = com.velvomex.app.R.string.autostash_next_transfer_header_message;
    public static int nextTransferDateLabel = com.velvomex.app.R.string.autostash_next_transfer_date_label;
    public static int nextTransferDateCaption = com.velvomex.app.R.string.autostash_next_transfer_date_caption;
    public static int cellsHeader = com.velvomex.app.R.string.autostash_cells_header;
    public static int cellsSubheader = com.velvomex.app.R.string.autostash_cells_subheader;

    // the schedule options (ScheduleOptionsFactory)
    public static int scheduleOptionsHeaderTitle = com.velvomex.app.R.string.autostash_schedule_options_header_title;
    public static int scheduleOptionsHeaderMessage = com.velvomex.app.R.string.autostash_schedule_options_header_message;
    // auto-saving: the set-schedule screens, sheets, snackbars and bank-link value prop
    public static int datePickerTitle = com.velvomex.app.R.string.autostash_string_ids_date_picker_title;
    /**
     * Every entry from this group to the end uses the autostash_string_ids_ prefix followed by the
     * field name in snake case, e.g. fundingSourceInvalid reads
     * autostash_string_ids_funding_source_invalid, so a new field here pairs with a resource named
     * the same way.
     */
    public static int fundingSourceInvalid = com.velvomex.app.R.string.autostash_string_ids_funding_source_invalid;
    public static int fundingSourceInvalidCta = com.velvomex.app.R.string.autostash_string_ids_funding_source_invalid_cta;
    public static int fundingSourceSheetTitle = com.velvomex.app.R.string.autostash_string_ids_funding_source_sheet_title;
    public static int infoSheetBody = com.velvomex.app.R.string.autostash_string_ids_info_sheet_body;
    public static int infoSheetTitle = com.velvomex.app.R.string.autostash_string_ids_info_sheet_title;
    public static int messageSheetBody = com.velvomex.app.R.string.autostash_string_ids_message_sheet_body;
    public static int messageSheetTitle = com.velvomex.app.R.string.autostash_string_ids_message_sheet_title;
    public static int stashBankBalance = com.velvomex.app.R.string.autostash_string_ids_stash_bank_balance;
    public static int stashBankProcessingStatus = com.velvomex.app.R.string.autostash_string_ids_stash_bank_processing_status;
    public static int externalBank = com.velvomex.app.R.string.autostash_string_ids_external_bank;
    public static int fundingSourceAlertCta = com.velvomex.app.R.string.autostash_string_ids_funding_source_alert_cta;
    public static int fundingSourceAlertText = com.velvomex.app.R.string.autostash_string_ids_funding_source_alert_text;
    public static int fundingSourceAlertTitle = com.velvomex.app.R.string.autostash_string_ids_funding_source_alert_title;
    public static int fundingSourceTitle = com.velvomex.app.R.string.autostash_string_ids_funding_source_title;
    public static int nextDateTitle = com.velvomex.app.R.string.autostash_string_ids_next_date_title;
    public static int resumeBannerCta = com.velvomex.app.R.string.autostash_string_ids_resume_banner_cta;
    public static int resumeBannerMessage = com.velvomex.app.R.string.autostash_string_ids_resume_banner_message;
    public static int resumeBannerNoDate = com.velvomex.app.R.string.autostash_string_ids_resume_banner_no_date;
    public static int resumeBannerWithDate = com.velvomex.app.R.string.autostash_string_ids_resume_banner_with_date;
    public static int scheduleFootnote = com.velvomex.app.R.string.autostash_string_ids_schedule_footnote;
    public static int stashBank = com.velvomex.app.R.string.autostash_string_ids_stash_bank;
    public static int autoTransfersSubtitle = com.velvomex.app.R.string.autostash_string_ids_auto_transfers_subtitle;
    public static int fundingSourceUnverified = com.velvomex.app.R.string.autostash_string_ids_funding_source_unverified;
    public static int graphSubtitle = com.velvomex.app.R.string.autostash_string_ids_graph_subtitle;
    public static int graphTitle = com.velvomex.app.R.string.autostash_string_ids_graph_title;
    public static int graphTooltipBody = com.velvomex.app.R.string.autostash_string_ids_graph_tooltip_body;
    public static int graphTooltipTitle = com.velvomex.app.R.string.autostash_string_ids_graph_tooltip_title;
    public static int nextTransferDate = com.velvomex.app.R.string.autostash_string_ids_next_transfer_date;
    public static int resumeButton = com.velvomex.app.R.string.autostash_string_ids_resume_button;
    public static int resumeMessage = com.velvomex.app.R.string.autostash_string_ids_resume_message;
    public static int resumeTitle = com.velvomex.app.R.string.autostash_string_ids_resume_title;
    public static int resumeTitleWithDate = com.velvomex.app.R.string.autostash_string_ids_resume_title_with_date;
    public static int setScheduleFooter = com.velvomex.app.R.string.autostash_string_ids_set_schedule_footer;
    public static int fundingSourceSnackbarText = com.velvomex.app.R.string.autostash_string_ids_funding_source_snackbar_text;
    public static int scheduleSnackbarDescription = com.velvomex.app.R.string.autostash_string_ids_schedule_snackbar_description;
    public static int scheduleSnackbarDescriptionNoDate = com.velvomex.app.R.string.autostash_string_ids_schedule_snackbar_description_no_date;
    public static int scheduleSnackbarTitle = com.velvomex.app.R.string.autostash_string_ids_schedule_snackbar_title;
    public static int bankLinkValuePropCta = com.velvomex.app.R.string.autostash_string_ids_bank_link_value_prop_cta;
    public static int bankLinkValuePropTitle = com.velvomex.app.R.string.autostash_string_ids_bank_link_value_prop_title;
    public static int toolbarTitle = com.velvomex.app.R.string.autostash_string_ids_toolbar_title;
    // autostash: the funding source sheet (FundingSourceSheetFactory)
    public static int emphasizedAutostashTransferFrom = com.velvomex.app.R.string.autostash_string_ids_emphasized_autostash_transfer_from;
    public static int toBeDetermined = com.velvomex.app.R.string.autostash_string_ids_to_be_determined;
    public static int onlyAmount = com.velvomex.app.R.string.autostash_string_ids_only_amount;
    public static int emphasizedAutostashUnavailable = com.velvomex.app.R.string.autostash_string_ids_emphasized_autostash_unavailable;
    public static int emphasizedAutostashTransfer = com.velvomex.app.R.string.autostash_string_ids_emphasized_autostash_transfer;
}
