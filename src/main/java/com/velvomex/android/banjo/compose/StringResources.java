/*
 * Supplies a flat table of named int values for user-facing text. They are public static fields of
 * an abstract class, so any code reads them by name, such as StringResources.select_all, without
 * making an instance. The fields form two runs: the first takes numeric literals written here in
 * strictly rising order, and the second copies entries of the R.string class in this same package.
 * There are no methods, so the only code that runs is the static initializer, which assigns each
 * field in declaration order when the class is first initialized. No field is final, so an
 * assignment anywhere replaces the value for every reader from then on.
 */
package com.velvomex.android.banjo.compose;

/**
 * Declared abstract but with no abstract member, so its only effect is that new StringResources()
 * does not compile, while a subclass could still be instantiated. Static fields belong to the
 * class itself, so reading a field through a subclass name or through any instance reaches the
 * same single slot, and an assignment through one of those paths is seen through all of them.
 */
public abstract class StringResources {

    /**
     * Like every field here, this one is not final, so it is not a constant expression. It cannot
     * serve as a switch case label or an annotation element value, and javac does not inline it
     * into callers. Code that branches on these values has to use if/else with ==, and each read
     * fetches whatever the field holds at that moment.
     */
    public static int select_all = 2132017654;
    /**
     * The literal values climb strictly from 2132017654 on select_all to 2132019717 on the last
     * literal field, and no value is repeated, so an == test tells any two literal fields apart.
     * Putting a new literal field where its number belongs keeps that order and lets a reader find
     * a value by scanning.
     */
    public static int accounts_abe_title = 2132017657;
    public static int accounts_abe_desc_first = 2132017660;
    public static int accounts_abe_desc_second = 2132017661;
    public static int accounts_abe_desc_third = 2132017663;
    public static int accounts_abe_no_external_disclaimer = 2132017666;
    public static int accounts_abe_subtext = 2132017670;
    /**
     * Three option groups follow, each with its own title, accounts and cta field; for example the
     * three titles hold 2132017672, 2132017684 and 2132017689. Among these groups only option one
     * has a cta_disclaimer field and only option three has a cta_price field, so code that treats
     * the options alike cannot assume each has the same set of fields.
     */
    public static int accounts_abe_option_one_sa_title = 2132017672;
    public static int accounts_abe_option_one_sa_accounts = 2132017676;
    public static int accounts_abe_option_one_sa_cta = 2132017678;
    public static int accounts_abe_option_one_sa_cta_disclaimer = 2132017680;
    public static int accounts_abe_option_two_sa_title = 2132017684;
    public static int accounts_abe_option_two_sa_accounts = 2132017685;
    public static int accounts_abe_option_two_sa_cta = 2132017687;
    public static int accounts_abe_option_three_sa_title = 2132017689;
    public static int accounts_abe_option_three_sa_accounts = 2132017698;
    public static int accounts_abe_option_three_sa_cta = 2132017699;
    public static int accounts_abe_option_three_sa_cta_price = 2132017701;
    /**
     * This field and abe_funding_mode_select_account_no_instruments_found (2132017978, much
     * further down) share a prefix but sit far apart, because fields are placed by value rather
     * than by prefix. When changing one feature's texts, search the whole file for its prefix
     * instead of relying on neighbouring lines.
     */
    public static int abe_funding_mode_select_account_info = 2132017706;
    public static int instrument_item_select_instrument_cta = 2132017707;
    public static int linked_accounts_link_account = 2132017710;
    /**
     * The cd banner fields that follow mix plain and _v2 variants. Each _v2 holds a number a
     * little above its plain partner: accounts_cd_banner_option_two_planning_title is 2132017722
     * and its _v2 is 2132017723. The two are therefore separate values and never compare equal.
     */
    public static int accounts_cd_banner_title = 2132017712;
    public static int accounts_cd_banner_option_one_planned_title = 2132017713;
    public static int accounts_cd_banner_option_one_cta = 2132017714;
    public static int accounts_cd_banner_option_one_cta_price = 2132017715;
    public static int accounts_cd_banner_option_one_cta_description = 2132017718;
    public static int accounts_cd_banner_option_two_planning_title = 2132017722;
    /**
     * Choosing between a field and its _v2 partner changes the int passed on: a comparison against
     * 2132017722 does not match 2132017723. Moving from the plain field to the _v2 field means
     * updating both the place that hands out the value and every comparison made against it.
     */
    public static int accounts_cd_banner_option_two_planning_title_v2 = 2132017723;
    public static int accounts_cd_banner_option_two_planning_implore_to_explore = 2132017731;
    public static int accounts_cd_banner_option_two_planning_implore_to_explore_v2 = 2132017733;
    public static int accounts_cd_banner_option_two_planning_cta = 2132017740;
    public static int accounts_cd_banner_option_two_planned_with_active_card_title = 2132017747;
    public static int accounts_cd_banner_option_two_planned_with_active_card_title_v2 = 2132017748;
    public static int accounts_cd_banner_option_two_planned_with_active_card_implore_to_explore = 2132017755;
    public static int accounts_cd_banner_option_one_planning_title = 2132017761;
    public static int accounts_cd_banner_option_one_planned_with_inactive_card_title = 2132017763;
    public static int accounts_cd_banner_option_one_planned_with_inactive_card_title_v2 = 2132017766;
    public static int accounts_cd_banner_option_one_planned_with_pending_account_title = 2132017767;
    public static int accounts_cd_banner_option_one_planned_with_pending_account_title_v2 = 2132017768;
    /**
     * These three titles run monthly, semi-monthly, weekly (2132017773, 2132017775, 2132017777),
     * as do the explore_cd_modal_planned_for_* fields further on, while the
     * auto_deposit_schedule_* fields list weekly first. Mapping a period to one of these groups
     * must go by name, since picking by position would give the wrong period in one group or the
     * other.
     */
    public static int accounts_cd_banner_option_three_planned_for_monthly_certified_deposit_title = 2132017773;
    public static int accounts_cd_banner_option_three_planned_for_semi_monthly_certified_deposit_title = 2132017775;
    public static int accounts_cd_banner_option_three_planned_for_weekly_certified_deposit_title = 2132017777;
    public static int accounts_cd_banner_option_three_planned_with_active_card_title = 2132017778;
    public static int accounts_cd_banner_explore_certified_deposit_link = 2132017783;
    public static int accounts_cd_banner_explore_certified_deposit_link_v2 = 2132017784;
    public static int accounts_cd_plan_your_paycheck = 2132017787;
    public static int accounts_cd_enabling_certified_deposit_message = 2132017788;
    public static int accounts_cd_pending_account_version_2 = 2132017790;
    public static int accounts_cd_inactive_card_warning_version_2 = 2132017791;
    /**
     * recurring_plan_failure_title and the two first_time_user_pending_card fields after it stand
     * alone between the cd fields and the topic families below; their neighbours share no prefix
     * with them, so nothing ties them to the surrounding blocks.
     */
    public static int recurring_plan_failure_title = 2132017797;
    public static int first_time_user_pending_card_title = 2132017803;
    public static int first_time_user_pending_card_description = 2132017804;
    public static int stash_lounge_welcome_message = 2132017805;
    /**
     * Three families cover the same topics, with suffixes _seg_title, _desc and _region. Each
     * family lists its topics in a different order: the titles begin with credit_builder
     * (2132017806), the descriptions with shopping (2132017860). Going from a topic's title to its
     * description must therefore use the topic's own field name, never the title's position.
     */
    public static int stash_lounge_credit_builder_seg_title = 2132017806;
    public static int stash_lounge_profile_seg_title = 2132017811;
    public static int stash_lounge_learn_seg_title = 2132017814;
    public static int stash_lounge_shopping_seg_title = 2132017817;
    public static int stash_lounge_health_well_being_seg_title = 2132017820;
    public static int stash_lounge_fitness_seg_title = 2132017824;
    public static int stash_lounge_small_business_seg_title = 2132017826;
    public static int stash_lounge_pets_seg_title = 2132017830;
    public static int stash_lounge_scholarships_seg_title = 2132017831;
    public static int stash_lounge_identity_theft_seg_title = 2132017838;
    public static int stash_lounge_finances_seg_title = 2132017843;
    public static int stash_lounge_home_seg_title = 2132017850;
    public static int stash_lounge_investment_seg_title = 2132017853;
    public static int stash_lounge_retirement_seg_title = 2132017859;
    /**
     * A title and a description for one topic differ only in their suffix, for example the
     * shopping title holds 2132017817 and the shopping description 2132017860. Renaming a topic
     * means touching each family on its own, since the fields are not next to each other.
     */
    public static int stash_lounge_shopping_desc = 2132017860;
    public static int stash_lounge_finances_desc = 2132017865;
    public static int stash_lounge_identity_theft_desc = 2132017866;
    public static int stash_lounge_small_business_desc = 2132017874;
    public static int stash_lounge_profile_desc = 2132017876;
    public static int stash_lounge_credit_builder_desc = 2132017878;
    public static int stash_lounge_health_well_being_desc = 2132017882;
    public static int stash_lounge_retirement_desc = 2132017884;
    public static int stash_lounge_investment_desc = 2132017888;
    public static int stash_lounge_pets_desc = 2132017890;
    public static int stash_lounge_scholarships_desc = 2132017900;
    public static int stash_lounge_learn_desc = 2132017906;
    public static int stash_lounge_home_desc = 2132017907;
    public static int stash_lounge_fitness_desc = 2132017908;
    /**
     * Seven of the nine _region fields (2132017914 to 2132017920) hold consecutive numbers, but
     * nothing in this class depends on that, so code must not derive one region value from another
     * by adding an offset.
     */
    public static int stash_lounge_retirement_region = 2132017910;
    public static int stash_lounge_credit_builder_region = 2132017911;
    public static int stash_lounge_small_business_region = 2132017914;
    public static int stash_lounge_finances_region = 2132017915;
    public static int stash_lounge_identity_theft_region = 2132017916;
    public static int stash_lounge_shopping_region = 2132017917;
    public static int stash_lounge_profile_region = 2132017918;
    public static int stash_lounge_learn_region = 2132017919;
    public static int stash_lounge_home_region = 2132017920;
    /**
     * The stg_pending_transfer fields include an adjacent cancel and retry pair (2132017934 and
     * 2132017935); as two distinct ints they are told apart with a plain == test.
     */
    public static int stg_pending_transfer_ach_doc_invalid_title = 2132017925;
    public static int stg_pending_transfer_register_bank_account_message = 2132017932;
    public static int stg_pending_transfer_check_ach_doc_email = 2132017933;
    public static int stg_pending_transfer_cancel = 2132017934;
    public static int stg_pending_transfer_retry = 2132017935;
    public static int stg_incomplete_transfer_finish_registration_title = 2132017942;
    public static int stg_incomplete_transfer_finish_registration_message = 2132017943;
    /**
     * These add-account fields share the stg_ prefix with stg_add_card_account at 2132018631, far
     * below, so the add-account texts are not gathered in one place and a prefix search is needed
     * to find them all.
     */
    public static int stg_account_add_option_title = 2132017951;
    public static int stg_add_bank_account_tile_title = 2132017956;
    public static int stg_add_contribution_account = 2132017959;
    public static int linked_accounts_contribute_from_message = 2132017963;
    public static int stg_account_selection_add_new_instrument = 2132017977;
    public static int abe_funding_mode_select_account_no_instruments_found = 2132017978;
    /**
     * The explore_cd_modal_ run spans 2132017979 to 2132017993, and acs_title (2132017992) lands
     * inside it only because its number falls there. Moving or renaming acs_title has no bearing
     * on the modal fields around it.
     */
    public static int explore_cd_modal_bottom_text = 2132017979;
    public static int explore_cd_modal_dismiss_btn = 2132017980;
    public static int explore_cd_modal_explore_link_btn = 2132017981;
    public static int explore_cd_modal_planned_for_desc = 2132017982;
    public static int explore_cd_modal_planned_for_monthly_desc = 2132017985;
    public static int explore_cd_modal_planned_for_semi_monthly_desc = 2132017986;
    public static int explore_cd_modal_planned_for_weekly_desc = 2132017988;
    public static int explore_cd_modal_pending_desc = 2132017989;
    public static int explore_cd_modal_title = 2132017990;
    public static int explore_cd_modal_top_text = 2132017991;
    public static int acs_title = 2132017992;
    public static int explore_cd_modal_cta_planning_desc = 2132017993;
    /**
     * The four account_base balance fields take consecutive numbers 2132017994 to 2132017997 in
     * the order balance, earning, pending, outstanding; that adjacency is incidental, so reference
     * each one by name.
     */
    public static int account_base_balance = 2132017994;
    public static int account_base_earning_balance = 2132017995;
    public static int account_base_pending_balance = 2132017996;
    public static int account_base_outstanding_balance = 2132017997;
    /**
     * Weekly, semi-monthly and monthly appear here in that order (2132017998, 2132017999,
     * 2132018001), the reverse of the cd banner titles above.
     */
    public static int auto_deposit_schedule_weekly = 2132017998;
    public static int auto_deposit_schedule_semi_monthly = 2132017999;
    public static int auto_deposit_schedule_monthly = 2132018001;
    public static int stg_subscription_detail_bottom_sheet_date_range = 2132018003;
    public static int pending_index = 2132018004;
    /**
     * Four interval options follow the label and the sheet title: day, two_week, twice_month and
     * month hold consecutive values 2132018007 to 2132018010.
     */
    public static int rule_interval_btn_label = 2132018005;
    public static int rule_bottom_sheet_interval_title = 2132018006;
    public static int rule_bottom_sheet_interval_day = 2132018007;
    public static int rule_bottom_sheet_interval_two_week = 2132018008;
    public static int rule_bottom_sheet_interval_twice_month = 2132018009;
    public static int rule_bottom_sheet_interval_month = 2132018010;
    public static int rule_value_btn_label = 2132018012;
    public static int rule_bottom_sheet_amount_title = 2132018013;
    public static int rule_account_btn_label = 2132018015;
    public static int stg_deactivated_card = 2132018018;
    public static int portfolio_list_brokerage_account = 2132018019;
    /**
     * withdrawal_method_btn_label (2132018043), just below, has two fields with the same
     * withdrawal_method_ prefix far down at 2132018612 and 2132018613, so any change to the
     * withdrawal method texts has to cover both places.
     */
    public static int tag_custom_fees_available = 2132018042;
    public static int withdrawal_method_btn_label = 2132018043;
    public static int withdrawal_found_fees_header = 2132018050;
    /**
     * Each string_ field is named after the number it holds, so string_2132018084 is 2132018084.
     * Name and value have to change together; editing only the value leaves a name that reports a
     * different number from the one the field carries.
     */
    public static int string_2132018084 = 2132018084;
    public static int string_2132018086 = 2132018086;
    public static int string_2132018087 = 2132018087;
    public static int string_2132018091 = 2132018091;
    public static int string_2132018092 = 2132018092;
    public static int string_2132018093 = 2132018093;
    public static int string_2132018112 = 2132018112;
    public static int string_2132018116 = 2132018116;
    public static int string_2132018117 = 2132018117;
    public static int string_2132018120 = 2132018120;
    public static int string_2132018136 = 2132018136;
    public static int string_2132018138 = 2132018138;
    public static int string_2132018144 = 2132018144;
    public static int string_2132018145 = 2132018145;
    public static int string_2132018153 = 2132018153;
    public static int string_2132018154 = 2132018154;
    public static int string_2132018155 = 2132018155;
    public static int string_2132018159 = 2132018159;
    public static int string_2132018163 = 2132018163;
    public static int string_2132018164 = 2132018164;
    public static int string_2132018170 = 2132018170;
    public static int string_2132018172 = 2132018172;
    public static int string_2132018181 = 2132018181;
    public static int string_2132018186 = 2132018186;
    public static int string_2132018189 = 2132018189;
    public static int string_2132018190 = 2132018190;
    public static int string_2132018191 = 2132018191;
    public static int string_2132018194 = 2132018194;
    public static int string_2132018197 = 2132018197;
    public static int string_2132018198 = 2132018198;
    public static int string_2132018199 = 2132018199;
    public static int string_2132018201 = 2132018201;
    public static int string_2132018203 = 2132018203;
    public static int string_2132018204 = 2132018204;
    public static int string_2132018212 = 2132018212;
    public static int string_2132018214 = 2132018214;
    public static int string_2132018230 = 2132018230;
    public static int string_2132018236 = 2132018236;
    public static int string_2132018242 = 2132018242;
    public static int string_2132018249 = 2132018249;
    public static int string_2132018251 = 2132018251;
    public static int string_2132018255 = 2132018255;
    public static int string_2132018265 = 2132018265;
    public static int string_2132018277 = 2132018277;
    public static int string_2132018278 = 2132018278;
    public static int string_2132018279 = 2132018279;
    public static int string_2132018280 = 2132018280;
    public static int string_2132018300 = 2132018300;
    public static int string_2132018304 = 2132018304;
    public static int string_2132018313 = 2132018313;
    /**
     * string_2132018329 through string_2132018337 form a block of nine consecutive values, and
     * string_2132018340 through string_2132018348 another block of nine; since each suffix is the
     * value, either block reads without a lookup.
     */
    public static int string_2132018329 = 2132018329;
    public static int string_2132018330 = 2132018330;
    public static int string_2132018331 = 2132018331;
    public static int string_2132018332 = 2132018332;
    public static int string_2132018333 = 2132018333;
    public static int string_2132018334 = 2132018334;
    public static int string_2132018335 = 2132018335;
    public static int string_2132018336 = 2132018336;
    public static int string_2132018337 = 2132018337;
    public static int string_2132018340 = 2132018340;
    public static int string_2132018341 = 2132018341;
    public static int string_2132018342 = 2132018342;
    public static int string_2132018343 = 2132018343;
    public static int string_2132018344 = 2132018344;
    public static int string_2132018345 = 2132018345;
    public static int string_2132018346 = 2132018346;
    public static int string_2132018347 = 2132018347;
    public static int string_2132018348 = 2132018348;
    public static int string_2132018354 = 2132018354;
    public static int string_2132018356 = 2132018356;
    public static int string_2132018362 = 2132018362;
    public static int string_2132018365 = 2132018365;
    public static int string_2132018374 = 2132018374;
    public static int string_2132018385 = 2132018385;
    public static int string_2132018389 = 2132018389;
    public static int string_2132018392 = 2132018392;
    public static int string_2132018416 = 2132018416;
    public static int string_2132018422 = 2132018422;
    public static int string_2132018434 = 2132018434;
    public static int string_2132018466 = 2132018466;
    public static int string_2132018467 = 2132018467;
    public static int string_2132018468 = 2132018468;
    public static int string_2132018471 = 2132018471;
    public static int string_2132018473 = 2132018473;
    public static int string_2132018475 = 2132018475;
    public static int string_2132018478 = 2132018478;
    public static int string_2132018479 = 2132018479;
    public static int string_2132018480 = 2132018480;
    public static int string_2132018483 = 2132018483;
    public static int string_2132018489 = 2132018489;
    public static int string_2132018490 = 2132018490;
    public static int string_2132018507 = 2132018507;
    public static int string_2132018512 = 2132018512;
    public static int string_2132018544 = 2132018544;
    public static int string_2132018550 = 2132018550;
    public static int string_2132018570 = 2132018570;
    public static int string_2132018571 = 2132018571;
    public static int string_2132018582 = 2132018582;
    public static int string_2132018587 = 2132018587;
    public static int string_2132018588 = 2132018588;
    public static int string_2132018594 = 2132018594;
    public static int string_2132018596 = 2132018596;
    public static int string_2132018606 = 2132018606;
    /**
     * These two bottom-sheet fields (2132018612 for bank, 2132018613 for card) sit among string_
     * fields only because of their values; they share the withdrawal_method_ prefix with
     * withdrawal_method_btn_label higher up.
     */
    public static int withdrawal_method_bottom_sheet_bank_body = 2132018612;
    public static int withdrawal_method_bottom_sheet_card_body = 2132018613;
    public static int string_2132018623 = 2132018623;
    public static int stg_add_card_account = 2132018631;
    /**
     * The stg_sts_ fields come as route_error, route_resolution and init_failure kinds plus
     * stg_sts_error_connectivity_error, and they are interleaved by value with generic_error,
     * last_sync_postfix and dismiss. Code choosing a message per outcome has to name each field,
     * because the values are not grouped by kind.
     */
    public static int stg_sts_route_error_location_not_found = 2132018639;
    public static int stg_sts_route_resolution_outside_us = 2132018654;
    public static int stg_sts_route_resolution_unsupported_device = 2132018655;
    public static int stg_sts_route_resolution_antivirus = 2132018679;
    public static int stg_sts_route_resolution_connection_error = 2132018689;
    public static int stg_sts_init_failure_sdk_init_error = 2132018690;
    public static int generic_error = 2132018693;
    public static int last_sync_postfix = 2132018694;
    public static int stg_sts_init_failure_device_not_enrolled = 2132018695;
    public static int stg_sts_route_resolution_dry_flow = 2132018698;
    /**
     * dismiss (2132018699) and explore_cd_modal_dismiss_btn (2132017980) are separate values, so a
     * check for one does not catch the other.
     */
    public static int dismiss = 2132018699;
    public static int stg_sts_route_error_user_decisioned = 2132018702;
    public static int stg_sts_route_error_expired_profile_id = 2132018703;
    public static int stg_sts_route_error_invalid_device = 2132018704;
    public static int stg_sts_error_connectivity_error = 2132018715;
    public static int stg_credit_builder_review_screen_primary_cta = 2132018720;
    public static int stg_credit_builder_review_screen_body = 2132018721;
    public static int stg_credit_builder_ach_removed_message = 2132018723;
    public static int stg_dialog_connection_not_found_title = 2132018724;
    public static int stg_dialog_connection_not_found_message = 2132018725;
    public static int stg_more_details_spouse = 2132018726;
    /**
     * The dual_apply_card fields come in partial and full forms: the banner title is 2132018731
     * partial and 2132018732 full, the spouse list title 2132018735 partial and 2132018736 full.
     * The forms are distinct ints, so code choosing a form must select the field explicitly.
     */
    public static int dual_apply_card_title_spouse = 2132018728;
    public static int dual_apply_card_title_full = 2132018730;
    public static int dual_apply_card_stash_banner_title_partial = 2132018731;
    public static int dual_apply_card_stash_banner_title_full = 2132018732;
    public static int line_degree = 2132018733;
    /**
     * empty_string (2132018734) and empty_string_v2 (2132019007, much further down) are two fields
     * with different values, so an == comparison against one never matches the other.
     */
    public static int empty_string = 2132018734;
    public static int dual_apply_card_application_for_spouse_list_title_partial = 2132018735;
    public static int dual_apply_card_application_for_spouse_list_title_full = 2132018736;
    public static int dual_apply_card_concurrent_error_button_primary = 2132018737;
    /**
     * The ugi_edit_card_member fields split into comingled and virtual_only forms; the two banner
     * titles are adjacent at 2132018739 and 2132018740.
     */
    public static int ugi_edit_card_member_banner_title_comingled = 2132018739;
    public static int ugi_edit_card_member_banner_title_virtual_only = 2132018740;
    public static int ugi_edit_card_member_cta_primary = 2132018741;
    public static int ugi_card_balance_gen_title = 2132018744;
    /**
     * The comingled no-match sheet has four fields on consecutive values 2132018745 to 2132018748
     * (title, subtitle, primary and secondary button), while the virtual_only sheet has a title
     * (2132018749) and a detail (2132018751). The two sheets differ in shape, so code building
     * either one reads its own set of fields.
     */
    public static int ugi_edit_card_member_no_match_sheet_title_comingled = 2132018745;
    public static int ugi_edit_card_member_no_match_sheet_subtitle_comingled = 2132018746;
    public static int ugi_edit_card_member_no_match_sheet_button_primary_comingled = 2132018747;
    public static int ugi_edit_card_member_no_match_sheet_button_secondary_comingled = 2132018748;
    public static int ugi_edit_card_member_no_match_sheet_title_virtual_only = 2132018749;
    public static int ugi_edit_card_member_no_match_sheet_detail_virtual_only = 2132018751;
    public static int ugi_edit_card_member_cta_secondary = 2132018752;
    /**
     * The stg_card_activation_ fields are spread from 2132018754 to 2132018841 among unrelated
     * fields, so renaming them needs a search for the prefix.
     */
    public static int stg_card_activation_activation_process = 2132018754;
    public static int card_failed_label = 2132018755;
    public static int stg_no_accounts_found_title = 2132018756;
    public static int stg_check_deposit_description_body = 2132018757;
    public static int stg_check_deposit_not_now_cta = 2132018758;
    public static int stg_check_deposit_add_now_cta = 2132018759;
    public static int stg_open_another_savings_title = 2132018760;
    public static int stg_linked_bank_select_account_bs_title = 2132018761;
    public static int stg_check_deposit_back_side_description_body = 2132018767;

