/*
 * @FallbackEnum makes Moshi map any unrecognised JSON value to UNKNOWN rather than fail.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class ReasonType {
    STATE,
    UNKNOWN
}
