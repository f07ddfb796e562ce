/*
 * Value holder pairing a key and text with an optional URL, with equality, hashing and string form
 * written out by hand over all three properties.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
class Interpolation(
    val key: String,
    val url: URL?,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Interpolation) return false

        if (key != other.key) return false
        if (url != other.url) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null url contributes 0 to the hash. The multiplier of 31 mixes each property in
        // declaration order.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "Interpolation(key=$key, url=$url, text=$text)"
    }
}
