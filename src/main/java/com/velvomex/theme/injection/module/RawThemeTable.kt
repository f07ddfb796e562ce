package com.velvomex.theme.injection.module

import javax.inject.Qualifier

/**
 * The theme's own key-value table, as opposed to the shared versions table.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RawThemeTable
