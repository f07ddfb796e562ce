/*
 * Holds string-resource ids, not the strings themselves. Each field is an Int from the app's
 * R.string table, and a caller turns it into text with Resources.getString or Context.getString
 * when it needs it. Because @JvmField on an object member makes a static field, Java callers read
 * ConfigKeys.addCashUrl directly, with no INSTANCE hop, and Kotlin callers read the same field.
 * Nothing changes after class load, so every value is fixed for the build.
 */
package com.velvomex.configuration

import com.velvomex.app.R

/**
 * The string resources of the links the app opens (agreements, disclosures, help pages) and of
 * their titles.
 */
object ConfigKeys {
    /**
     * R ids are generated for each build, so store or send the key name, never the Int; a saved id
     * may point at another string after a rebuild.
     */
    @JvmField val aboutBlankUrl = R.string.about_blank_url
    @JvmField val addCashLimitsUrl = R.string.add_cash_limits_url
    @JvmField val addCashUrl = R.string.add_cash_url
    @JvmField val apexAdvisoryAgreementBetaGroupUrl = R.string.apex_advisory_agreement_beta_group_url
    @JvmField val apexClearingCorporationUrl = R.string.apex_clearing_corporation_url
    @JvmField val apexSecuritiesLendingAgreementAndDisclosureUrl = R.string.apex_securities_lending_agreement_and_disclosure_url
    @JvmField val askStashUrl = R.string.ask_stash_url
    @JvmField val attentiveTermsConditionsUrl = R.string.attentive_terms_conditions_url
    @JvmField val autoStashTermsUrl = R.string.auto_stash_terms_url
    @JvmField val automaticReinvestmentProgramUrl = R.string.automatic_reinvestment_program_url
    @JvmField val bakktUserAccountAgreementUrl = R.string.bakkt_user_account_agreement_url
    @JvmField val bankFaqUrl = R.string.bank_faq_url
    @JvmField val billingSummaryTermsUrl = R.string.billing_summary_terms_url
    @JvmField val checkingStashAgreementUrl = R.string.checking_stash_agreement_url
    @JvmField val choosingStocksAtStashArticleUrl = R.string.choosing_stocks_at_stash_article_url
    @JvmField val closeSubscriptionUrl = R.string.close_subscription_url
    @JvmField val custodialWithdrawFaqUrl = R.string.custodial_withdraw_faq_url
    @JvmField val customerBrokerageAgreementUrl = R.string.customer_brokerage_agreement_url
    @JvmField val debitChangeAddressFaqUrl = R.string.debit_change_address_faq_url
    @JvmField val debitCheckDepositFaqUrl = R.string.debit_check_deposit_faq_url
    @JvmField val debitDisputeUrl = R.string.debit_dispute_url
    @JvmField val depositAccountAgreementUrl = R.string.deposit_account_agreement_url
    @JvmField val disclosureLibraryUrl = R.string.disclosure_library_url
    @JvmField val howMuchStashCostsUrl = R.string.how_much_stash_costs_url
    @JvmField val investorRequestPersonalInformationUrl = R.string.investor_request_personal_information_url
    @JvmField val iraCloseAccountUrl = R.string.ira_close_account_url
    /**
     * This is a resource separate from iraCloseAccountUrl. A screen picks one or the other by
     * field, and nothing here ties the two together.
     */
    @JvmField val iraCloseAccountUrlTemplate = R.string.ira_close_account_url_template
    @JvmField val learnMoreTransferLimitsUrl = R.string.learn_more_transfer_limits_url
    @JvmField val marketInsightsUrl = R.string.market_insights_url
    @JvmField val partitionAgreementUrl = R.string.partition_agreement_url
    @JvmField val plaidPrivacyPolicyUrl = R.string.plaid_privacy_policy_url
    @JvmField val prePaymentTermsUrl = R.string.pre_payment_terms_url
    @JvmField val quickStartGuideUrl = R.string.quick_start_guide_url
    @JvmField val retireWithdrawFaqUrl = R.string.retire_withdraw_faq_url
    @JvmField val securitiesLendingCurrentAgreementUrl = R.string.securities_lending_current_agreement_url
    @JvmField val securitiesLendingPriorAgreementUrl = R.string.securities_lending_prior_agreement_url
    @JvmField val sellInvestmentPersonalBrokerageArticleUrl = R.string.sell_investment_personal_brokerage_article_url
    @JvmField val sellInvestmentRetirementArticleUrl = R.string.sell_investment_retirement_article_url
    @JvmField val solvvyFaqUrl = R.string.solvvy_faq_url
    @JvmField val solvvyHelpUrl = R.string.solvvy_help_url
    @JvmField val solvvyLiveChatHelpUrl = R.string.solvvy_live_chat_help_url
    @JvmField val stashWorksUrl = R.string.stash_works_url
    /**
     * Like the pair above, this is a resource apart from stashWorksUrl, so editing one string
     * leaves the other as it was.
     */
    @JvmField val stashWorksUrlTemplate = R.string.stash_works_url_template
    @JvmField val stashWrapFreeProgramBrochureUrl = R.string.stash_wrap_free_program_brochure_url
    @JvmField val stateWithholdingGuideUrl = R.string.state_withholding_guide_url
    @JvmField val stockBackTermsUrl = R.string.stock_back_terms_url
    @JvmField val subscriptionPlanChargeDetailsUrl = R.string.subscription_plan_charge_details_url
    /**
     * This is the one key whose name ends in Text rather than Url; it resolves to label text, not
     * to an address.
     */
    @JvmField val termsAndConditionsLinkText = R.string.terms_and_conditions_link_text
    @JvmField val termsOfUseUrl = R.string.terms_of_use_url
    /**
     * Fields run in alphabetical order by name, so a new key goes in at its place by name.
     */
    @JvmField val timeWeightedReturnExplainedArticleUrl = R.string.time_weighted_return_explained_article_url
}
