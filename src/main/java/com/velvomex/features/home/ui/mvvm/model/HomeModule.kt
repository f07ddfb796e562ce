/*
 * Sealed set of two home modules, each a data object singleton.
 */
package com.velvomex.features.home.ui.mvvm.model

sealed class HomeModule {
    data object QuickLinks : HomeModule()
    data object AutoStashModule : HomeModule()
}
