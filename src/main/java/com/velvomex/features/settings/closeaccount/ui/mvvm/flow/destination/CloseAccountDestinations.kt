/*
 * Turns each close-account screen change into a deferred action: every public method returns a
 * lambda that does nothing until a caller invokes it with the hosting activity. That lambda then
 * calls one private helper. Most helpers work on the activity's support fragment manager inside
 * IdResources.fragmentContainer, adding, replacing or removing a fragment by tag. One helper hands
 * off to the add-payment-method navigator instead.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.addpaymentmethod.AddPaymentMethodNavigator
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.Origin
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountConfirmationFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountGatewayFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxConfirmFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountIraTaxFormFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountProcessingFragment
import com.velvomex.features.settings.closeaccount.ui.fragment.CloseAccountStepFragment
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.removeFragment
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

/**
 * Builds the navigation actions of the close-account flow. Each action runs
 * against the hosting activity and its fragment manager.
 */
class CloseAccountDestinations(
    private val addPaymentMethodFlowRouter: AddPaymentMethodNavigator,
) {

    /**
     * Despite the name, this hides the gateway rather than showing it. It finds the fragment by
     * the same tag that showGatewayStep registers.
     */
    fun gatewayDestination(): (FragmentActivity) -> Unit = { activity ->
        removeGateway(activity)
    }

    /**
     * Leaves the close-account fragments alone and starts the add-payment-method flow.
     */
    fun addPaymentMethodDestination(): (FragmentActivity) -> Unit = { activity ->
        launchAddPaymentMethod(activity)
    }

    fun confirmationDestination(): (FragmentActivity) -> Unit = { activity ->
        showConfirmation(activity)
    }

    fun stepDestination(): (FragmentActivity) -> Unit = { activity ->
        showStep(activity)
    }

    fun processingDestination(): (FragmentActivity) -> Unit = { activity ->
        showProcessing(activity)
    }

    fun iraTaxConfirmDestination(): (FragmentActivity) -> Unit = { activity ->
        showIraTaxConfirm(activity)
    }

    fun iraTaxFormDestination(): (FragmentActivity) -> Unit = { activity ->
        showIraTaxForm(activity)
    }

    /**
     * This is the counterpart of gatewayDestination: this one puts the gateway fragment in place,
     * and that one takes it out again.
     */
    fun gatewayStepDestination(): (FragmentActivity) -> Unit = { activity ->
        showGatewayStep(activity)
    }

    private fun removeGateway(activity: FragmentActivity) {
        // If the two gateway tags ever differ, this removal finds nothing to act on.
        activity.supportFragmentManager
            .removeFragment(CloseAccountGatewayFragment.TAG)
    }

    private fun launchAddPaymentMethod(activity: FragmentActivity) {
        // The close-account variant and user-profile origin tell the shared add-payment-method
        // flow which entry it serves. No fragment transaction happens here.
        addPaymentMethodFlowRouter.openVariant(AddPaymentMethodVariant.CLOSE_ACCOUNT, Origin.USER_PROFILE)
    }

    private fun showConfirmation(activity: FragmentActivity) {
        // The confirmation screen is added over the container's current content instead of
        // replacing it.
        activity.supportFragmentManager
            .addFragment(IdResources.fragmentContainer, CloseAccountConfirmationFragment.newInstance(), CloseAccountConfirmationFragment.TAG, true)
    }

    private fun showStep(activity: FragmentActivity) {
        // The step fragment is tagged with its LOG_TAG constant, not a TAG constant. Any lookup of
        // this fragment by tag must use that same value.
        activity.supportFragmentManager
            .addFragment(IdResources.fragmentContainer, CloseAccountStepFragment.createFragment(), CloseAccountStepFragment.LOG_TAG, true)
    }

    private fun showProcessing(activity: FragmentActivity) {
        // The processing screen is added with the same container and flag as the other added
        // screens.
        activity.supportFragmentManager
            .addFragment(IdResources.fragmentContainer, CloseAccountProcessingFragment.newInstance(), CloseAccountProcessingFragment.TAG, true)
    }

    private fun showIraTaxConfirm(activity: FragmentActivity) {
        // The retirement tax confirmation screen is added on top of the current content.
        activity.supportFragmentManager
            .addFragment(IdResources.fragmentContainer, CloseAccountIraTaxConfirmFragment.newInstance(), CloseAccountIraTaxConfirmFragment.TAG, true)
    }

    private fun showIraTaxForm(activity: FragmentActivity) {
        // The retirement tax form screen is added on top of the current content.
        activity.supportFragmentManager
            .addFragment(IdResources.fragmentContainer, CloseAccountIraTaxFormFragment.newInstance(), CloseAccountIraTaxFormFragment.TAG, true)
    }

    private fun showGatewayStep(activity: FragmentActivity) {
        // Only the gateway goes through a replace call, so it swaps out the container's content
        // instead of stacking on it.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = CloseAccountGatewayFragment.newInstance(),
            tag = CloseAccountGatewayFragment.TAG,
        )
    }
}
