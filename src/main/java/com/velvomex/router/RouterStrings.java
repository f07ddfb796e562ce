/*
 * Gathers the router's string resource ids into one static table, so code can name a route's path,
 * or the deep link's scheme and authority, by a field here instead of by the generated R class.
 * Each field copies an id from R.string when the class is initialized. It holds that int id, not
 * the text, and a caller turns it into text with a Resources or Context getString call. Each field
 * is named after the resource it copies, so a route can be looked up here by its resource's name.
 */
package com.velvomex.router;

/**
 * The router's string resources: the app's URI scheme and authority and each route's path.
 */
public final class RouterStrings {
    /**
     * Private, so the table is never instantiated; every field is static and is read through the
     * class name.
     */
    private RouterStrings() {
    }

    /**
     * Comparing two of these fields compares resource ids, not path text. Two different ids can
     * still resolve to the same text, so compare the strings from getString when matching a path.
     */
    public static int about_stash = R.string.about_stash;
    public static int account_statements = R.string.account_statements;
    public static int account_verifications = R.string.account_verifications;
    public static int activity_history = R.string.activity_history;
    public static int add_money = R.string.add_money;
    public static int add_on_insights = R.string.add_on_insights;
    public static int add_on_retire = R.string.add_on_retire;
    public static int add_on_stock_back = R.string.add_on_stock_back;
    public static int ai_chat = R.string.ai_chat;
    public static int appetizer = R.string.appetizer;
    public static int auto_save_entry = R.string.auto_save_entry;
    public static int bank_link_new = R.string.bank_link_new;
    public static int bank_link_relink = R.string.bank_link_relink;
    public static int bank_link_upgrade = R.string.bank_link_upgrade;
    public static int billing_period = R.string.billing_period;
    public static int card_basic = R.string.card_basic;
    public static int cards = R.string.cards;
    public static int checkout = R.string.checkout;
    public static int content_moat = R.string.content_moat;
    public static int custodian_registration = R.string.custodian_registration;
    public static int debit_entry = R.string.debit_entry;
    public static int discover = R.string.discover;
    public static int disputes = R.string.disputes;
    public static int document_verification = R.string.document_verification;
    public static int edit_suitability_questions = R.string.edit_suitability_questions;
    public static int educational_post = R.string.educational_post;
    public static int external_bank_link = R.string.external_bank_link;
    public static int fullscreen_video = R.string.fullscreen_video;
    public static int home = R.string.home;
    public static int home_insurance = R.string.home_insurance;
    public static int identity = R.string.identity;
    public static int in_app_review = R.string.in_app_review;
    public static int invest_analysis_breakdown = R.string.invest_analysis_breakdown;
    public static int invest_auto_invest = R.string.invest_auto_invest;
    public static int invest = R.string.invest;
    public static int invest_buy = R.string.invest_buy;
    public static int invest_sell = R.string.invest_sell;
    public static int invest_settings_drip = R.string.invest_settings_drip;
    public static int invest_tips = R.string.invest_tips;
    public static int invest_trading_blocked = R.string.invest_trading_blocked;
    public static int landing_signup = R.string.landing_signup;
    public static int learn = R.string.learn;
    public static int manage_bank_account = R.string.manage_bank_account;
    public static int manage_subscription = R.string.manage_subscription;
    public static int micro_deposit_confirm = R.string.micro_deposit_confirm;
    public static int money_movement = R.string.money_movement;
    /**
     * This is a separate resource from money_movement, so editing one resource's text leaves the
     * other route's path unchanged.
     */
    public static int money_movement_v2 = R.string.money_movement_v2;
    public static int my_stash = R.string.my_stash;
    public static int onboarding = R.string.onboarding;
    public static int pdf = R.string.pdf;
    public static int plastic_update_card = R.string.plastic_update_card;
    public static int poison_pill = R.string.poison_pill;
    public static int portfolio = R.string.portfolio;
    public static int reactivate_account = R.string.reactivate_account;
    public static int referral = R.string.referral;
    public static int reset_password = R.string.reset_password;
    public static int restricted = R.string.restricted;
    public static int search = R.string.search;
    public static int set_schedule = R.string.set_schedule;
    public static int settings_securities = R.string.settings_securities;
    public static int smart_invest_sign_up = R.string.smart_invest_sign_up;
    public static int solutions = R.string.solutions;
    public static int splash = R.string.splash;
    public static int start_investing = R.string.start_investing;
    public static int state_zero = R.string.state_zero;
    public static int stock_party = R.string.stock_party;
    public static int stock_reward = R.string.stock_reward;
    public static int tax_document = R.string.tax_document;
    public static int trade_confirmation = R.string.trade_confirmation;
    public static int transfer = R.string.transfer;
    /**
     * uri_authority and uri_scheme sit among the route paths, but per the class comment they hold
     * the link's authority and scheme rather than a route's path. Changing either resource alters
     * that part of the link, not any single route's path.
     */
    public static int uri_authority = R.string.uri_authority;
    public static int uri_scheme = R.string.uri_scheme;
    public static int user_profile = R.string.user_profile;
    /**
     * A new route's field follows the same pattern as every entry here: the R.string id, stored
     * under the resource's own name.
     */
    public static int web_view = R.string.web_view;
}
