/*
 * Serializable properties naming which section was viewed.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MyStashSectionFailedViewedProperties(
    private val section: Section,
) {
    @Serializable
    enum class Section {
        /**
         * Written and read as "accounts_summary".
         */
        @SerialName("accounts_summary") ACCOUNTS_SUMMARY,
    }
}
