/*
 * Exposes the activity presenter as the robo account navigation host by returning the given
 * presenter itself as that interface.
 */
package com.velvomex.features.invest.signup.smart.injection.module

import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountNavigationHost
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountActivityPresenterImpl

class CreateRoboAccountPresenterModule {

    fun provideNavigationHost(
        flow: CreateRoboAccountActivityPresenterImpl
    ): RoboAccountNavigationHost = flow
}
