/*
 * Maps a fixed set of in-app web destinations to WebViewModel values. Each value pairs a URL read
 * from the injected RouterUrls with, for some destinations, a localized title looked up in Android
 * Resources. Every destination except currentLink is a lazy property whose initializer calls a
 * private builder in the companion object. The initializer passes the registry itself, so the
 * builder can read the private urlProvider and resources fields. Nothing is computed until a
 * property is first read, and after that each WebViewModel is cached, so later reads return the
 * same instance.
 */
package com.velvomex.router.util

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.configuration.StringResources
import com.velvomex.router.model.WebViewModel

/**
 * Holds only these two collaborators, and every destination value is derived from them, so a
 * registry built with different RouterUrls or Resources yields different links; nothing here
 * changes them after construction.
 */
class DestinationRegistry(
    private val urlProvider: RouterUrls,
    private val resources: Resources
) {

    /**
     * Each lazy delegate uses Kotlin's default synchronized mode, so its builder runs at most once
     * even when several threads read the property at the same time; passing this is needed because
     * the companion builders have no instance receiver of their own.
     */
    val helpLink by lazy { buildHelpLink(this) }
    val termsLink by lazy { buildTermsLink(this) }
    val privacyLink by lazy { buildPrivacyLink(this) }
    val contactLink by lazy { buildContactLink(this) }
    /**
     * Unlike its neighbours this is built eagerly, so solvvyUrl is read from urlProvider as soon
     * as the registry is constructed, and the model is created without a title argument.
     */
    val currentLink = WebViewModel(urlProvider.solvvyUrl)
    val legalLink by lazy { buildLegalLink(this) }
    val feesLink by lazy { buildFeesLink(this) }
    val supportLink by lazy { buildSupportLink(this) }
    val faqLink by lazy { buildFaqLink(this) }
    val loginLink by lazy { buildLoginLink(this) }
    val ratesLink by lazy { buildRatesLink(this) }
    val statementLink by lazy { buildStatementLink(this) }
    val disclosureLink by lazy { buildDisclosureLink(this) }
    val accessibilityLink by lazy { buildAccessibilityLink(this) }
    val profileLink by lazy { buildProfileLink(this) }
    val securityLink by lazy { buildSecurityLink(this) }
    val mobileLink by lazy { buildMobileLink(this) }
    val aboutLink by lazy { buildAboutLink(this) }
    val settingsLink by lazy { buildSettingsLink(this) }
    private val cardsLink by lazy { buildCardsLink(this) }
    val transfersLink by lazy { buildTransfersLink(this) }
    val depositsLink by lazy { buildDepositsLink(this) }
    val withdrawalsLink by lazy { buildWithdrawalsLink(this) }
    private val notificationsLink by lazy { buildNotificationsLink(this) }
    val archiveLink by lazy { buildArchiveLink(this) }
    val reportsLink by lazy { buildReportsLink(this) }
    val billingLink by lazy { buildBillingLink(this) }
    val offersLink by lazy { buildOffersLink(this) }
    val rewardsLink by lazy { buildRewardsLink(this) }
    val goalsLink by lazy { buildGoalsLink(this) }
    val investmentsLink by lazy { buildInvestmentsLink(this) }
    val licensesLink by lazy { buildLicensesLink(this) }
    val sitemapLink by lazy { buildSitemapLink(this) }


    /**
     * Builders take the registry as a parameter rather than being instance members; as companion
     * members they may still read its private urlProvider and resources. Each builder either sets
     * only url or also a title, so a model without a title gets whatever WebViewModel supplies
     * when title is omitted.
     */
    companion object {

        private fun buildProfileLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.legalUrl)

        /**
         * Titles are resolved with getString on the first access of the lazy property, so the text
         * follows the locale active at that moment and stays cached afterwards; a missing string
         * id makes getString throw Resources.NotFoundException, which surfaces from the property
         * read.
         */
        private fun buildTermsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.regionalUrl,
                title = registry.resources.getString(StringResources2.termsTitle)
            )

        private fun buildOffersLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.newsUrl)

        private fun buildLicensesLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.insuranceUrl)

        /**
         * Shares StringResources2.supportTitle with buildSupportLink, so disclosureLink and
         * supportLink show the same title while opening different URLs (mobileUrl versus
         * accountUrl).
         */
        private fun buildDisclosureLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.mobileUrl,
                title = registry.resources.getString(StringResources2.supportTitle)
            )

        private fun buildRatesLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.statusUrl,
                title = registry.resources.getString(StringResources2.ratesTitle)
            )

        private fun buildGoalsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.privacyUrl)

        private fun buildLegalLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.planningUrl,
                title = registry.resources.getString(StringResources2.legalTitle)
            )

        private fun buildRewardsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.aboutUrl)

        private fun buildArchiveLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.blogUrl)

        private fun buildLoginLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.termsUrl,
                title = registry.resources.getString(StringResources2.loginTitle)
            )

        private fun buildReportsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.communityUrl)

        private fun buildStatementLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.loginUrl ,
                title = registry.resources.getString(StringResources2.statementTitle)
            )

        private fun buildSitemapLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.environmentUrl)

        /**
         * The only builder whose title id comes from the configuration StringResources rather than
         * StringResources2; both kinds of id are resolved through the same Resources instance.
         */
        private fun buildPrivacyLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.apiUrl,
                title = registry.resources.getString(StringResources.privacyTitle)
            )

        private fun buildInvestmentsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.noticeUrl)

        private fun buildCardsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.helpUrl)

        private fun buildSecurityLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.environmentBaseUrl)

        private fun buildBillingLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.faqUrl)

        private fun buildAccessibilityLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.environmentApiUrl)

        /**
         * For example, the first read of helpLink calls this builder, which takes contactUrl from
         * urlProvider and the helpTitle string; every later read of helpLink returns that same
         * model unchanged.
         */
        private fun buildHelpLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.contactUrl,
                title = registry.resources.getString(StringResources2.helpTitle)
            )

        private fun buildNotificationsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.recoveryUrl)

        private fun buildSupportLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.accountUrl,
                title = registry.resources.getString(StringResources2.supportTitle)
            )

        private fun buildMobileLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.environmentWebUrl)

        private fun buildSettingsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.statementUrl)

        private fun buildFeesLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.onlineBankingUrl,
                title = registry.resources.getString(StringResources2.feesTitle)
            )

        private fun buildFaqLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.transferUrl,
                title = registry.resources.getString(StringResources2.faqTitle)
            )

        private fun buildTransfersLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.liveChatUrl)

        private fun buildWithdrawalsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.cardUrl)

        private fun buildDepositsLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.openBankingUrl)

        private fun buildAboutLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(url = registry.urlProvider.rewardsUrl)

        /**
         * contactLink's url is solvvyHelpUrl, which is distinct from the solvvyUrl that
         * currentLink receives eagerly at construction.
         */
        private fun buildContactLink(registry: DestinationRegistry): WebViewModel =
            WebViewModel(
                url = registry.urlProvider.solvvyHelpUrl,
                title = registry.resources.getString(StringResources2.contactTitle)
            )
    }
}
