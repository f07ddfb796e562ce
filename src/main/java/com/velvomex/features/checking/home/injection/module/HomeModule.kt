/*
 * Wiring for the home feature. One HomeFlow is exposed as failure handler, simple callback and
 * click callback, and the ResultPublisher is exposed as error handler.
 */
package com.velvomex.features.checking.home.injection.module

import com.velvomex.features.checking.home.ui.mvp.contract.ClickCallback
import com.velvomex.features.checking.home.ui.mvp.contract.ErrorHandler
import com.velvomex.features.checking.home.ui.mvp.contract.FailureHandler
import com.velvomex.features.checking.home.ui.mvp.contract.SimpleCallback
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlow
import com.velvomex.features.checking.home.ui.mvp.publisher.ResultPublisher
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory

class HomeModule {
    /**
     * The flow providers return their argument unchanged, so these three interfaces all point at
     * the same HomeFlow object that is passed in.
     */
    fun provideFlowNavigator(flow: HomeFlow): FailureHandler = flow

    /**
     * Creates a new factory on every call.
     */
    fun provideBankHomeEventFactory(): BankHomeEventFactory = BankHomeEventFactory()

    fun provideFlowContract(flow: HomeFlow): SimpleCallback = flow

    fun provideFlowRouter(flow: HomeFlow): ClickCallback = flow

    fun provideHomeContract(publisher: ResultPublisher): ErrorHandler = publisher
}
