/*
 * Holds string resource ids as public non-final static ints on an abstract class, read by callers
 * through the class name. The first group holds literal values; the second reads R.string entries
 * when the class is first initialized, in declaration order. Because the fields are not final, the
 * compiler does not inline them: callers get the current value at run time, and a reassignment
 * anywhere changes what every later reader sees.
 */
package com.velvomex.flows.transfer;

// String ids of the transfer screens.
public abstract class TransferStringIds {
  /**
   * Literal ids start here; nothing in this class derives them from R, so each must match the id
   * the build assigns to its resource or lookups will hit a different string.
   */
  public static int str_len = 2132025295;

  /**
   * None of these fields is a constant expression, so none can serve as a switch case label or an
   * annotation value.
   */
  public static int custom_toast_text_color_error = 2132025364;

  /**
   * Each text_to_code variant has its own field and id; a _blocking, _no_timout or _exception
   * suffix names a distinct entry, so a caller must read the exact field it needs.
   */
  public static int text_to_code_append_event = 2132025297;

  public static int custom_toast_text_color_success = 2132025365;

  public static int text_to_code_unit_test = 2132025298;

  public static int custom_toast_text_color_warning = 2132025366;

  public static int text_to_code_transform = 2132025299;

  /**
   * Declaration order does not follow numeric order: text_to_code_get_text sits between the
   * custom_toast ids by value, so a new or missing id cannot be worked out from its neighbours.
   */
  public static int text_to_code_get_text = 2132025367;

  public static int text_to_code_pause = 2132025300;

  public static int unset_text_color = 2132025369;

  public static int text_to_code_set_pen = 2132025301;

  public static int text_to_code_get_code = 2132025302;

  public static int text_to_code_rotate_to = 2132025303;

  public static int text_to_code_skip = 2132025304;

  public static int text_to_code_launch_app = 2132025305;

  public static int text_to_code_not_supported = 2132025306;

  public static int text_to_code_wait_for_text_blocking = 2132025307;

  public static int text_to_code_scroll_coloumn = 2132025308;

  public static int text_to_code_wait_for_text = 2132025309;

  public static int text_to_code_scroll_row = 2132025310;

  public static int text_to_code_wait_for_color = 2132025311;

  public static int text_to_code_scroll_coloumn_blocking = 2132025312;

  public static int text_to_code_get_color_by_label = 2132025313;

  public static int text_to_code_scroll_row_blocking = 2132025314;

  public static int text_to_code_get_color_by_coordinates = 2132025315;

  public static int text_to_code_fill_text = 2132025316;

  public static int text_to_code_sleep = 2132025317;

  public static int text_to_code_click = 2132025318;

  public static int text_to_code_log = 2132025319;

  public static int text_to_code_suggest_id = 2132025320;

  public static int text_to_code_get_text_blocking = 2132025321;

  /**
   * The string_with_* fields alternate line by line with text_to_code fields, so find entries by
   * name rather than by position when editing.
   */
  public static int sample_string = 2132025268;

  public static int text_to_code_exists = 2132025322;

  public static int sds = 2132025269;

  public static int text_to_code_wait_for_exists_blocking = 2132025323;

  public static int string_with_both = 2132025271;

  public static int text_to_code_wait_for_exists = 2132025324;

  public static int tLogCodeGeneraterDevDashboard = 2132025272;

  public static int text_to_code_exists_blocking = 2132025325;

  public static int tHelloString = 2132025273;

  public static int text_to_code_wait_for_none_exists = 2132025326;

  public static int new_string = 2132025274;

  public static int text_to_code_wait_for_exists_no_timout = 2132025327;

  public static int say_hello = 2132025275;

  public static int text_to_code_wait_for_none_exists_blocking = 2132025328;

  public static int yahoo = 2132025276;

  public static int text_to_code_generate_resource_content = 2132025329;

  public static int string_with_d = 2132025277;

  public static int text_to_code_get_color_by_bitmap = 2132025335;

  public static int string_with_f = 2132025278;

