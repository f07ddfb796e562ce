/*
 * Lets code that Hilt does not inject obtain ThemeManager from the singleton component.
 */
package com.velvomex.theme.injection.entrypoint

import com.velvomex.theme.ThemeManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ThemeEntryPoint {
    fun getThemeManager(): ThemeManager
}
