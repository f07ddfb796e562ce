/*
 * Status values read from JSON; any unrecognised name becomes NOT_FOUND.
 */
package com.velvomex.client.stashworks.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(
    name = "NOT_FOUND",
)
enum class StashWorksStatus {
    ACTIVE,
    INACTIVE,
    OFFBOARDING,
    NOT_FOUND,
    ;
}
