package com.velvomex.android.components.core.media

import android.net.Uri
import androidx.core.net.toUri
import com.velvomex.android.components.utils.LabelProvider
import okhttp3.HttpUrl

class ImageUriMapper(
    private val themeProvider: LabelProvider,
) {
    fun appendThemeParams(originalUri: Uri): Uri {
        // Local content and file URIs are used as they are
        if (originalUri.scheme ?: "" in localSchemes) return originalUri

        // The scheme, host, port, path segments and existing query carry over into the rebuilt
        // URL; only the fragment is not copied. The `!!` calls throw when the scheme or host is
        // missing. OkHttp's scheme() accepts only http or https.
        val httpUrl =
            HttpUrl.Builder().apply {
                scheme(originalUri.scheme!!)
                host(originalUri.host!!)
                if (originalUri.port != -1) port(originalUri.port)
                originalUri.pathSegments.forEach { addPathSegment(it) }
                encodedQuery(originalUri.encodedQuery)
                addQueryParameter("theme", themeProvider.secondaryLabel)
                addQueryParameter("mode", themeProvider.primaryLabel)
            }
        // This converts OkHttp's HttpUrl to java.net.URI, then through its string form to
        // android.net.Uri.
        return httpUrl.build().toUri().toString().toUri()
    }

    fun resolveUri(originalUri: String): Uri {
        with(originalUri.toUri()) {
            if (scheme ?: "" in localSchemes) return this
        }

        return appendThemeParams(originalUri.toUri())
    }

    companion object {
        /**
         * These schemes mark on-device sources that are loaded without theme parameters.
         */
        private val localSchemes = listOf("content", "file")
    }
}