    /**
     * The blank line above has no effect; the rising order continues from 2132018767 to 2132018768
     * here.
     */
    public static int ugi_card_no_match_sheet_title = 2132018768;
    /**
     * no (2132018770) is declared before yes (2132018773) and holds the smaller value; neither can
     * be derived from the other, so code mapping a boolean to one of them names each field.
     */
    public static int no = 2132018770;
    public static int stg_card_activation_close_button_content_description = 2132018771;
    public static int dual_apply_card_title_partial_initial_spouse = 2132018772;
    public static int yes = 2132018773;
    public static int stg_card_activation_lesson_description_line_one = 2132018775;
    public static int agree_terms_and_privacy_description = 2132018776;
    public static int next_button = 2132018778;
    public static int stg_credit_builder_credit_card_provider_discover = 2132018784;
    public static int connect_with_goal_linked_account_message = 2132018788;
    public static int connect_retry_button_description = 2132018789;
    public static int stg_balance_display_header = 2132018792;
    public static int stg_credit_card_term_and_disclosure_title = 2132018793;
    public static int ugi_card_tx_gen_text_gen = 2132018794;
    public static int view_credit_card_value_prop_virtual_card = 2132018795;
    public static int os_virtual_card_cta_receive = 2132018802;
    /**
     * auto_deposit_approved_default_title (2132018805) is separate from auto_deposit_default_title
     * (2132019681) further down, although the names differ only by the word approved.
     */
    public static int auto_deposit_approved_default_title = 2132018805;
    public static int ugi_card_item_virtual_only = 2132018806;
    public static int stg_card_activation_virtual_card_credential_detail = 2132018807;
    public static int ugi_card_item_comingled_virtual = 2132018810;
    public static int ugi_card_virtual_only_card_ineligible_title = 2132018811;
    public static int open_acats_virtual_card_activation_card_active = 2132018814;
    public static int open_acats_virtual_card_activation_title_gen = 2132018815;
    public static int os_transfer_offer_learn_more_content_description = 2132018819;
    public static int apply_physical_plastic_access_title_virtual_only = 2132018827;
    public static int needs_attention_label = 2132018828;
    public static int apply_physical_plastic_heading_title = 2132018829;
    public static int stg_card_activation_default_activation_exception_dialog_body = 2132018841;
    public static int open_acats_choose_fund_amount_ineligible_detail = 2132018847;
    public static int ugi_edit_card_member_pin_error_retry_title_virtual_only = 2132018852;
    public static int open_acats_choose_fund_amount_end_detail = 2132018889;
    public static int os_transfer_offer_title_comingled_nobalance = 2132018893;
    public static int transfer_confirmation_funding_card_header = 2132018897;
    public static int ugi_card_item_no_pin_virtual_only = 2132018924;
    public static int video_pending_status_title = 2132018925;
    public static int comingled_physical_lock_action_sheet_title_gen_enable = 2132018926;
    public static int tax_withholding_learn_more_content_description = 2132018945;
    public static int ugi_physical_lock_dialog_mask_virtual_only = 2132018946;
    public static int stg = 2132018956;
    public static int retry_button_description = 2132018968;
    public static int ugi_physical_lock_dialog_yes_button_button_gen = 2132018969;
    /**
     * The values jump here from 2132018969 to 2132019004; nothing in this class fills or relies on
     * the space between them.
     */
    public static int category_order_title_name = 2132019004;
    public static int empty_string_v2 = 2132019007;
    public static int ugi_physical_lock_locking_gen_text_gen = 2132019036;
    public static int ugi_card_wallet_physical_lock_action_gen_text_gen = 2132019043;
    public static int ugi_wallet_virtual_only_card_pay_title = 2132019056;
    public static int travel_mode_expire_date = 2132019068;
    public static int ugi_wallet_card_cta_google_pay_primary = 2132019072;
    /**
     * The four lock-state fields unlock_gen, locked_gen, locking_gen and unlocking_gen hold
     * 2132019077, 2132019079, 2132019080 and 2132019082, four different values, so code showing a
     * lock state tells them apart with ==.
     */
    public static int unlock_gen = 2132019077;
    public static int locked_gen = 2132019079;
    public static int locking_gen = 2132019080;
    public static int unlocking_gen = 2132019082;
    /**
     * The three physical_plastic_cta fields use consecutive values 2132019083 to 2132019085:
     * primary, primary_virtual_only, then secondary.
     */
    public static int physical_plastic_cta_primary = 2132019083;
    public static int physical_plastic_cta_primary_virtual_only = 2132019084;
    public static int physical_plastic_cta_secondary = 2132019085;
    public static int ugi_wallet_comingled_comingled_text_comingled = 2132019087;
    public static int physical_plastic_auto_load_title_comingled_unfunded = 2132019090;
    public static int settings_philanthropy_impact_dollars_description = 2132019091;
    public static int stg_savings_created_continue_cta = 2132019092;
    /**
     * converted_amount_symbol_off (2132019093) and converted_amount_symbol_on (2132019111, further
     * down) are not adjacent, so switching between the on and off forms must name the field rather
     * than add an offset.
     */
    public static int converted_amount_symbol_off = 2132019093;
    public static int stg_no_accounts_found_sub_title = 2132019096;
    public static int stg_check_deposit_amount_range_error = 2132019100;
    public static int spend_philanthropic_earnings_action_sheet_primary_cta = 2132019101;
    public static int deposit_details_title = 2132019103;
    public static int pending_earnings_impact_description = 2132019106;
    public static int manual_linked_bank_invalid_account_error_message = 2132019107;
    public static int converted_amount_symbol_on = 2132019111;
    /**
     * current_cd_rate (2132019112) and current_certified_deposit_rate (2132019233) are separate
     * fields with different values, as are dcc_earning_rate (2132019155) and
     * dcc_earning_rate_parenthesized (2132019380).
     */
    public static int current_cd_rate = 2132019112;
    public static int apply_certified_deposit_edit_monthly_funding_action_sheet_modify_cta = 2132019129;
    public static int feature_flag_enabled = 2132019131;
    /**
     * philanthropic_awareness_sheet_desc (2132019148) and
     * settings_philanthropic_awareness_sheet_desc (2132019157) are separate, and the title further
     * down is spelled philanthropy_awareness_sheet_title (2132019247); a search for one spelling
     * misses the other.
     */
    public static int philanthropic_awareness_sheet_desc = 2132019148;
    public static int current_ally_rate = 2132019152;
    public static int dcc_earning_rate = 2132019155;
    public static int settings_philanthropic_awareness_sheet_desc = 2132019157;
    public static int dt_orchestration_modal_welcome_title = 2132019158;
    public static int dt_orchestration_modal_heading_title = 2132019159;
    public static int spend_philanthropic_earnings_action_sheet_confirmation_message = 2132019160;
    public static int impact_pending = 2132019161;
    public static int spend_philanthropic_earnings_action_sheet_title = 2132019162;
    /**
     * The paragraph fields hold first 2132019163, third 2132019171 and second 2132019172, so their
     * values do not follow paragraph order. Read them by name to show them in order; sorting by
     * value would put the third paragraph before the second.
     */
    public static int certified_deposit_rate_bottom_sheet_description_first_paragraph = 2132019163;
    public static int certified_deposit_rate_bottom_sheet_title = 2132019169;
    public static int certified_deposit_rate_bottom_sheet_description_third_paragraph = 2132019171;
    public static int certified_deposit_rate_bottom_sheet_description_second_paragraph = 2132019172;
    public static int certified_deposit_rates_bottom_sheet_please_confirm_description = 2132019176;
    public static int ugi_card_done_popup_title_card_gen = 2132019183;
    public static int pending_earnings_expedite_content = 2132019184;
    public static int next_level_impact_description = 2132019186;
    /**
     * The repeat-passcode messages are split: this error description holds 2132019190, and the
     * not_numeric description holds 2132019288 further down.
     */
    public static int passcode_validation_repeat_passcode_error_description = 2132019190;
    public static int area_code_36 = 2132019191;
    public static int dialog_security_verification_negative_button_text = 2132019192;
    public static int donation_cause_dialog = 2132019193;
    public static int dc_value_and_steps = 2132019194;
    /**
     * error_coach_default_desc (2132019195) and error_coach_desc_validation_error (2132019235) put
     * desc in different places in their names, so a search for error_coach_default finds only one
     * of them.
     */
    public static int error_coach_default_desc = 2132019195;
    public static int ugi_pin_change_error_pin_error_title_gen = 2132019196;
    public static int ugi_pin_change_error_pin_form_warning_label = 2132019197;
    public static int complete_all_daily_quests = 2132019198;
    /**
     * The two comingled_unfreeze parentheticals, ohf (2132019200) and branchless (2132019232), are
     * apart in the file, as are the physical_plastic_auto_load fields below.
     */
    public static int comingled_unfreeze_comingled_parenthetical_ohf_unfreeze = 2132019200;
    public static int apply_card_allowlist_validation_mass_appeal_message = 2132019202;
    public static int virtual_only_card_status_expires_title = 2132019207;
    /**
     * Option 1 is the unfunded_unfrozen case (2132019216) and option 2 the unfunded_frozen case
     * (2132019217); the comingled unfunded title for the same group sits further up at 2132019090.
     */
    public static int physical_plastic_auto_load_option_1_description_unfunded_unfrozen = 2132019216;
    public static int physical_plastic_auto_load_option_2_description_unfunded_frozen = 2132019217;
    public static int comingled_unfreeze_comingled_parenthetical_branchless_unfreeze = 2132019232;
    public static int current_certified_deposit_rate = 2132019233;
    public static int error_coach_desc_validation_error = 2132019235;
    public static int philanthropy_awareness_sheet_title = 2132019247;
    public static int connection_api_key_error_message = 2132019250;
    public static int stock_card_shopping_spend = 2132019271;
    public static int account_detail_title_format = 2132019272;
    public static int virtual_only_card_status_locked_title = 2132019282;
    public static int passcode_validation_repeat_passcode_not_numeric_description = 2132019288;
    public static int epb_review_order_title = 2132019289;
    public static int physical_plastic_custom_open_title_branch_less = 2132019312;
    public static int physical_plastic_custom_open_desc_branch_less = 2132019315;
    public static int app_forced_update_cta_exit = 2132019321;
    public static int auto_deposit_confirmation_subtitle = 2132019332;
    public static int max_withdrawal_value = 2132019337;
    public static int name_matching_connection_error_title = 2132019339;
    public static int ugi_pin_change_form_form_more_label = 2132019344;
    /**
     * comingled_wallet_selector fields are spread from 2132019346 to 2132019651, some with
     * _branchless versions: the carousel description is 2132019631 with _branchless and 2132019642
     * without. Changes to the selector texts need a prefix search rather than a look at
     * neighbouring lines.
     */
    public static int comingled_wallet_selector_title = 2132019346;
    public static int comingled_wallet_selector_card_styles_title = 2132019347;
    public static int comingled_wallet_selector_card_style_virtual_description = 2132019362;
    public static int dcc_earning_rate_parenthesized = 2132019380;
    public static int unlock_and_activate_physical_content = 2132019381;
    public static int manual_push_provisioning_app_selection_title = 2132019385;
    public static int default_amex_psp_success_header = 2132019392;
    public static int manual_push_provisioning_app_selection_google_pay_description = 2132019396;
    /**
     * The virtual_manual_push_provisioning step and page fields take 2132019397 to 2132019399,
     * while the plain manual_push_provisioning step1 and step2 descriptions hold 2132019405 and
     * 2132019406.
     */
    public static int virtual_manual_push_provisioning_step2_how_to_description_label = 2132019397;
    public static int virtual_manual_push_provisioning_page2_title = 2132019398;
    public static int virtual_manual_push_provisioning_page3_title = 2132019399;
    public static int manual_push_provisioning_application_title = 2132019400;
    public static int manual_push_provisioning_step1_description = 2132019405;
    public static int manual_push_provisioning_step2_description = 2132019406;
    public static int os_ugi_default_intro_message = 2132019407;
    public static int enroll_new_device_passcode = 2132019411;
    public static int child_dob_title_spouse = 2132019417;
    public static int child_ssn_title_spouse = 2132019418;
    /**
     * The three spouse accordion apply bullets hold consecutive values 2132019419 to 2132019421,
     * numbered 1 to 3 in the same order in name and value.
     */
    public static int dual_apply_card_accordion_apply_bullet_1_spouse = 2132019419;
    public static int dual_apply_card_accordion_apply_bullet_2_spouse = 2132019420;
    public static int dual_apply_card_accordion_apply_bullet_3_spouse = 2132019421;
    public static int dual_apply_card_accordion_pin_text_spouse = 2132019426;
    public static int dual_apply_card_accordion_card_use_description_spouse = 2132019427;
    /**
     * This string_ field and string_2132019474 below follow the same rule as the earlier string_
     * block: the suffix is the value.
     */
    public static int string_2132019430 = 2132019430;
    public static int need_help_inserting_number = 2132019456;
    public static int car_money_card_verify_ssn_local_offline_without_service = 2132019466;
    public static int dual_apply_card_dcc_step_description_spouse = 2132019468;
    public static int dual_apply_card_accordion_status_label_spouse = 2132019469;
    public static int dual_apply_card_accordion_show_more_label_spouse = 2132019470;
    public static int string_2132019474 = 2132019474;
    public static int dual_apply_card_accordion_review_bullet_1_spouse = 2132019476;
    public static int dual_apply_card_accordion_miscellaneous_bullet_3_spouse = 2132019478;
    public static int dual_apply_card_application_for_spouse_list_name = 2132019483;
    public static int dual_apply_card_application_for_spouse_list_link_to_app = 2132019484;
    public static int provides_devil_dara_shutdown = 2132019496;
    /**
     * ugi_pin_change_error_validation_error_warning (2132019520) is far from the other
     * ugi_pin_change_error fields at 2132019196 and 2132019197, so pin-change error texts are
     * found by prefix, not by position.
     */
    public static int ugi_pin_change_error_validation_error_warning = 2132019520;
    public static int a2a_trans_type_add_value_to_account_card_profile_split = 2132019556;
    public static int ugi_card_tx_cta_push_provisioning_secondary = 2132019557;
    public static int ugi_lock_tx_transaction_more_label_gen = 2132019560;
    public static int network_glance_widget_user_has_credit_account_gen = 2132019580;
    public static int ugi_card_lock_ineligible_frequent_attempts_gen = 2132019592;
    public static int ugi_card_lock_ineligible_pending_tx_body_gen = 2132019593;
    public static int ugi_card_freeze_tx_cta_learn_more_comingled = 2132019621;
    public static int ugi_card_freeze_tx_primary_text_comingled = 2132019625;
    /**
     * These two fields differ in name only by other_ and in value by one (2132019629 and
     * 2132019630), so a rename or a lookup has to check the full name.
     */
    public static int transfer_funds_money_mover_processing_lockstep_detail_finish_funding_card_profile = 2132019629;
    public static int transfer_funds_other_money_mover_processing_lockstep_detail_finish_funding_card_profile = 2132019630;
    public static int comingled_wallet_selector_carousel_description_branchless = 2132019631;
    public static int comingled_wallet_selector_card_top_description_branchless = 2132019632;
    public static int comingled_wallet_selector_card_display_style_title_branchless = 2132019633;
    public static int comingled_wallet_selector_carousel_description = 2132019642;
    public static int comingled_wallet_selector_card_style_description = 2132019647;
    public static int comingled_wallet_selector_card_display_style_heading_statement_branchless = 2132019651;
    public static int epb_terms_subscribe_to_xxx_billings_in_the_amount_of_d = 2132019677;
    public static int upcoming_category = 2132019678;
    /**
     * pending_index_v2 (2132019679) is separate from pending_index (2132018004), and
     * upcoming_index_v2 below holds 2132019709.
     */
    public static int pending_index_v2 = 2132019679;
    public static int auto_deposit_earn_more_strong_title = 2132019680;
    public static int auto_deposit_default_title = 2132019681;
    public static int abe_agreement_consent_subtitle = 2132019683;
    /**
     * This field is spelled speedup, while auto_deposit_speed_up_deposit_title (2132019696) a few
     * lines below is spelled speed_up; they are two fields with different values. The same split
     * appears between auto_deposit_speed_up_deposit_customer_amount (2132019694) and
     * auto_deposit_speedup_deposit_customer_date (2132019708), so check the spelling before
     * choosing one.
     */
    public static int auto_deposit_speedup_deposit_title = 2132019685;
    public static int link_accounts_contribute_from_options_highlight_title = 2132019688;
    public static int pending_messaging = 2132019689;
    public static int auto_deposit_speed_up_deposit_customer_amount = 2132019694;
    public static int auto_deposit_speed_up_deposit_title = 2132019696;
    public static int description_prefix = 2132019697;
    public static int link_accounts_contribute_from_options_highlight_desc = 2132019701;
    public static int pending_title = 2132019707;
    public static int auto_deposit_speedup_deposit_customer_date = 2132019708;
    public static int upcoming_index_v2 = 2132019709;
    /**
     * The extra space before the field name is ignored by Java and does not change the field's
     * name.
     */
    public static int  connect_stash_upcoming_header = 2132019710;
    public static int auto_deposit_earn_more_strong_desc = 2132019712;
    public static int auto_deposit_default_description = 2132019713;
    public static int auto_deposit_speed_up_deposit_description = 2132019716;
    /**
     * Last literal field, holding the highest literal value, 2132019717; every field below takes
     * its value from R.string instead.
     */
    public static int explore_certified_deposit_link_description = 2132019717;

