package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep

/**
 * What the set auto invest flow hands back to the flow that started it when it ends
 * (its [SetAutoInvestNavigation] steps).
 */
interface SetAutoInvestFlowResult : FlowStep
