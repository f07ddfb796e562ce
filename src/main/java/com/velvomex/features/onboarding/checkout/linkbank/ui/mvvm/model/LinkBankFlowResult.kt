/*
 * Final results the link-bank flow passes to completeFlow: exit, continue or dismiss.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep

sealed class LinkBankFlowResult : FlowStep {
    object Exit : LinkBankFlowResult()
    object Continue : LinkBankFlowResult()
    object Dismiss : LinkBankFlowResult()
}
