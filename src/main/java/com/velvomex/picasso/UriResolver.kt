package com.velvomex.picasso

import android.net.Uri
import com.velvomex.theme.ThemeNames
import okhttp3.HttpUrl

internal class UriResolver(private val themeProvider: ThemeNames) {

    fun addThemeParams(originalUri: Uri): Uri {
        if (contentSchemes.contains(originalUri.scheme ?: "")) {
            return originalUri
        }
        // Scheme, host, port, path segments and query are copied, so only a fragment in the
        // original is not carried over. A URI without a scheme or host throws here.
        val httpUrlBuilder = HttpUrl.Builder()
            .scheme(originalUri.scheme!!)
            .host(originalUri.host!!)
            .encodedQuery(originalUri.encodedQuery)
        if (originalUri.port != -1) {
            httpUrlBuilder.port(originalUri.port)
        }

        originalUri.pathSegments.forEach {
            httpUrlBuilder.addPathSegment(it)
        }

        httpUrlBuilder.addQueryParameter("theme", themeProvider.getDescription())
            .addQueryParameter("mode", themeProvider.getName())
        return Uri.parse(httpUrlBuilder.build().toUri().toString())
    }

    fun resolve(originalUri: String): Uri = with(Uri.parse(originalUri)) {
        if (contentSchemes.contains(scheme ?: "")) {
            this
        } else {
            addThemeParams(Uri.parse(originalUri))
        }
    }

    companion object {
        private val contentSchemes = listOf("content")
    }
}
