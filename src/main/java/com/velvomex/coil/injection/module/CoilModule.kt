/*
 * Hilt module in the singleton component that builds Coil's MemoryCache from the application
 * context. It also binds CoilResourceAttributesProvider as the RumResourceAttributesProvider.
 * provideMemoryCache has no scope annotation, so Dagger builds a separate cache for each place
 * that requests one.
 */
package com.velvomex.coil.injection.module

import android.content.Context
import coil.memory.MemoryCache
import com.datadog.android.rum.RumResourceAttributesProvider
import com.velvomex.coil.CoilResourceAttributesProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CoilModule {

    /**
     * Provides MemoryCache instance. This is the in-memory image cache used by Coil.
     */
    @Provides
    fun provideMemoryCache(@ApplicationContext context: Context): MemoryCache =
        MemoryCache.Builder(context)
            .build()

    @Provides
    fun provideResourceAttributesProvider(
        provider: CoilResourceAttributesProvider,
    ): RumResourceAttributesProvider = provider
}
