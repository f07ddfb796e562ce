/*
 * Builds the HTTP URLs for appetizer pages from incoming Uris and picks their display style.
 * Reserved appetizer_* query keys are removed, and the current theme and UI mode are added to
 * every built query. Scheme and host come from one lazily chosen base Uri.
 */
package com.velvomex.features.appetizer.factory

import android.net.Uri
import com.velvomex.configuration.AppConfig
import com.velvomex.features.appetizer.models.AppetizerModel
import com.velvomex.features.appetizer.models.AppetizerPage
import com.velvomex.features.appetizer.models.AppetizerStyle
import com.velvomex.router.parseQueryParams
import com.velvomex.router.toQueryString
import com.velvomex.theme.ThemeManager
import com.velvomex.utils.AppSettings
import okhttp3.HttpUrl
import java.util.Locale

class AppetizerUrlBuilder(
    private val environmentConfiguration: AppConfig,
    private val deviceInfo: AppSettings,
    private val themeManager: ThemeManager,
) {
    private val reservedKeys = listOf(
        "appetizer_title",
        "appetizer_view",
        "appetizer_style",
    )

    /**
     * Resolved once, on first use; verbose logging switches to the separate appetizer base URL.
     */
    private val baseUri by lazy {
        if (deviceInfo.isVerboseLogging) {
            Uri.parse(environmentConfiguration.appetizerBaseUrl)
        } else {
            Uri.parse(environmentConfiguration.baseUrl)
        }
    }

    fun buildPageUrl(
        appetizerUrl: AppetizerPage,
        uri: Uri,
    ): HttpUrl {
        val params = stripReservedParams(uri.parseQueryParams().toMutableMap())

        return HttpUrl.Builder()
            .scheme(baseUri.scheme!!)
            .host(baseUri.host!!)
            .addPathSegments(appetizerUrl.path)
            .query(params.toQueryString)
            .build()
    }

    /**
     * The style param is uppercased with Locale.US to match enum names, so ?appetizer_style=dark
     * gives DARK; a missing or unknown value also falls back to DARK.
     */
    fun parseStyle(uri: Uri): AppetizerStyle {
        return AppetizerStyle.values()
            .firstOrNull { it.name == (uri.getQueryParameter("appetizer_style") ?: "dark").uppercase(Locale.US) }
            // defaults to this style, we should change this if we ever want
            // to change the default style for APPETIZER
            ?: AppetizerStyle.DARK
    }

    fun parseModel(uri: Uri): AppetizerModel {
        val params = uri.parseQueryParams()
        // An explicit appetizer_view wins over the last path segment; if both are absent, the !!
        // below throws.
        val view = params["appetizer_view"] ?: uri.pathSegments.lastOrNull()
        val title = params["appetizer_title"]
        val queryParams = stripReservedParams(params.toMutableMap())

        return AppetizerModel(title, buildUrl(view!!, queryParams))
    }

    private fun buildUrl(
        view: String,
        params: Map<String, String>,
    ): HttpUrl {
        // Example: view a/b with params {x=1} gives the base scheme and host, path /appetizer/a/b,
        // and x, theme and mode in the query.
        return HttpUrl.Builder()
            .scheme(baseUri.scheme!!)
            .host(baseUri.host!!)
            .addPathSegment("appetizer")
            .addPathSegments(view)
            .query(params.toQueryString)
            .apply {
                // Android Uri reports -1 when no port is given, so the port is copied only for
                // verbose builds that have an explicit one.
                if (deviceInfo.isVerboseLogging && baseUri.port != -1) {
                    port(baseUri.port)
                }
            }
            .build()
    }

    private fun stripReservedParams(params: Map<String, String>): MutableMap<String, String> {
        return params
            .filterKeys { it !in reservedKeys }
            .toMutableMap()
            .apply { addThemeParams(this) }
    }

    /**
     * Any theme or mode keys from the incoming Uri are overwritten with the ThemeManager's current
     * values.
     */
    private fun addThemeParams(params: MutableMap<String, String>) {
        params[THEME_PARAM] = themeManager.theme.key
        params[MODE_PARAM] = themeManager.getUiMode().key
    }

    companion object {
        private const val THEME_PARAM = "theme"
        private const val MODE_PARAM = "mode"
    }
}
