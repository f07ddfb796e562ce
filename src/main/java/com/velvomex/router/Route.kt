/*
 * Enumerates the app's navigation routes, each tied to the id of a string resource that must be
 * resolved through Android Resources to get its text. The companion object publishes a few extra
 * resource ids as static fields, and two of them reuse the ids of MANAGE_SUBSCRIPTION and
 * CONTENT_MOAT.
 */
package com.velvomex.router

import androidx.annotation.StringRes

/**
 * A list of all the routes within the Android client.
 */
enum class Route(@StringRes val stringId: Int) {
    /**
     * Declaration order fixes each constant's ordinal and the order returned by values() and
     * entries, so inserting or moving a constant shifts the ordinals of every constant after it.
     */
    ABOUT_STASH(RouterStrings.about_stash),
    ACCOUNT_STATEMENTS(RouterStrings.account_statements),
    ACCOUNT_VERIFICATIONS(RouterStrings.account_verifications),
    ACTIVITY_HISTORY(RouterStrings.activity_history),
    ADD_MONEY(RouterStrings.add_money),
    ADD_ON_INSIGHTS(RouterStrings.add_on_insights),
    ADD_ON_RETIRE(RouterStrings.add_on_retire),
    ADD_ON_STOCK_BACK(RouterStrings.add_on_stock_back),
    AI_CHAT(RouterStrings.ai_chat),
    APPETIZER(RouterStrings.appetizer),
    AUTO_SAVE_ENTRY(RouterStrings.auto_save_entry),
    MANAGE_SUBSCRIPTION(RouterStrings.manage_subscription),
    BANK_LINK_NEW(RouterStrings.bank_link_new),
    BANK_LINK_RELINK(RouterStrings.bank_link_relink),
    BANK_LINK_UPGRADE(RouterStrings.bank_link_upgrade),
    BILLING_PERIOD(RouterStrings.billing_period),
    CARDS(RouterStrings.cards),
    CARD_BASIC(RouterStrings.card_basic),
    CHECKOUT(RouterStrings.checkout),
    CONTENT_MOAT(RouterStrings.content_moat),
    CUSTODIAN_REGISTRATION(RouterStrings.custodian_registration),
    DEBIT_ENTRY(RouterStrings.debit_entry),
    DISCOVER(RouterStrings.discover),
    DISPUTES(RouterStrings.disputes),
    DOCUMENT_VERIFICATION(RouterStrings.document_verification),
    EDIT_SUITABILITY_QUESTIONS(RouterStrings.edit_suitability_questions),
    EDUCATIONAL_POST(RouterStrings.educational_post),
    EXTERNAL_BANK_LINK(RouterStrings.external_bank_link),
    FULLSCREEN_VIDEO(RouterStrings.fullscreen_video),
    HOME(RouterStrings.home),
    HOME_INSURANCE(RouterStrings.home_insurance),
    IDENTITY(RouterStrings.identity),
    INVEST(RouterStrings.invest),
    INVEST_BUY(RouterStrings.invest_buy),
    INVEST_ANALYSIS_BREAKDOWN(RouterStrings.invest_analysis_breakdown),
    INVEST_SELL(RouterStrings.invest_sell),
    INVEST_AUTO_INVEST(RouterStrings.invest_auto_invest),
    INVEST_SETTINGS_DRIP(RouterStrings.invest_settings_drip),
    INVEST_TIPS(RouterStrings.invest_tips),
    INVEST_TRADING_BLOCKED(RouterStrings.invest_trading_blocked),
    IN_APP_REVIEW(RouterStrings.in_app_review),
    LANDING_SIGNUP(RouterStrings.landing_signup),
    LEARN(RouterStrings.learn),
    MANAGE_BANK_ACCOUNT(RouterStrings.manage_bank_account),
    MICRO_DEPOSIT_CONFIRM(RouterStrings.micro_deposit_confirm),
    MONEY_MOVEMENT(RouterStrings.money_movement),
    /**
     * Has its own resource, separate from MONEY_MOVEMENT's, so the two routes carry different ids.
     */
    MONEY_MOVEMENT_V2(RouterStrings.money_movement_v2),
    MY_STASH(RouterStrings.my_stash),
    ONBOARDING(RouterStrings.onboarding),
    STATE_ZERO(RouterStrings.state_zero),
    PDF(RouterStrings.pdf),
    PLASTIC_UPDATE_CARD(RouterStrings.plastic_update_card),
    POISON_PILL(RouterStrings.poison_pill),
    PORTFOLIO(RouterStrings.portfolio),
    REACTIVATE_ACCOUNT(RouterStrings.reactivate_account),
    REFERRAL(RouterStrings.referral),
    RESET_PASSWORD(RouterStrings.reset_password),
    RESTRICTED(RouterStrings.restricted),
    SEARCH(RouterStrings.search),
    SETTINGS_SECURITIES(RouterStrings.settings_securities),
    SET_SCHEDULE(RouterStrings.set_schedule),
    SMART_INVEST_SIGN_UP(RouterStrings.smart_invest_sign_up),
    SPLASH(RouterStrings.splash),
    SOLUTIONS(RouterStrings.solutions),
    TAX_DOCUMENT(RouterStrings.tax_document),
    TRADE_CONFIRMATION(RouterStrings.trade_confirmation),
    TRANSFER(RouterStrings.transfer),
    USER_PROFILE(RouterStrings.user_profile),
    WEB_VIEW(RouterStrings.web_view),
    START_INVESTING(RouterStrings.start_investing),
    /**
     * Reuses the home_insurance resource of HOME_INSURANCE, so both constants carry the same
     * stringId and that id alone cannot tell the two routes apart.
     */
    SOLUTIONS_HOME_INSURANCE(RouterStrings.home_insurance),
    STOCK_PARTY(RouterStrings.stock_party),
    /**
     * The semicolon ends the constant list, and Kotlin requires it before any member such as the
     * companion object.
     */
    STOCK_REWARD(RouterStrings.stock_reward);

    companion object {
        /**
         * These two come from R.string rather than RouterStrings, unlike every route constant
         * above.
         */
        @JvmField val STASH_WEBSITE = R.string.stash_website
        @JvmField val BRAND_NAME = R.string.brand_name
        /**
         * Same resource id as MANAGE_SUBSCRIPTION.stringId, and the next field equals
         * CONTENT_MOAT.stringId.
         */
        @JvmField val STASH_SUBSCRIPTION_MANAGEMENT_ROUTE = RouterStrings.manage_subscription
        @JvmField val STASH_CONTENT_FLOW_ROUTE = RouterStrings.content_moat
    }
}
