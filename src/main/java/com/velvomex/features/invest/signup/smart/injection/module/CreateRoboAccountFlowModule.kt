/*
 * Exposes the robo account creation flow as the account signup step contract by returning the same
 * flow instance.
 */
package com.velvomex.features.invest.signup.smart.injection.module

import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.flows.accountsignup.ui.mvp.contract.AccountSignupStepContract

class CreateRoboAccountFlowModule {

    fun provideAccountSignupStep(flow: CreateRoboAccountFlow): AccountSignupStepContract = flow
}
