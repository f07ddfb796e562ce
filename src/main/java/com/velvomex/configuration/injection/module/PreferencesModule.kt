/*
 * Dagger module that provides the app-private SharedPreferences file named StashConfig, opened
 * from the injected Context.
 */
package com.velvomex.configuration.injection.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
class PreferencesModule {

    @Provides
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("StashConfig", Context.MODE_PRIVATE)

    companion object
}
