package com.velvomex.theme.injection.module

import javax.inject.Qualifier

/**
 * The shared table in which each datastore records its applied version.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VersionsTable
