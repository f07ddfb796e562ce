/*
 * Holds a navigation action that opens the payment-method-change screen by adding its fragment,
 * with slide-in-from-right animations, to the given activity's fragment container.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.settings.changepaymentmethod.ui.fragment.ChangePaymentMethodFragment
import com.velvomex.uicore.extensions.setSlideInFromRightAnimations

class ChangePaymentMethodFlowDestinations {

    /**
     * Uses add rather than replace, so the new fragment sits over the container's current content;
     * nothing is put on the back stack.
     */
    val showChangePaymentMethods: (FragmentActivity) -> Unit = { activity ->
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.setSlideInFromRightAnimations()
        transaction.add(
            ResourceIds2.fragmentContainer,
            ChangePaymentMethodFragment.createFragment(),
            ChangePaymentMethodFragment.fragmentTag(),
        )
        transaction.commit()
    }
}
