/*
 * Implements the card replacement view by turning presenter and flow callbacks into fragment
 * transactions in the one container `IdResources.fragmentContainer`, and hands address entry to
 * `HomeAddressViewImpl` and alerts to `AlertDisplayer`. Each screen is placed under a known tag,
 * so later calls can find it (`setButtonEnabled`) or pop back to it (`dismissView`). All
 * collaborators are field-injected, so none of them can be used until injection has run.
 * `onCreate` starts the address view and the flow, and `onPause` shuts both down.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.cardreplacement.ui.fragment.CardReplacementGatewayFragment
import com.velvomex.features.checking.cardreplacement.ui.fragment.ChooseReasonFragment
import com.velvomex.features.checking.cardreplacement.ui.fragment.ConfirmAddressFragment
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementView
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementSuccessPresenter
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.flows.address.ui.mvp.contract.Configuration
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import javax.inject.Inject

class CardReplacementFlowViewImpl @Inject constructor() : CardReplacementView {

    @Inject
    lateinit var activity: FragmentActivity
    @Inject
    lateinit var alertUtils: AlertDisplayer
    @Inject
    lateinit var addressFlowView: HomeAddressViewImpl
    @Inject
    lateinit var transactionManager: FragmentNavigator
    @Inject
    lateinit var flow: CardReplacementFlow

    /**
     * Passes the flag straight to the flow's `startReplaceCard`; this view keeps no in-progress
     * state of its own.
     */
    fun setFlowInProgress(inProgress: Boolean) = flow.startReplaceCard(inProgress)

    /**
     * On error the container is swapped, with animation, for the reason-choosing screen, which
     * replaces whatever screen was showing.
     */
    override fun showError() {
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = ChooseReasonFragment.newInstance(),
            tag = ChooseReasonFragment.getLogTag(),
            animated = true
        )
    }

    override fun showAddressForm(configuration: Configuration, shouldAlwaysShowForm: Boolean) {
        addressFlowView.startFlow(configuration, shouldAlwaysShowForm)
    }

    /**
     * Does nothing unless a fragment tagged as the confirm-address screen is present, so it is
     * safe to call before that screen has been shown.
     */
    override fun setButtonEnabled(buttonEnabled: Boolean) {

        // Only acts when the confirm-address screen is present
        if (transactionManager.findFragmentByTag(ConfirmAddressFragment.getTag()) != null) {
            // Only an enabled button first refreshes the container with the transition animation
            // attribute; both true and false then pop back to the confirm-address tag.
            if (buttonEnabled) {
                transactionManager.updateFragmentById(
                    id = IdResources.fragmentContainer,
                    index = AttrResources.transitionAnimation
                )
            }

            transactionManager.popBackStackWithFlags(
                tag = ConfirmAddressFragment.getTag(),
                flags = 1
            )
        }
    }

    /**
     * The flag does not enable anything directly; it only decides whether the confirm-address
     * screen animates in as it replaces the current one.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = ConfirmAddressFragment.newInstance(),
            tag = ConfirmAddressFragment.getTag(),
            animated = enabled
        )
    }

    /**
     * The success screen is a `ValuePropFragment` keyed by the presenter's `Tag`, and that key's
     * `toString()` is also used as the fragment tag.
     */
    override fun showConfirmation() {
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = ValuePropFragment.newInstance(CardReplacementSuccessPresenter.Tag),
            tag = CardReplacementSuccessPresenter.Tag.toString(),
            animated = false
        )
    }

    /**
     * Adds the gateway fragment rather than replacing the current one, and uses the same log tag
     * that `dismissView` later pops back through.
     */
    override fun showProgress() {
        transactionManager.addFragment(
            id = IdResources.fragmentContainer,
            fragment = CardReplacementGatewayFragment.newInstance(),
            tag = CardReplacementGatewayFragment.getLogTag(),
            animated = false
        )
    }

    /**
     * Ending progress updates the address form, when it is shown, and pops back from it.
     */
    override fun hideProgress() {
        // Progress is ended only through the address view, with `true` passed to it.
        addressFlowView.notifyIfHomeAddressShown(true)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun dismissView() {
        transactionManager.popBackStackInclusive(CardReplacementGatewayFragment.getLogTag())
    }

    /**
     * The address view is created first, and the flow gets this view attached before `onStart`, so
     * any view calls the flow makes while starting have a target.
     */
    override fun onCreate() {
        addressFlowView.onCreate()
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Teardown happens on pause, not on destroy, and the flow's `onDestroy` runs before its
     * `onStop`.
     */
    override fun onPause() {
        addressFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }
}