    /*
     * The texts of the banjo.compose labels (read there by these names), each the placeholder string resource of the same name.
     */
    public static int accountTypeLabel = R.string.account_type_label;
    public static int annualDiscountTermsDisclosure = R.string.annual_discount_terms_disclosure;
    public static int annualDiscountTitle = R.string.annual_discount_title;
    public static int atmLocatorText = R.string.atm_locator_text;
    public static int balanceLabel = R.string.balance_label;
    public static int cashDepositHelpText = R.string.cash_deposit_help_text;
    public static int citationBody = R.string.citation_body;
    public static int citationHelper = R.string.citation_helper;
    public static int citationNotice = R.string.citation_notice;
    public static int citationNoticeAltText = R.string.citation_notice_alt_text;
    public static int citationNoticeText = R.string.citation_notice_text;
    public static int citationPrompt = R.string.citation_prompt;
    public static int citationStockBackDisclosure = R.string.citation_stock_back_disclosure;
    public static int citationSummary = R.string.citation_summary;
    public static int partnerTermsAndConditions = R.string.partner_terms_and_conditions;
    public static int billingHeader = R.string.billing_header;
    /**
     * continueButton and teaTradeInContinueButton point to two different entries, continue_button
     * and tea_trade_in_continue_button, so changing one text leaves the other as it was.
     */
    public static int continueButton = R.string.continue_button;
    public static int frequencySheetTitle = R.string.frequency_sheet_title;
    public static int monthlyAmount = R.string.monthly_amount;
    public static int yearlyAmount = R.string.yearly_amount;
    public static int freeOnePeriodBadge = R.string.free_one_period_badge;
    /**
     * planLabelMonthly, planLabelWeekly, planPriceMonthly and planPriceYearly are four separate
     * entries; nothing in this class links a label to the price of the same period.
     */
    public static int planLabelMonthly = R.string.plan_label_monthly;
    public static int planLabelWeekly = R.string.plan_label_weekly;
    public static int planPriceMonthly = R.string.plan_price_monthly;
    public static int planPriceYearly = R.string.plan_price_yearly;
    public static int savingsPercentage = R.string.savings_percentage;
    public static int teaTradeInContinueButton = R.string.tea_trade_in_continue_button;
    public static int dateLabel = R.string.date_label;
    /**
     * The four default style texts are listed alphabetically (Four, One, Three, Two), not
     * numerically, yet each maps to the entry of its own number, such as defaultStyleFourText to
     * default_style_four_text.
     */
    public static int defaultStyleFourText = R.string.default_style_four_text;
    public static int defaultStyleOneText = R.string.default_style_one_text;
    public static int defaultStyleThreeText = R.string.default_style_three_text;
    public static int defaultStyleTwoText = R.string.default_style_two_text;
    /**
     * depositAccountAgreement, its CitationText and its LinkText are three distinct entries;
     * editing the agreement text does not change the citation or link text.
     */
    public static int depositAccountAgreement = R.string.deposit_account_agreement;
    public static int depositAccountAgreementCitationText = R.string.deposit_account_agreement_citation_text;
    public static int depositAccountAgreementLinkText = R.string.deposit_account_agreement_link_text;
    public static int descriptionLabel = R.string.description_label;
    public static int disclosureLibraryLinkText = R.string.disclosure_library_link_text;
    /**
     * dollarShortDate, shortDateText and, near the end of the class, shortDateSectionText map to
     * three separate entries despite the shared short date wording.
     */
    public static int dollarShortDate = R.string.dollar_short_date;
    public static int earlyDirectDepositText = R.string.early_direct_deposit_text;
    public static int feeLabel = R.string.fee_label;
    public static int footerLabel = R.string.footer_label;
    public static int goalCount = R.string.goal_count;
    public static int headerLabel = R.string.header_label;
    public static int insuranceTermsAndConditions = R.string.insurance_terms_and_conditions;
    public static int interestLabel = R.string.interest_label;
    public static int investmentAdvisoryAgreement = R.string.investment_advisory_agreement;
    public static int investmentTicker = R.string.investment_ticker;
    public static int investmentTickerText = R.string.investment_ticker_text;
    public static int limitLabel = R.string.limit_label;
    public static int linkedLabel = R.string.linked_label;
    public static int linkedPrepaidAccountText = R.string.linked_prepaid_account_text;
    public static int linkedSavingsAccountText = R.string.linked_savings_account_text;
    public static int messagingTermsLinkText = R.string.messaging_terms_link_text;
    public static int onlineBankingHelpText = R.string.online_banking_help_text;
    public static int prepaidLabel = R.string.prepaid_label;
    public static int privacyPolicyDisclosure = R.string.privacy_policy_disclosure;
    public static int privacyPolicyTitle = R.string.privacy_policy_title;
    /**
     * The ordinal groups here are sorted alphabetically by the English word, so Eighteenth comes
     * first, and Third sits after Tenth and before Thirteenth. To find a given ordinal, search for
     * the word rather than counting lines.
     */
    public static int resourceLabelsEighteenthText = R.string.resource_labels_eighteenth_text;
    public static int resourceLabelsEleventhText = R.string.resource_labels_eleventh_text;
    public static int resourceLabelsFifteenthText = R.string.resource_labels_fifteenth_text;
    public static int resourceLabelsFifthText = R.string.resource_labels_fifth_text;
    public static int resourceLabelsFirstText = R.string.resource_labels_first_text;
    public static int resourceLabelsFourteenthText = R.string.resource_labels_fourteenth_text;
    public static int resourceLabelsFourthText = R.string.resource_labels_fourth_text;
    public static int resourceLabelsNineteenthText = R.string.resource_labels_nineteenth_text;
    public static int resourceLabelsNinthText = R.string.resource_labels_ninth_text;
    public static int resourceLabelsSecondText = R.string.resource_labels_second_text;
    public static int resourceLabelsSeventeenthText = R.string.resource_labels_seventeenth_text;
    public static int resourceLabelsSixteenthText = R.string.resource_labels_sixteenth_text;
    public static int resourceLabelsSixthText = R.string.resource_labels_sixth_text;
    public static int resourceLabelsTenthText = R.string.resource_labels_tenth_text;
    public static int resourceLabelsThirdText = R.string.resource_labels_third_text;
    public static int resourceLabelsThirteenthText = R.string.resource_labels_thirteenth_text;
    public static int resourceLabelsTwelfthText = R.string.resource_labels_twelfth_text;
    public static int resourceLabelsTwentiethText = R.string.resource_labels_twentieth_text;
    public static int retentionOfferTermsText = R.string.retention_offer_terms_text;
    public static int savingsLabel = R.string.savings_label;
    public static int shortDateText = R.string.short_date_text;
    public static int statusLabel = R.string.status_label;
    public static int stockBackTerms = R.string.stock_back_terms;
    public static int stockBackTermsAndConditionsLinkAltText = R.string.stock_back_terms_and_conditions_link_alt_text;
    public static int stockBackTermsAndConditionsLinkText = R.string.stock_back_terms_and_conditions_link_text;
    public static int stockBackTermsDisclosure = R.string.stock_back_terms_disclosure;
    public static int stockBackTitle = R.string.stock_back_title;
    public static int stockRoundUpsTermsDisclosure = R.string.stock_round_ups_terms_disclosure;
    public static int stockRoundUpsTitle = R.string.stock_round_ups_title;
    public static int subtitleLabel = R.string.subtitle_label;
    /**
     * The ticker labels follow the same alphabetical ordering, from Eighth to Twelfth, each
     * mapping to ticker_labels_ plus its ordinal plus _text.
     */
    public static int tickerLabelsEighthText = R.string.ticker_labels_eighth_text;
    public static int tickerLabelsEleventhText = R.string.ticker_labels_eleventh_text;
    public static int tickerLabelsFifthText = R.string.ticker_labels_fifth_text;
    public static int tickerLabelsFirstText = R.string.ticker_labels_first_text;
    public static int tickerLabelsFourthText = R.string.ticker_labels_fourth_text;
    public static int tickerLabelsNinthText = R.string.ticker_labels_ninth_text;
    public static int tickerLabelsSecondText = R.string.ticker_labels_second_text;
    public static int tickerLabelsSeventhText = R.string.ticker_labels_seventh_text;
    public static int tickerLabelsTenthText = R.string.ticker_labels_tenth_text;
    public static int tickerLabelsThirdText = R.string.ticker_labels_third_text;
    public static int tickerLabelsTwelfthText = R.string.ticker_labels_twelfth_text;
    public static int titleLabel = R.string.title_label;
    public static int transactionCalendarYearText = R.string.transaction_calendar_year_text;
    /**
     * transactionDateCompleted, transactionDateCompletedLabel and transactionDateCompletedText map
     * to three different entries, so the suffix decides which text a caller gets.
     */
    public static int transactionDateCompleted = R.string.transaction_date_completed;
    public static int transactionDateCompletedLabel = R.string.transaction_date_completed_label;
    public static int transactionDateCompletedText = R.string.transaction_date_completed_text;
    public static int transactionDateCreated = R.string.transaction_date_created;
    public static int transactionDatePredictionText = R.string.transaction_date_prediction_text;
    public static int transactionDayOfMonthText = R.string.transaction_day_of_month_text;
    public static int transactionDayOfWeekText = R.string.transaction_day_of_week_text;
    /**
     * Capital letters that follow each other join without an underscore in the entry name:
     * bankLabelsAOne maps to bank_labels_aone and bankLabelsBOne to bank_labels_bone. A name built
     * by putting an underscore before each capital, bank_labels_a_one, is not the entry's name.
     */
    public static int bankLabelsAOne = R.string.bank_labels_aone;
    public static int bankLabelsAThree = R.string.bank_labels_athree;
    public static int bankLabelsATwo = R.string.bank_labels_atwo;
    public static int bankLabelsBOne = R.string.bank_labels_bone;
    public static int bankLabelsCOne = R.string.bank_labels_cone;
    /**
     * The card and contact label groups are also in alphabetical order of their number words, so
     * cardLabelEight comes first and cardLabelTwo last.
     */
    public static int cardLabelEight = R.string.card_label_eight;
    public static int cardLabelFive = R.string.card_label_five;
    public static int cardLabelFour = R.string.card_label_four;
    public static int cardLabelOne = R.string.card_label_one;
    public static int cardLabelSeven = R.string.card_label_seven;
    public static int cardLabelSix = R.string.card_label_six;
    public static int cardLabelThree = R.string.card_label_three;
    public static int cardLabelTwo = R.string.card_label_two;
    public static int contactLabelFive = R.string.contact_label_five;
    public static int contactLabelFour = R.string.contact_label_four;
    public static int contactLabelOne = R.string.contact_label_one;
    public static int contactLabelThree = R.string.contact_label_three;
    public static int contactLabelTwo = R.string.contact_label_two;
    /**
     * customerNameFirst and customerNameFirstAlt map to customer_name_first and
     * customer_name_first_alt, two entries that can hold different texts; the same holds for
     * transactionAmount and transactionAmountAlt below.
     */
    public static int customerNameFirst = R.string.customer_name_first;
    public static int customerNameFirstAlt = R.string.customer_name_first_alt;
    public static int discountPercent = R.string.discount_percent;
    public static int discountPercentText = R.string.discount_percent_text;
    public static int dollarGeneral = R.string.dollar_general;
    public static int financialAccountValueText = R.string.financial_account_value_text;
    public static int goalName = R.string.goal_name;
    public static int goalTypeText = R.string.goal_type_text;
    public static int learnMore = R.string.learn_more;
    public static int linkedCheckingText = R.string.linked_checking_text;
    public static int linkedCreditText = R.string.linked_credit_text;
    public static int linkedDebitText = R.string.linked_debit_text;
    public static int subscriberInfoText = R.string.subscriber_info_text;
    public static int subscriptionPlanPrice = R.string.subscription_plan_price;
    public static int transactionAmount = R.string.transaction_amount;
    public static int transactionAmountAlt = R.string.transaction_amount_alt;
    public static int transactionFeeLabelText = R.string.transaction_fee_label_text;
    public static int transactionFeePercentText = R.string.transaction_fee_percent_text;
    /**
     * A digit stays joined to the word before it in the entry name: citationLabel1Text maps to
     * citation_label1_text, not citation_label_1_text.
     */
    public static int citationLabel1Text = R.string.citation_label1_text;
    public static int citationLabel2Text = R.string.citation_label2_text;
    public static int citationLabel3Text = R.string.citation_label3_text;
    public static int citationLabel4Text = R.string.citation_label4_text;
    /**
     * Unlike the ordinal groups above, the sixteen transfer labels are listed in numeric order,
     * One through Sixteen, each mapping to transfer_label_ plus its number word.
     */
    public static int transferLabelOne = R.string.transfer_label_one;
    public static int transferLabelTwo = R.string.transfer_label_two;
    public static int transferLabelThree = R.string.transfer_label_three;
    public static int transferLabelFour = R.string.transfer_label_four;
    public static int transferLabelFive = R.string.transfer_label_five;
    public static int transferLabelSix = R.string.transfer_label_six;
    public static int transferLabelSeven = R.string.transfer_label_seven;
    public static int transferLabelEight = R.string.transfer_label_eight;
    public static int transferLabelNine = R.string.transfer_label_nine;
    public static int transferLabelTen = R.string.transfer_label_ten;
    public static int transferLabelEleven = R.string.transfer_label_eleven;
    public static int transferLabelTwelve = R.string.transfer_label_twelve;
    public static int transferLabelThirteen = R.string.transfer_label_thirteen;
    public static int transferLabelFourteen = R.string.transfer_label_fourteen;
    public static int transferLabelFifteen = R.string.transfer_label_fifteen;
    public static int transferLabelSixteen = R.string.transfer_label_sixteen;
    /**
     * The resourceTexts groups hold 13, 7, 1 and 10 fields for One, Two, Three and Four, and the
     * trailing number again stays joined: resourceTextsOneText10 maps to
     * resource_texts_one_text10.
     */
    public static int resourceTextsOneText1 = R.string.resource_texts_one_text1;
    public static int resourceTextsOneText2 = R.string.resource_texts_one_text2;
    public static int resourceTextsOneText3 = R.string.resource_texts_one_text3;
    public static int resourceTextsOneText4 = R.string.resource_texts_one_text4;
    public static int resourceTextsOneText5 = R.string.resource_texts_one_text5;
    public static int resourceTextsOneText6 = R.string.resource_texts_one_text6;
    public static int resourceTextsOneText7 = R.string.resource_texts_one_text7;
    public static int resourceTextsOneText8 = R.string.resource_texts_one_text8;
    public static int resourceTextsOneText9 = R.string.resource_texts_one_text9;
    public static int resourceTextsOneText10 = R.string.resource_texts_one_text10;
    public static int resourceTextsOneText11 = R.string.resource_texts_one_text11;
    public static int resourceTextsOneText12 = R.string.resource_texts_one_text12;
    public static int resourceTextsOneText13 = R.string.resource_texts_one_text13;
    public static int resourceTextsTwoText1 = R.string.resource_texts_two_text1;
    public static int resourceTextsTwoText2 = R.string.resource_texts_two_text2;
    public static int resourceTextsTwoText3 = R.string.resource_texts_two_text3;
    public static int resourceTextsTwoText4 = R.string.resource_texts_two_text4;
    public static int resourceTextsTwoText5 = R.string.resource_texts_two_text5;
    public static int resourceTextsTwoText6 = R.string.resource_texts_two_text6;
    public static int resourceTextsTwoText7 = R.string.resource_texts_two_text7;
    public static int resourceTextsThreeText1 = R.string.resource_texts_three_text1;
    public static int resourceTextsFourText1 = R.string.resource_texts_four_text1;
    public static int resourceTextsFourText2 = R.string.resource_texts_four_text2;
    public static int resourceTextsFourText3 = R.string.resource_texts_four_text3;
    public static int resourceTextsFourText4 = R.string.resource_texts_four_text4;
    public static int resourceTextsFourText5 = R.string.resource_texts_four_text5;
    public static int resourceTextsFourText6 = R.string.resource_texts_four_text6;
    public static int resourceTextsFourText7 = R.string.resource_texts_four_text7;
    public static int resourceTextsFourText8 = R.string.resource_texts_four_text8;
    public static int resourceTextsFourText9 = R.string.resource_texts_four_text9;
    public static int resourceTextsFourText10 = R.string.resource_texts_four_text10;
    /**
     * These names join parts with underscores and end in _R. Each part is converted on its own and
     * the underscores are kept, so CaptionAlt_SubtitleResources_R maps to
     * caption_alt_subtitle_resources_r, with the trailing R lowercased.
     */
    public static int CaptionAlt_SubtitleResources_R = R.string.caption_alt_subtitle_resources_r;
    public static int Caption_TextResourcesB_R = R.string.caption_text_resources_b_r;
    public static int Detail_SubtitleResources_R = R.string.detail_subtitle_resources_r;
    public static int Disclaimer_DisclaimerResources_R = R.string.disclaimer_disclaimer_resources_r;
    public static int DollarGeneralText_TextB_R = R.string.dollar_general_text_text_b_r;
    public static int Error_TextResourcesB_R = R.string.error_text_resources_b_r;
    public static int FirstLabel_LabelResources_R = R.string.first_label_label_resources_r;
    public static int Footnote_TextResourcesB_R = R.string.footnote_text_resources_b_r;
    public static int FourthLabel_LabelResources_R = R.string.fourth_label_label_resources_r;
    /**
     * GainLossDollarText_TextB_R and GainLossPercentText_TextB_R map to two different entries,
     * gain_loss_dollar_text_text_b_r and gain_loss_percent_text_text_b_r.
     */
    public static int GainLossDollarText_TextB_R = R.string.gain_loss_dollar_text_text_b_r;
    public static int GainLossPercentText_TextB_R = R.string.gain_loss_percent_text_text_b_r;
    public static int HeaderAction_HeaderResources_R = R.string.header_action_header_resources_r;
    public static int HeaderNote_HeaderResources_R = R.string.header_note_header_resources_r;
    public static int HeaderSubtitle_HeaderResources_R = R.string.header_subtitle_header_resources_r;
    public static int HeaderTitle_HeaderResources_R = R.string.header_title_header_resources_r;
    public static int Heading_TextResourcesB_R = R.string.heading_text_resources_b_r;
    public static int Hint_TextResourcesB_R = R.string.hint_text_resources_b_r;
    public static int HoldingsValueText_TextB_R = R.string.holdings_value_text_text_b_r;
    public static int Info_TextResourcesB_R = R.string.info_text_resources_b_r;
    public static int Label_TextResourcesB_R = R.string.label_text_resources_b_r;
    public static int Note_SubtitleResources_R = R.string.note_subtitle_resources_r;
    public static int Placeholder_TextResourcesB_R = R.string.placeholder_text_resources_b_r;
    /**
     * PlanPriceDetailText_TextB_R and PlanPriceSummaryText_TextB_R are separate from the
     * camel-case planPriceMonthly and planPriceYearly above, and nothing here ties them together.
     */
    public static int PlanPriceDetailText_TextB_R = R.string.plan_price_detail_text_text_b_r;
    public static int PlanPriceSummaryText_TextB_R = R.string.plan_price_summary_text_text_b_r;
    public static int SecondLabel_LabelResources_R = R.string.second_label_label_resources_r;
    public static int Subheading_TextResourcesB_R = R.string.subheading_text_resources_b_r;
    public static int SubscriberInfoText_TextB_R = R.string.subscriber_info_text_text_b_r;
    public static int SubscriptionPriceText_TextB_R = R.string.subscription_price_text_text_b_r;
    public static int Success_TextResourcesB_R = R.string.success_text_resources_b_r;
    public static int ThirdLabel_LabelResources_R = R.string.third_label_label_resources_r;
    public static int Title_SubtitleResources_R = R.string.title_subtitle_resources_r;
    public static int Tooltip_TextResourcesB_R = R.string.tooltip_text_resources_b_r;
    public static int TransactionAmountText_TextB_R = R.string.transaction_amount_text_text_b_r;
    public static int TransactionLimitText_TextB_R = R.string.transaction_limit_text_text_b_r;
    public static int Warning_TextResourcesB_R = R.string.warning_text_resources_b_r;
    /**
     * The token fields point into R.string like every other field in this run, so radiusToken1
     * names the string entry radius_token1, and a caller gets text from it, not a dimension, color
     * or style.
     */
    public static int radiusToken1 = R.string.radius_token1;
    public static int radiusToken2 = R.string.radius_token2;
    /**
     * Thirteen color tokens follow, colorToken1 to colorToken13, each mapped to color_token plus
     * its number, with the number joined as in the other numbered names.
     */
    public static int colorToken1 = R.string.color_token1;
    public static int colorToken2 = R.string.color_token2;
    public static int colorToken3 = R.string.color_token3;
    public static int colorToken4 = R.string.color_token4;
    public static int colorToken5 = R.string.color_token5;
    public static int colorToken6 = R.string.color_token6;
    public static int colorToken7 = R.string.color_token7;
    public static int colorToken8 = R.string.color_token8;
    public static int colorToken9 = R.string.color_token9;
    public static int colorToken10 = R.string.color_token10;
    public static int colorToken11 = R.string.color_token11;
    public static int colorToken12 = R.string.color_token12;
    public static int colorToken13 = R.string.color_token13;
    /**
     * Nine spacing tokens, spacingToken1 to spacingToken9, map to spacing_token1 through
     * spacing_token9.
     */
    public static int spacingToken1 = R.string.spacing_token1;
    public static int spacingToken2 = R.string.spacing_token2;
    public static int spacingToken3 = R.string.spacing_token3;
    public static int spacingToken4 = R.string.spacing_token4;
    public static int spacingToken5 = R.string.spacing_token5;
    public static int spacingToken6 = R.string.spacing_token6;
    public static int spacingToken7 = R.string.spacing_token7;
    public static int spacingToken8 = R.string.spacing_token8;
    public static int spacingToken9 = R.string.spacing_token9;
    /**
     * Twenty-one typography tokens run from typographyToken1 to typographyToken21 in numeric
     * order. Adding another needs both the field and a typography_token22 entry in R.string,
     * because a reference to a missing entry does not compile.
     */
    public static int typographyToken1 = R.string.typography_token1;
    public static int typographyToken2 = R.string.typography_token2;
    public static int typographyToken3 = R.string.typography_token3;
    public static int typographyToken4 = R.string.typography_token4;
    public static int typographyToken5 = R.string.typography_token5;
    public static int typographyToken6 = R.string.typography_token6;
    public static int typographyToken7 = R.string.typography_token7;
    public static int typographyToken8 = R.string.typography_token8;
    public static int typographyToken9 = R.string.typography_token9;
    public static int typographyToken10 = R.string.typography_token10;
    public static int typographyToken11 = R.string.typography_token11;
    public static int typographyToken12 = R.string.typography_token12;
    public static int typographyToken13 = R.string.typography_token13;
    public static int typographyToken14 = R.string.typography_token14;
    public static int typographyToken15 = R.string.typography_token15;
    public static int typographyToken16 = R.string.typography_token16;
    public static int typographyToken17 = R.string.typography_token17;
    public static int typographyToken18 = R.string.typography_token18;
    public static int typographyToken19 = R.string.typography_token19;
    public static int typographyToken20 = R.string.typography_token20;
    public static int typographyToken21 = R.string.typography_token21;
    /**
     * Each field in this run names an R.string entry directly, so removing an entry such as
     * short_date_section_text makes this class fail to compile; fields here must be removed
     * together with their entries.
     */
    public static int shortDateSectionText = R.string.short_date_section_text;
    /**
     * This field breaks the camel-to-snake pattern: stringOptionU maps to
     * string_resources_string_option_u, with an extra string_resources_ prefix, so the name built
     * from the field alone, string_option_u, is not the entry's name.
     */
    public static int stringOptionU = R.string.string_resources_string_option_u;
}
