/*
 * Builds the navigation destinations for the plastic card flow. Each public action returns a
 * lambda that runs with a FragmentActivity receiver and calls one private extension on that
 * activity's supportFragmentManager. Screens are added into IdResources.fragmentContainer under a
 * fixed tag for each fragment. Those same tags are later used to pop or clear the screens, so the
 * tag used to add a fragment must match the tag used to remove it. Creating an action does nothing
 * on its own; the work happens only when the returned destination is invoked.
 */
package com.velvomex.features.plastic.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.fragment.EditCardFragment
import com.velvomex.features.plastic.ui.fragment.EditCardWithBillingAddressFragment
import com.velvomex.features.plastic.ui.fragment.PlasticEnterInfoAndValidateFragment
import com.velvomex.features.plastic.ui.fragment.PlasticGatewayFragment
import com.velvomex.features.plastic.ui.fragment.SubmitCardFragment
import com.velvomex.features.plastic.ui.fragment.SubmitCardWithBillingAddressFragment
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardModel
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.popBackStackToTagWithOptions
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

/**
 * Helper class for Plastic Flow [UniversalDestination]s.
 */
class PlasticFlowDestinations {

    /**
     * Returns a destination that passes each of the five flow screen tags listed in
     * removeAllDialogs to popBackStackToTag.
     */
    fun clearDialogsAction(): UniversalDestination = {
        removeAllDialogs()
    }

    fun gatewayAction(): UniversalDestination = {
        showGatewayFragment()
    }

    /**
     * addToBackStack is captured when the action is built and passed unchanged to addFragment, so
     * the caller decides whether this screen joins the back stack.
     */
    fun editCardAction(addToBackStack: Boolean): UniversalDestination = {
        showEditCardFragment(addToBackStack)
    }

    fun editCardWithBillingAddressAction(addToBackStack: Boolean): UniversalDestination = {
        showEditCardWithBillingAddressFragment(addToBackStack)
    }
    
    fun enterInfoAction(origin: PlasticFlowOrigin, addToBackStack: Boolean): UniversalDestination = {
        showEnterInfoFragment(origin, addToBackStack)
    }

    fun gatewayReplaceAction(): UniversalDestination = {
        replaceWithGatewayFragment()
    }

    /**
     * Takes no addToBackStack flag because showSubmitCardFragment always adds with addToBackStack
     * = true, unlike the billing address variant below.
     */
    fun submitCardAction(
        model: SubmitCardModel
    ): UniversalDestination = {
        showSubmitCardFragment(model)
    }

    fun submitCardWithBillingAddressAction(
        model: SubmitCardModel,
        addToBackStack: Boolean
    ): UniversalDestination = {
        showSubmitCardWithBillingAddressFragment(model, addToBackStack = addToBackStack)
    }

    /**
     * Tags are handled in list order. A screen added under a tag that is not in this list is left
     * untouched, so any new flow screen needs its tag added here.
     */
    private fun FragmentActivity.removeAllDialogs() {
        listOf(
            PlasticEnterInfoAndValidateFragment.tag,
            EditCardFragment.tag,
            EditCardWithBillingAddressFragment.TAG,
            SubmitCardFragment.getTag(),
            SubmitCardWithBillingAddressFragment.TAG
        ).forEach {
            // The call is made once per tag, whichever screens are currently showing.
            this.supportFragmentManager.popBackStackToTag(it)
        }
    }

    private fun FragmentActivity.showGatewayFragment() {
        // This creates no new fragment, so it depends on a gateway added earlier under
        // PlasticGatewayFragment.getTag(), the tag that replaceWithGatewayFragment uses.
        this.supportFragmentManager.popBackStackToTagWithOptions(PlasticGatewayFragment.getTag(), true)
    }

    private fun FragmentActivity.showEditCardFragment(addToBackStack: Boolean) {
        // A new EditCardFragment is created on every call, and the tag passed here is the one
        // removeAllDialogs looks up later.
        this.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            EditCardFragment.createFragment(),
            EditCardFragment.tag,
            addToBackStack = addToBackStack
        )
    }

    private fun FragmentActivity.showEditCardWithBillingAddressFragment(addToBackStack: Boolean) {
        this.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            EditCardWithBillingAddressFragment.newInstance(),
            EditCardWithBillingAddressFragment.TAG,
            addToBackStack = addToBackStack
        )
    }
    
    private fun FragmentActivity.showEnterInfoFragment(origin: PlasticFlowOrigin, addToBackStack: Boolean) {
        this.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            PlasticEnterInfoAndValidateFragment.newInstance(origin),
            PlasticEnterInfoAndValidateFragment.tag,
            addToBackStack = addToBackStack
        )
    }
    
    /**
     * Unlike showGatewayFragment, which pops back to an entry tagged PlasticGatewayFragment.getTag(),
     * this builds a new gateway fragment and replaces the container with it.
     */
    private fun FragmentActivity.replaceWithGatewayFragment() {
        this.supportFragmentManager.replaceFragmentOptionalBackStack(
            IdResources.fragmentContainer,
            PlasticGatewayFragment.newInstance(),
            PlasticGatewayFragment.getTag()
        )
    }

    private fun FragmentActivity.showSubmitCardFragment(
        model: SubmitCardModel
    ) {
        // applyMaterialTransitions is applied to the new instance before it is added, as in the
        // billing address variant; the other screens are added without it.
        this.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            SubmitCardFragment.newInstance(model).applyMaterialTransitions(),
            SubmitCardFragment.getTag(),
            addToBackStack = true
        )
    }

    private fun FragmentActivity.showSubmitCardWithBillingAddressFragment(
        model: SubmitCardModel,
        addToBackStack: Boolean
    ) {
        // Same as showSubmitCardFragment, except that back stack membership follows the caller's
        // addToBackStack.
        this.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            SubmitCardWithBillingAddressFragment.newInstance(model).applyMaterialTransitions(),
            SubmitCardWithBillingAddressFragment.TAG,
            addToBackStack = addToBackStack
        )
    }

}
