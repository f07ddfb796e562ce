/*
 * Maps configuration keys to parsed web addresses for the rest of the app. Most addresses are read
 * from string resources, some come from the environment configuration, and two pick a production
 * address or a per-environment template. Nearly all values are lazy, so each is parsed once on
 * first access and then cached. The two help-center addresses are rebuilt on every read, because
 * they depend on experiment flags that can change at runtime.
 */
package com.velvomex.router.util

import android.content.res.Resources
import android.net.Uri
import com.velvomex.configuration.ConfigKeys
import com.velvomex.configuration.EnvironmentConfiguration
import com.velvomex.router.experiments.LiveChatExperiments
import java.net.URI
import java.net.URL
import java.util.Locale

/**
 * Holds no mutable state of its own. All results come from the four injected collaborators, and
 * every property reads at least one of them.
 */
class Urls(
        private val resources: Resources,
        private val environmentConfiguration: EnvironmentConfiguration,
        private val liveChatExperiments: LiveChatExperiments,
        private val urlUtil: UrlUtil
) {

    /**
     * A malformed resource string does not fail when this object is constructed. It throws
     * MalformedURLException on the first read of the property, and because lazy does not cache a
     * failure, every later read throws again.
     */
    val aboutBlank: URL by lazy {
        URL(resources.getString(ConfigKeys.aboutBlankUrl))
    }

    private val termsOfUse: URL by lazy {
        URL(resources.getString(ConfigKeys.termsOfUseUrl))
    }

    val askStash: URL by lazy {
        URL(resources.getString(ConfigKeys.askStashUrl))
    }

    val bankFaq: URL by lazy {
        URL(resources.getString(ConfigKeys.bankFaqUrl))
    }

    val attentiveTermsConditions: URL by lazy {
        URL(resources.getString(ConfigKeys.attentiveTermsConditionsUrl))
    }

    // Production uses a fixed URL; other environments fill their name into a template.
    val iraCloseAccount: URL by lazy {
        if (environmentConfiguration.isProduction()) {
            URL(resources.getString(ConfigKeys.iraCloseAccountUrl))
        } else {
            URL(resources.getString(ConfigKeys.iraCloseAccountUrlTemplate, environmentConfiguration.environmentName().lowercase(Locale.US)))
        }
    }

    val stashWorks: URL by lazy {
        // The production check runs only on the first read. A later change in environment does not
        // alter the cached address.
        if (environmentConfiguration.isProduction()) {
            URL(resources.getString(ConfigKeys.stashWorksUrl))
        } else {
            URL(resources.getString(ConfigKeys.stashWorksUrlTemplate, environmentConfiguration.environmentName().lowercase(Locale.US)))
        }
    }

    val debitDisputeUrl: URL by lazy {
        URL(resources.getString(ConfigKeys.debitDisputeUrl))
    }

    val retireWithdrawFaq: URL by lazy {
        URL(resources.getString(ConfigKeys.retireWithdrawFaqUrl))
    }

    val custodialWithdrawFaq: URL by lazy {
        URL(resources.getString(ConfigKeys.custodialWithdrawFaqUrl))
    }

    val quickStartGuide: URL by lazy {
        URL(resources.getString(ConfigKeys.quickStartGuideUrl))
    }

    val checkingStashAgreement: URL by lazy {
        URL(resources.getString(ConfigKeys.checkingStashAgreementUrl))
    }

    val customerBrokerageAgreement: URL by lazy {
        URL(resources.getString(ConfigKeys.customerBrokerageAgreementUrl))
    }

    val apexSecuritiesLendingAgreementAndDisclosure: URL by lazy {
        URL(resources.getString(ConfigKeys.apexSecuritiesLendingAgreementAndDisclosureUrl))
    }

    val termsOfService: URL by lazy {
        // These addresses come from environment configuration methods instead of resources, so
        // they can differ per environment without a template.
        URL(environmentConfiguration.termsOfServiceUrl())
    }

    val privacyPolicy: URL by lazy {
        URL(environmentConfiguration.privacyPolicyUrl())
    }

    val investingDisclosures: URL by lazy {
        URL(environmentConfiguration.investingDisclosuresUrl())
    }

    val taxCenterUrl: URL by lazy {
        URL(environmentConfiguration.taxCenterUrl())
    }

    val uploadDocumentsDisclosures: URL by lazy {
        URL(environmentConfiguration.uploadDocumentsDisclosuresUrl())
    }

    val disclosureLibrary: URL by lazy {
        URL(resources.getString(ConfigKeys.disclosureLibraryUrl))
    }

    val choosingStocksAtStashArticle: URL by lazy {
        URL(resources.getString(ConfigKeys.choosingStocksAtStashArticleUrl))
    }

    val debitChangeAddressFaq: URL by lazy {
        URL(resources.getString(ConfigKeys.debitChangeAddressFaqUrl))
    }

    val debitCheckDepositFaq: URL by lazy {
        URL(resources.getString(ConfigKeys.debitCheckDepositFaqUrl))
    }

    val autoStashTerms: URL by lazy {
        URL(resources.getString(ConfigKeys.autoStashTermsUrl))
    }

    /**
     * Uses the same resource key as depositAccountAgreement. Both properties yield equal
     * addresses, but each is parsed and cached separately.
     */
    val debitDepositAccountAgreement: URL by lazy {
        URL(resources.getString(ConfigKeys.depositAccountAgreementUrl))
    }

    /**
     * Parsed as java.net.URI rather than URL. A bad string therefore throws URISyntaxException,
     * and no protocol handler is required.
     */
    private val stashWrapFreeProgramBrochure: URI by lazy {
        URI(resources.getString(ConfigKeys.stashWrapFreeProgramBrochureUrl))
    }

    private val apexClearingCorporation: URL by lazy {
        URL(resources.getString(ConfigKeys.apexClearingCorporationUrl))
    }

    private val bakktUserAccountAgreement: URI by lazy {
        URI(resources.getString(ConfigKeys.bakktUserAccountAgreementUrl))
    }

    val securitiesLendingPriorAgreement: URI by lazy {
        URI(resources.getString(ConfigKeys.securitiesLendingPriorAgreementUrl))
    }

    val securitiesLendingCurrentAgreement: URI by lazy {
        URI(resources.getString(ConfigKeys.securitiesLendingCurrentAgreementUrl))
    }

    private val apexAvisoryAgreementBetaGroup: URI by lazy {
        URI(resources.getString(ConfigKeys.apexAdvisoryAgreementBetaGroupUrl))
    }

    val prePaymentTerms: URL by lazy {
        URL(resources.getString(ConfigKeys.prePaymentTermsUrl))
    }

    private val marketInsights: URL by lazy {
        URL(resources.getString(ConfigKeys.marketInsightsUrl))
    }

    val stockBackTerms: URL by lazy {
        URL(resources.getString(ConfigKeys.stockBackTermsUrl))
    }

    val timeWeightedReturnExplainedArticle: URL by lazy {
        URL(resources.getString(ConfigKeys.timeWeightedReturnExplainedArticleUrl))
    }

    val billingSummaryTerms: URL by lazy {
        URL(resources.getString(ConfigKeys.billingSummaryTermsUrl))
    }

    val stateWithholdingGuide: URL by lazy {
        URL(resources.getString(ConfigKeys.stateWithholdingGuideUrl))
    }

    val depositAccountAgreement: URL by lazy {
        URL(resources.getString(ConfigKeys.depositAccountAgreementUrl))
    }

    private val investorRequestPersonalInformation: URL by lazy {
        URL(resources.getString(ConfigKeys.investorRequestPersonalInformationUrl))
    }

    val sellInvestmentPersonalBrokerageArticle: URL by lazy {
        URL(resources.getString(ConfigKeys.sellInvestmentPersonalBrokerageArticleUrl))
    }

    val sellInvestmentRetirementArticle: URL by lazy {
        URL(resources.getString(ConfigKeys.sellInvestmentRetirementArticleUrl))
    }

    val automaticReinvestmentProgram: URL by lazy {
        URL(resources.getString(ConfigKeys.automaticReinvestmentProgramUrl))
    }

    val plaidPrivacyPolicy : URL by lazy {
        URL(resources.getString(ConfigKeys.plaidPrivacyPolicyUrl))
    }

    private val learnMoreTransferLimits: URL by lazy {
        URL(resources.getString(ConfigKeys.learnMoreTransferLimitsUrl))
    }

    val addCash: URL by lazy {
        URL(resources.getString(ConfigKeys.addCashUrl))
    }

    val addCashLimits: URL by lazy {
        URL(resources.getString(ConfigKeys.addCashLimitsUrl))
    }

    val subscriptionPlanChargeDetails: URL by lazy {
        URL(resources.getString(ConfigKeys.subscriptionPlanChargeDetailsUrl))
    }

    val howMuchStashCosts: URL by lazy {
        URL(resources.getString(ConfigKeys.howMuchStashCostsUrl))
    }

    val closeSubscription: URL by lazy {
        URL(resources.getString(ConfigKeys.closeSubscriptionUrl))
    }

    /**
     * Chooses between two resource ids using the live chat flag, then appends query parameters in
     * a fixed order. For example, a base of ".../help" with preview enabled becomes
     * ".../help?showSolvvyFullscreen=true&solvvyPreview=true".
     */
    private fun buildSolvvyUrl(helpId: Int, faqId: Int): URL {
        // Both experiment flags are queried on every call and are not cached.
        val configKey =  if (liveChatExperiments.isLiveChatEnabled()) helpId else faqId

        // Uri.Builder adds "?" or "&" as needed, so a resource address that already has a query
        // keeps it and gains the new parameters after it.
        val uriBuilder = Uri.parse(resources.getString(configKey)).buildUpon()
        uriBuilder.appendQueryParameter("showSolvvyFullscreen", "true")

        if (liveChatExperiments.isSolvvyPreviewEnabled()) {
            uriBuilder.appendQueryParameter("solvvyPreview", "true")
        }

        // The built Uri is converted to a string and then parsed into a URL, so a malformed result
        // throws MalformedURLException here.
        return URL(uriBuilder.build().toString())
    }

    /**
     * This is a custom getter rather than a lazy value, so each read calls buildSolvvyUrl again
     * and reflects the current experiment flags.
     */
    val solvvyHelpUrl: URL
        get() = buildSolvvyUrl(ConfigKeys.solvvyLiveChatHelpUrl, ConfigKeys.solvvyHelpUrl)

    /**
     * The same key is passed for both arguments, so the live chat flag has no effect on the base
     * address here. Only the preview flag changes the result.
     */
    val solvvyFaqUrl: URL
        get() = buildSolvvyUrl(ConfigKeys.solvvyFaqUrl, ConfigKeys.solvvyFaqUrl)

}
