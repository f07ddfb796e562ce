/*
 * Pairs a title with an action URI, readable by Moshi through CtaJsonAdapter and by Java
 * serialization.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.net.URI

@JsonClass(generateAdapter = true)
data class Cta(
    val title: String,
    val action: URI
) : Serializable {

    companion object {
        private const val serialVersionUID = -6132L
    }
}
