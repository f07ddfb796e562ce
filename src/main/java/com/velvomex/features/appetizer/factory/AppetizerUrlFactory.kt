/*
 * Turns deep-link URIs into appetizer web URLs on the environment host and reads a display style
 * from them. parseModel and buildPageUrl both take the URI's query parameters, remove the
 * appetizer_* control keys, add the current theme and mode, and attach the result to a path on
 * hostUri. parseStyle only reads appetizer_style.
 */
package com.velvomex.features.appetizer.factory

import android.net.Uri
import com.velvomex.configuration.EnvironmentConfiguration
import com.velvomex.features.appetizer.models.AppetizerModel
import com.velvomex.features.appetizer.models.AppetizerPage
import com.velvomex.features.appetizer.models.AppetizerStyle
import com.velvomex.router.buildQuery
import com.velvomex.router.parseQueryParams
import com.velvomex.theme.ThemeManager
import com.velvomex.utils.DeviceInfo
import okhttp3.HttpUrl
import java.util.Locale

class AppetizerUrlFactory(
    private val environmentConfiguration: EnvironmentConfiguration,
    private val deviceInfo: DeviceInfo,
    private val themeManager: ThemeManager
) {
    /**
     * These keys configure the screen itself and are removed before the query is built.
     */
    private val reservedParams = listOf(
        KEY_APPETIZER_TITLE,
        KEY_APPETIZER_VIEW,
        KEY_APPETIZER_STYLE
    )

    /**
     * Host used for the appetizer links; debuggable builds take it from a different
     * environment url.
     */
    private val hostUri: Uri by lazy {
        if (deviceInfo.isDebuggable) {
            Uri.parse(environmentConfiguration.a())
        } else {
            Uri.parse(environmentConfiguration.c())
        }
    }

    /**
     * Theme params are added after filtering, so any incoming theme or mode value is overwritten
     * by the ThemeManager values.
     */
    private fun buildQueryParams(params: Map<String, String>): MutableMap<String, String> =
        params.filter {
            !reservedParams.contains(it.key)
        }.toMutableMap().apply {
            addThemeParams(this)
        }

    private fun addThemeParams(params: MutableMap<String, String>) {
        params["theme"] = themeManager.d().key
        params["mode"] = themeManager.b().key
    }

    /**
     * Produces host/appetizer/<path>, and addPathSegments splits the path on slashes, so
     * "menu/today" becomes two segments; release builds use the scheme's default port.
     */
    private fun buildUrl(path: String, queryParams: Map<String, String>): HttpUrl =
        HttpUrl.Builder()
            .scheme(hostUri.scheme)
            .host(hostUri.host)
            .addPathSegment(PATH_APPETIZER)
            .addPathSegments(path)
            .encodedQuery(buildQuery(queryParams))
            .apply {
                // Add the port on debuggable builds
                if (deviceInfo.isDebuggable && hostUri.port != -1) {
                    port(hostUri.port)
                }
            }
            .build()

    fun parseStyle(uri: Uri): AppetizerStyle {
        for (style in AppetizerStyle.values()) {
            // A missing param counts as DARK, and the value is uppercased first, so "dark" matches
            // DARK.
            if (style.name == (uri.getQueryParameter(KEY_APPETIZER_STYLE) ?: AppetizerStyle.DARK.name)
                    .uppercase(Locale.US)
            ) {
                return style
            }
        }
        // Unrecognised style values also fall back to DARK.
        return AppetizerStyle.DARK
    }

    fun parseModel(uri: Uri): AppetizerModel {
        val params = uri.parseQueryParams()
        // Get the $view param or return the last segment
        val view = params[KEY_APPETIZER_VIEW] ?: uri.pathSegments.last()
        // Get the $title param
        val title = params[KEY_APPETIZER_TITLE]
        // Build the url from the $view param and the non-reserved query params
        val url = buildUrl(view, buildQueryParams(params))
        // The title is null when the URI has no appetizer_title.
        return AppetizerModel(title = title, url = url)
    }

    /**
     * Unlike buildUrl, this adds no appetizer segment and never sets a port, even on debuggable
     * builds.
     */
    fun buildPageUrl(appetizerUrl: AppetizerPage, uri: Uri): HttpUrl {
        val queryParams = uri.parseQueryParams()
        return HttpUrl.Builder()
            .scheme(hostUri.scheme)
            .host(hostUri.host)
            .addPathSegments(appetizerUrl.path)
            .encodedQuery(buildQuery(buildQueryParams(queryParams)))
            .build()
    }

    internal companion object {
        const val KEY_APPETIZER_TITLE = "appetizer_title"
        const val KEY_APPETIZER_VIEW = "appetizer_view"
        const val KEY_APPETIZER_STYLE = "appetizer_style"
        const val PATH_APPETIZER = "appetizer"
    }
}
