package com.velvomex.features.checking.integration.model.home.feed

import java.net.URL

/**
 * An icon comes from a remote URL, a PrplKey, or the Unknown fallback.
 */
sealed class Icon {
    data class RemoteIcon(val url: URL) : Icon()

    data class Prpl24Icon(val key: PrplKey) : Icon()

    // Fallback when no known icon is given
    object Unknown : Icon()
}
