package com.velvomex.features.moneymovementv2.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementFragment
import com.velvomex.features.moneymovementv2.ui.fragment.MoneyMovementSuccessFragment
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferParcelable
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.fragment.navigation.popBackStackAndCommit
import com.velvomex.ui.core.fragment.navigation.replaceFragmentWithBackStack

/**
 * Connects Money Movement Flow
 */
class MoneyMovementDestinations(
    private val router: AppRouter,
    private val plasticFlowRouter: PlasticFlowStarter,
) {

    /**
     * Router Handler
     */
    fun createRouterAction(model: WebViewModel): (activity: FragmentActivity) -> Unit = { activity ->
        router.openResolvedLink(activity, model)
    }

    /**
     * Success
     */
    fun createSuccessAction(successData: TransferParcelable): (activity: FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.popBackStackAndCommit(
            tag = MoneyMovementFragment.TAG
        )
        activity.supportFragmentManager.replaceFragmentWithBackStack(
            fragment = MoneyMovementSuccessFragment.newInstance(successData),
            tag = MoneyMovementSuccessFragment.TAG
        )
    }

    /**
     * MoneyMovement
     */
    fun createMoneyMovementAction(): (activity: FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.replaceFragmentWithBackStack(
            fragment = MoneyMovementFragment.newInstance(),
            tag = MoneyMovementFragment.TAG
        )
    }

    /**
     * Plastic Handler
     */
    fun createPlasticAction(forPayment: Boolean): (activity: FragmentActivity) -> Unit = {
        plasticFlowRouter.startFlow(
            true,
            if (forPayment) PlasticFlowConfig.EDIT_CARD else PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.MONEY_MOVEMENT,
            false,
            false
        )
    }
}
