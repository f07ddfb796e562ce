/*
 * Gives access to the home flow as a HomeFlowNavigator.
 */
package com.velvomex.features.checking.home.injection.entrypoint

import com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowNavigator

interface HomeEntryPoint {
    fun getHomeFlowView(): HomeFlowNavigator
}