  public static int text_to_code_resource_scroll = 2132025336;

  public static int string_with_i = 2132025279;

  public static int text_to_code_get_resource_dimension = 2132025339;

  public static int string_with_l_or_m = 2132025280;

  public static int text_to_code_generate_asset_content = 2132025342;

  public static int string_with_o = 2132025281;

  public static int text_to_code_list_folder = 2132025343;

  public static int string_with_n = 2132025282;

  public static int text_to_code_launch_applet = 2132025344;

  public static int string_with_u = 2132025283;

  public static int text_to_code_launch_applet_root = 2132025345;

  public static int string_with_v = 2132025284;

  public static int text_to_code_assert_lesser_than = 2132025346;

  public static int string_with_xp = 2132025285;

  public static int text_to_code_get_pixel_image = 2132025347;

  public static int string_with_y = 2132025286;

  public static int text_to_code_long_click = 2132025349;

  public static int string_with_s = 2132025287;

  public static int text_to_code_screen_shot_sync = 2132025353;

  public static int string_with_t = 2132025288;

  public static int text_to_code_screen_shot_async = 2132025354;

  public static int string_with_j = 2132025289;

  public static int text_to_code_wait_for_screen_shot = 2132025355;

  public static int string_with_p = 2132025290;

  public static int text_to_code_verify_pixel_image = 2132025356;

  public static int string_with_w = 2132025291;

  public static int text_to_code_get_pixel_from_current_screen = 2132025357;

  public static int string_with_x = 2132025292;

  public static int text_to_code_verify_pixel_screen = 2132025358;

  public static int string_with_x_and = 2132025293;

  public static int text_to_code_get_root_editText = 2132025359;

  public static int string_with_z = 2132025294;

  /**
   * Last literal id; the fields below take their values from the build's generated R.string table
   * instead of fixed numbers.
   */
  public static int text_to_code_wait_for_exists_exception = 2132025360;

