/*
 * Hands out the singleton SharedFeatureFlags from the Hilt application graph to code that cannot
 * receive it by constructor injection.
 */
package com.velvomex.router.injection.entrypoint

import android.content.Context
import com.datamanager.flagging.SharedFeatureFlags
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FlaggingEntryPoint {
    fun getFlagging(): SharedFeatureFlags

    companion object FlaggingProvider {
        /**
         * Any Context works, because fromApplication resolves the entry point from its application
         * context.
         */
        fun getFlagging(context: Context): SharedFeatureFlags {
            return EntryPointAccessors.fromApplication(context, FlaggingEntryPoint::class.java)
                .getFlagging()
        }
    }
}
