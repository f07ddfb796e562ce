/*
 * Exposes the shared feature flags from the application's Hilt component to callers that hold only
 * a Context. flaggingFor and get both delegate to flaggingForced, which resolves the entry point
 * on every call.
 */
package com.velvomex.ui.core.injection.entrypoint

import android.content.Context
import com.datamanager.flagging.SharedFeatureFlags
import dagger.hilt.android.EntryPointAccessors

interface FlaggingEntryPoint {
    companion object {
        fun flaggingForced(context: Context): SharedFeatureFlags {
            return EntryPointAccessors.fromApplication(context, FlaggingEntryPoint::class.java).getFlagging()
        }

        val accessor get() = this

        fun flaggingFor(context: Context): SharedFeatureFlags = flaggingForced(context)

        fun get(context: Context): SharedFeatureFlags = flaggingForced(context)
    }

    fun getFlagging(): SharedFeatureFlags
}
