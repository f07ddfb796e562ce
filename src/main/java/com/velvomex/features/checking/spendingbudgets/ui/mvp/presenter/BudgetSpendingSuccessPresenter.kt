/*
 * Drives the confirmation screen shown after a spending budget is saved. Once a view is attached,
 * onStart logs a screen-view event and fills the view with a default toolbar, an animated success
 * image, a title, a message and one primary button. Tapping that button logs a second event and
 * then hands control to the flow to finish it. onStop does nothing, so the screen keeps no
 * per-start work; onDestroy releases the lifecycle the view delegate is bound to.
 */
package com.velvomex.features.checking.spendingbudgets.ui.mvp.presenter

import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.base.resources.R as BaseR
import com.velvomex.features.checking.spendingbudgets.R
import com.velvomex.features.checking.spendingbudgets.ui.mvp.contract.BudgetSpendingSuccessView
import com.velvomex.features.checking.spendingbudgets.ui.mvp.flow.SpendingBudgetsFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.SpendingBudgetEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.theme.assets.AssetIcons
import com.velvomex.toolbar.ToolbarBinderFactory

class BudgetSpendingSuccessPresenter : MvpPresenter {
    private val presenterLifecycle = DisposableManager()
    internal var view: BudgetSpendingSuccessView by ViewDelegate(presenterLifecycle)

    /**
     * These four fields are assigned from outside and must all be set before onStart runs, since
     * Kotlin throws on first access to an unset lateinit property.
     */
    lateinit var toolbarBinderFactory: ToolbarBinderFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var flow: SpendingBudgetsFlow
    lateinit var eventFactory: SpendingBudgetEventFactory

    fun attachView(newView: BudgetSpendingSuccessView) {
        view = newView
    }

    override fun onStop() { }

    override fun onStart() {
        trackScreenView()

        view.setToolbar(toolbarBinderFactory.createDefaultToolbar())
        view.setImage(
                ImageResource.AnimatedResource(
                        animationRes = BaseR.raw.success_animation,
                        placeholderIcon = AssetIcons.SUCCESS
                )
        )
        view.setTitle(R.string.budget_success_title)
        view.setMessage(R.string.budget_success_message)
        view.setPrimaryButton(R.string.budget_success_button) { onPrimaryButtonClick() }
    }

    internal fun trackScreenView() {
        mixpanelLogger.track(eventFactory.confirmationScreenViewed())
    }

    internal fun onPrimaryButtonClick() {
        mixpanelLogger.track(eventFactory.successCtaTapped())
        flow.finishFlow()
    }

    override fun onDestroy() {
        presenterLifecycle.dispose()
    }
}
