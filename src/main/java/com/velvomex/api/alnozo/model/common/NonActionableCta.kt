/*
 * Holds only a title and can be read by Moshi and by Java serialization under a fixed
 * serialVersionUID.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NonActionableCta(
    val title: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -6133L
    }
}
