package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.RestrictedReason
import com.velvomex.utils.exception.CrashGuard
import java.util.Locale

@Suppress("unused")
internal class RestrictedReasonAdapter {
    private lateinit var exceptionHandler: CrashGuard

    /**
     * Null or blank text means no restriction (NONE). Any other unmatched text is passed to the
     * crash guard, when one is set, and then reads as OTHER.
     */
    fun fallbackReason(string: String?): RestrictedReason {
        return if (string.isNullOrBlank()) {
            RestrictedReason.NONE
        } else {
            if (::exceptionHandler.isInitialized) {
                exceptionHandler.rethrowIfEnabled(Throwable("Unsupported type of restricted reason: $string"))
            }
            RestrictedReason.OTHER
        }
    }

    @FromJson
    fun fromJson(string: String?): RestrictedReason {
        return try {
            // Looks the text up by constant name after upper-casing with Locale.US, so "abc" is
            // looked up as ABC whatever the device locale. A null value fails at !! and lands in
            // the NullPointerException branch.
            enumValueOf<RestrictedReason>(string!!.uppercase(Locale.US))
        } catch (e: IllegalArgumentException) {
            fallbackReason(string)
        } catch (e: NullPointerException) {
            fallbackReason(string)
        }
    }

    @ToJson
    fun toJson(value: RestrictedReason): String {
        return value.value
    }
}
