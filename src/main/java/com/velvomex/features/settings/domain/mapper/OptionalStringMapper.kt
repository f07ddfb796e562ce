/*
 * Turns an empty string into null and returns any other string unchanged, including blank ones.
 */
package com.velvomex.features.settings.domain.mapper

internal class OptionalStringMapper {

    fun toOptionalString(clientModel: String): String? {
        return if (clientModel.isEmpty()) {
            null
        } else {
            clientModel
        }
    }
}