  // money: the ids its callers read
  public static int COUNTED_FOR_PERIOD = R.string.transfer_counted_for_period;
  /**
   * In this group each field reads the R.string entry named transfer_ plus the field name in snake
   * case: CTA reads transfer_cta, addCashMessage reads transfer_add_cash_message and
   * COUNTED_FOR_PERIOD reads transfer_counted_for_period.
   */
  public static int CTA = R.string.transfer_cta;
  public static int REVIEW_SALE_FAILED = R.string.transfer_review_sale_failed;
  public static int TITLE = R.string.transfer_title;
  public static int WHERE_GOING = R.string.transfer_where_going;
  /**
   * addCashMessage and addCashTitle, like the linkBank and moveMoney fields further down, are
   * independent fields; reassigning one leaves its partner unchanged.
   */
  public static int addCashMessage = R.string.transfer_add_cash_message;
  public static int addCashTitle = R.string.transfer_add_cash_title;
  public static int addressChangeTitle = R.string.transfer_address_change_title;
  public static int addressOptionBody = R.string.transfer_address_option_body;
  public static int addressOptionHint = R.string.transfer_address_option_hint;
  public static int addressSearchAccordionTitle = R.string.transfer_address_search_accordion_title;
  public static int addressSearchHint = R.string.transfer_address_search_hint;
  public static int continue_sell_stock = R.string.transfer_continue_sell_stock;
  public static int ctaButton = R.string.transfer_cta_button;
  public static int description = R.string.transfer_description;
  public static int dont_sell_stock = R.string.transfer_dont_sell_stock;
  public static int firstFundTitle = R.string.transfer_first_fund_title;
  /**
   * Field names already in snake case keep their spelling after the prefix, so
   * first_fund_external_bank_dd_subtitle reads transfer_first_fund_external_bank_dd_subtitle.
   */
  public static int first_fund_external_bank_dd_subtitle = R.string.transfer_first_fund_external_bank_dd_subtitle;
  public static int first_fund_external_bank_dd_title = R.string.transfer_first_fund_external_bank_dd_title;
  public static int first_fund_external_bank_disclaimer = R.string.transfer_first_fund_external_bank_disclaimer;
  public static int first_fund_external_bank_headline = R.string.transfer_first_fund_external_bank_headline;
  public static int first_fund_external_bank_select = R.string.transfer_first_fund_external_bank_select;
  public static int first_fund_external_bank_selected = R.string.transfer_first_fund_external_bank_selected;
  public static int first_fund_external_bank_title = R.string.transfer_first_fund_external_bank_title;
  public static int fromPrefix = R.string.transfer_from_prefix;
  public static int i0 = R.string.transfer_i0;
  public static int i_would_like_to_transfer = R.string.transfer_i_would_like_to_transfer;
  public static int j0 = R.string.transfer_j0;
  public static int l0 = R.string.transfer_l0;
  public static int last_chance = R.string.transfer_last_chance;
  public static int last_chance_desc = R.string.transfer_last_chance_desc;
  public static int let_me_cancel = R.string.transfer_let_me_cancel;
  public static int linkBankAction = R.string.transfer_link_bank_action;
  public static int linkBankMessage = R.string.transfer_link_bank_message;
  public static int linkBankTitle = R.string.transfer_link_bank_title;
  public static int link_external_account = R.string.transfer_link_external_account;
  public static int m0 = R.string.transfer_m0;
  public static int maxTransferAmountFormat = R.string.transfer_max_transfer_amount_format;
  public static int mismatchedAddressBody = R.string.transfer_mismatched_address_body;
  public static int mismatchedAddressHeadline = R.string.transfer_mismatched_address_headline;
  public static int moveMoneyMessage = R.string.transfer_move_money_message;
  public static int moveMoneyTitle = R.string.transfer_move_money_title;
  public static int n0 = R.string.transfer_n0;
  public static int o0 = R.string.transfer_o0;
  public static int retireInfoTitle = R.string.transfer_retire_info_title;
  public static int selectFromAccount = R.string.transfer_select_from_account;
  public static int selectToAccount = R.string.transfer_select_to_account;
  public static int source_selection_retire_info = R.string.transfer_source_selection_retire_info;
  public static int stock_paused = R.string.transfer_stock_paused;
  /**
   * The seven summary*Label fields each read their own transfer_summary_*_label entry;
   * summaryFeeLabel, for example, reads transfer_summary_fee_label.
   */
  public static int summaryAmountLabel = R.string.transfer_summary_amount_label;
  public static int summaryAvailabilityLabel = R.string.transfer_summary_availability_label;
  public static int summaryDateLabel = R.string.transfer_summary_date_label;
  public static int summaryDestinationLabel = R.string.transfer_summary_destination_label;
  public static int summaryFeeLabel = R.string.transfer_summary_fee_label;
  public static int summarySourceLabel = R.string.transfer_summary_source_label;
  public static int summaryTotalReceivedLabel = R.string.transfer_summary_total_received_label;
  /**
   * Reads the same R.string.transfer_title as TITLE, so the two fields start equal, and renaming
   * that resource changes both.
   */
  public static int title = R.string.transfer_title;
  public static int toPrefix = R.string.transfer_to_prefix;
  public static int toolbarTitle = R.string.transfer_toolbar_title;
  /**
   * A field whose name already starts with transfer still gets the prefix, so transferAmount reads
   * transfer_transfer_amount and transfer_failed_title reads transfer_transfer_failed_title.
   */
  public static int transferAmount = R.string.transfer_transfer_amount;
  public static int transferLimitsTitle = R.string.transfer_transfer_limits_title;
  public static int transferMenuTitle = R.string.transfer_transfer_menu_title;
  public static int transfer_failed_default_text = R.string.transfer_transfer_failed_default_text;
  public static int transfer_failed_description = R.string.transfer_transfer_failed_description;
  public static int transfer_failed_title = R.string.transfer_transfer_failed_title;
  /**
   * A field added to this group keeps the naming rule only if its value is R.string.transfer_
   * followed by the field name in snake case.
   */
  public static int why_stock_then_custody = R.string.transfer_why_stock_then_custody;
}
