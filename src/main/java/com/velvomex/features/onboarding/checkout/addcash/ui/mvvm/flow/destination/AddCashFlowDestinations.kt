/*
 * Builds the add-cash flow's navigation actions: each method returns a lambda that changes the
 * fragments in the shared container once a caller invokes it with a FragmentActivity. The input,
 * confirm and success screens go through replaceFragment. The success screen passes pushToStack
 * false, unlike the other two. The gateway is instead added over whatever is already shown and
 * later removed by its tag, so show and hide must be used as a pair.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.BaseResourceIds
import com.velvomex.features.onboarding.checkout.addcash.ui.fragment.AddCashConfirmFragment
import com.velvomex.features.onboarding.checkout.addcash.ui.fragment.AddCashGatewayFragment
import com.velvomex.features.onboarding.checkout.addcash.ui.fragment.AddCashInputFragment
import com.velvomex.features.onboarding.checkout.addcash.ui.fragment.AddCashSuccessValuePropFragment
import com.velvomex.uicore.extensions.replaceFragment

class AddCashFlowDestinations {

    /**
     * Nothing happens when this method is called; the fragment change runs only when the returned
     * lambda is invoked with an activity.
     */
    public fun showAddCashInputScreenDestination(): (FragmentActivity) -> Unit {
        return { activity ->
            with(activity) {
                supportFragmentManager.replaceFragment(
                    layoutId = BaseResourceIds.fragmentContainer,
                    fragment = AddCashInputFragment.newInstance(),
                    fragmentTag = AddCashInputFragment.tag,
                    pushToStack = true
                )
            }
        }
    }

    public fun showAddCashConfirmScreenDestination(): (FragmentActivity) -> Unit {
        return { activity ->
            with(activity) {
                supportFragmentManager.replaceFragment(
                    layoutId = BaseResourceIds.fragmentContainer,
                    fragment = AddCashConfirmFragment.newInstance(),
                    fragmentTag = AddCashConfirmFragment.tag,
                    pushToStack = true
                )
            }
        }
    }

    public fun showAddCashGatewayDestination(): (FragmentActivity) -> Unit {
        return { activity ->
            with(activity) {
                // Uses add rather than replace, so the current screen's fragment stays in the
                // container beneath the gateway.
                val transaction =
                    supportFragmentManager.beginTransaction()

                transaction.add(
                    BaseResourceIds.fragmentContainer,
                    AddCashGatewayFragment.newInstance(),
                    AddCashGatewayFragment.tag
                )

                // There is no addToBackStack call, so the back stack cannot undo this; the gateway
                // leaves only through hideAddCashGatewayDestination. commit only schedules the
                // change, and calling it after the activity saved its state throws
                // IllegalStateException.
                transaction.commit()
            }
        }
    }

    public fun hideAddCashGatewayDestination(): (FragmentActivity) -> Unit {
        return { activity ->
            with(activity) {
                val transaction = supportFragmentManager.beginTransaction()
                // Looks the gateway up by the same tag that showAddCashGatewayDestination added it
                // under.
                val fragment = supportFragmentManager.findFragmentByTag(AddCashGatewayFragment.tag)
                // If no fragment has this tag, the transaction commits with no operations. remove
                // takes the fragment out, so showing the gateway again adds the only instance
                // under that tag.
                fragment?.let { transaction.remove(it) }
                transaction.commit()
            }
        }
    }

    public fun showAddCashSuccessValuePropDestination(): (FragmentActivity) -> Unit {
        return { activity ->
            with(activity) {
                // Passes pushToStack false, unlike the input and confirm screens.
                supportFragmentManager.replaceFragment(
                    layoutId = BaseResourceIds.fragmentContainer,
                    fragment = AddCashSuccessValuePropFragment.newInstance(),
                    fragmentTag = AddCashSuccessValuePropFragment.tag,
                    pushToStack = false
                )
            }
        }
    }
}
