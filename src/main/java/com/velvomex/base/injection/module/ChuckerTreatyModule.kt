/*
 * Supplies two interceptors: a Chucker interceptor built with the builder's default settings, and
 * a TreatyInterceptor that wraps the given configuration provider. Each call makes a new instance.
 */
package com.velvomex.base.injection.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.velvomex.configuration.integration.TreatyConfigurationProvider
import com.velvomex.treaty.TreatyInterceptor

class ChuckerTreatyModule {

    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor = ChuckerInterceptor.Builder(context).build()

    fun provideTreatyManager(configurationProvider: TreatyConfigurationProvider): TreatyInterceptor {
        return TreatyInterceptor(configurationProvider)
    }
}
