/*
 * Turns string resources and configuration values into the app's web links as URL or URI objects.
 * Most properties parse a resource string lazily, once, on first read. regionalUrl and
 * environmentUrl choose between a fixed string and a format filled with the environment name, a
 * handful parse AppConfig fields directly, and homeUrl goes through UrlUtil. The Solvvy links are
 * rebuilt on each read, so the guard's answers at that moment pick the resource and the query
 * flags.
 */
package com.velvomex.router.util

import android.content.res.Resources
import android.net.Uri
import com.velvomex.configuration.AppConfig
import com.velvomex.configuration.StringResources
import com.velvomex.router.experiments.EnvironmentRouteGuard
import java.net.URI
import java.net.URL
import java.util.Locale

/**
 * Holds only its four collaborators; nothing is read from them until a property is first accessed.
 */
class RouterUrls(
    private val resources: Resources,
    private val environmentConfiguration: AppConfig,
    private val liveChatExperiments: EnvironmentRouteGuard,
    private val urlUtil: UrlUtil
) {
    /**
     * Like every lazy property here, the string is fetched and parsed on first access and then
     * cached; a malformed string makes URL throw MalformedURLException at that access, not at
     * construction.
     */
    val loginUrl: URL by lazy {
        URL(resources.getString(StringResources.loginUrl))
    }

    val privacyUrl: URL by lazy {
        URL(resources.getString(StringResources.privacyLinkUrl))
    }

    val settingsUrl: URL by lazy {
        URL(resources.getString(StringResources.settingsUrl))
    }

    val transferUrl: URL by lazy {
        URL(resources.getString(StringResources.transferUrl))
    }

    val accountUrl: URL by lazy {
        URL(resources.getString(StringResources.accountUrl))
    }

    // Production uses a fixed URL; other environments fill in the lower-cased environment name.
    val regionalUrl: URL by lazy {
        if (environmentConfiguration.isDevEnvironment()) {
            URL(resources.getString(StringResources.prodRegionalUrl))
        } else {
            URL(
                resources.getString(
                    StringResources.regionalUrlFormat,
                    environmentConfiguration.environmentName.lowercase(Locale.US)
                )
            )
        }
    }

    /**
     * Same branch and lower-casing as regionalUrl, applied to the environment resource pair.
     */
    val environmentUrl: URL by lazy {
        if (environmentConfiguration.isDevEnvironment()) {
            URL(resources.getString(StringResources.prodEnvironmentUrl))
        } else {
            URL(
                resources.getString(
                    StringResources.environmentUrlFormat,
                    environmentConfiguration.environmentName.lowercase(Locale.US)
                )
            )
        }
    }

    val homeUrl: URL by lazy {
        // UrlUtil.buildUrl appends this route to AppConfig.webAppBaseUrl, so this link follows the
        // configured base rather than a full resource URL.
        urlUtil.buildUrl(resources.getString(StringResources.homeRoute))
    }

    val blogUrl: URL by lazy {
        URL(resources.getString(StringResources.blogUrl))
    }

    val supportEmailUrl: URL by lazy {
        URL(resources.getString(StringResources.supportEmailUrl))
    }

    val planningUrl: URL by lazy {
        URL(resources.getString(StringResources.planningUrl))
    }

    val cardUrl: URL by lazy {
        URL(resources.getString(StringResources.cardUrl))
    }

    val openBankingUrl: URL by lazy {
        URL(resources.getString(StringResources.openBankingUrl))
    }

    val faqUrl: URL by lazy {
        URL(resources.getString(StringResources.faqUrl))
    }

    val environmentApiUrl: URL by lazy {
        // This and the next four properties parse strings from AppConfig instead of resources;
        // each takes exactly the field named on its line.
        URL(environmentConfiguration.termsOfServiceUrl)
    }

    val disclosuresUrl: URL by lazy {
        URL(environmentConfiguration.privacyPolicyUrl)
    }

    val mobileUrl: URL by lazy {
        URL(environmentConfiguration.investingDisclosuresUrl)
    }

    val environmentBaseUrl: URL by lazy {
        URL(environmentConfiguration.taxCenterUrl)
    }

    val environmentWebUrl: URL by lazy {
        URL(environmentConfiguration.uploadDocumentsDisclosuresUrl)
    }

    val legalUrl: URL by lazy {
        URL(resources.getString(StringResources.legalUrl))
    }

    val feedbackUrl: URL by lazy {
        URL(resources.getString(StringResources.feedbackUrl))
    }

    val aboutUrl: URL by lazy {
        URL(resources.getString(StringResources.aboutUrl))
    }

    val rewardsUrl: URL by lazy {
        URL(resources.getString(StringResources.rewardsUrl))
    }

    val statementUrl: URL by lazy {
        URL(resources.getString(StringResources.statementUrl))
    }

    val contactUrl: URL by lazy {
        // Reads the same resource as insuranceUrl, so both properties yield equal URLs.
        URL(resources.getString(StringResources.insuranceUrl))
    }

    /**
     * Parsed as a URI, so a bad string throws URISyntaxException on first access.
     */
    private val solvvyApiUri: URI by lazy {
        URI(resources.getString(StringResources.solvvyApiUri))
    }

    val termsUrl: URL by lazy {
        URL(resources.getString(StringResources.termsLinkUrl))
    }

    private val documentsApiUri: URI by lazy {
        URI(resources.getString(StringResources.documentsApiUri))
    }

    val baseUri: URI by lazy {
        URI(resources.getString(StringResources.baseUri))
    }

    val apiUri: URI by lazy {
        URI(resources.getString(StringResources.apiUri))
    }

    private val baseLinkUri: URI by lazy {
        URI(resources.getString(StringResources.baseLinkUri))
    }

    val statusUrl: URL by lazy {
        URL(resources.getString(StringResources.statusUrl))
    }

    private val faqLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.faqLinkUrl))
    }

    val recoveryUrl: URL by lazy {
        URL(resources.getString(StringResources.recoveryUrl))
    }

    val aboutLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.aboutLinkUrl))
    }

    val liveChatUrl: URL by lazy {
        URL(resources.getString(StringResources.liveChatUrl))
    }

    val noticeUrl: URL by lazy {
        URL(resources.getString(StringResources.noticeUrl))
    }

    val insuranceUrl: URL by lazy {
        URL(resources.getString(StringResources.insuranceUrl))
    }

    private val newsLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.newsLinkUrl))
    }

    val communityUrl: URL by lazy {
        URL(resources.getString(StringResources.communityUrl))
    }

    val documentsUrl: URL by lazy {
        URL(resources.getString(StringResources.documentsUrl))
    }

    val onlineBankingUrl: URL by lazy {
        URL(resources.getString(StringResources.onlineBankingUrl))
    }

    val newsUrl: URL by lazy {
        URL(resources.getString(StringResources.newsUrl))
    }

    private val rewardsLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.rewardsLinkUrl))
    }

    val apiUrl: URL by lazy {
        URL(resources.getString(StringResources.apiUrl))
    }

    val helpUrl: URL by lazy {
        URL(resources.getString(StringResources.helpUrl))
    }

    private val statusLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.statusLinkUrl))
    }

    private val feedbackLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.feedbackLinkUrl))
    }

    private val insuranceLinkUrl: URL by lazy {
        URL(resources.getString(StringResources.insuranceLinkUrl))
    }

    /**
     * A plain getter, not lazy: the URL is rebuilt on every read so the current guard results
     * apply. Both arguments name the same resource, so only the preview flag can vary.
     */
    val solvvyUrl: URL
        get() = buildSolvvyUrl(StringResources.solvvyUrl, StringResources.solvvyUrl)

    /**
     * Switches to the test resource whenever isTestEnvironment() reports true.
     */
    val solvvyHelpUrl: URL
        get() = buildSolvvyUrl(StringResources.solvvyHelpTestUrl, StringResources.solvvyHelpUrl)

    // Picks the URL variant from the experiment flags and opens the Solvvy widget fullscreen.
    private fun buildSolvvyUrl(
        testHelpUrl: Int,
        defaultHelpUrl: Int
    ): URL {
        // Chooses which resource ID to resolve; both parameters are resource IDs, not strings.
        val url = if (liveChatExperiments.isTestEnvironment()) testHelpUrl else defaultHelpUrl
        // The android.net.Uri builder encodes the appended parameter and keeps any query already
        // present in the resource string.
        val uri = Uri.parse(resources.getString(url))
            .buildUpon()
            .appendQueryParameter("showSolvvyFullscreen", "true")

        // Adds solvvyPreview only when isProductionEnvironment() is true, so both flags can
        // appear: a resource with no query ends as ?showSolvvyFullscreen=true&solvvyPreview=true.
        if (liveChatExperiments.isProductionEnvironment()) {
            uri.appendQueryParameter("solvvyPreview", "true")
        }

        // Converting back to java.net.URL throws MalformedURLException if the resource lacks a
        // scheme that URL recognises.
        return URL(uri.build().toString())
    }
}
