/*
 * Models an icon as one of three cases: a remote URL, a PrplKey-holding Prpl24Icon, or None.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.net.URL

sealed class Icon {
    @JsonClass(generateAdapter = true)
    data class RemoteIcon(val url: URL) : Icon()

    @JsonClass(generateAdapter = true)
    data class Prpl24Icon(val key: PrplKey) : Icon()

    object None : Icon()
}
