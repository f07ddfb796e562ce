/*
 * Implements ChangePaymentMethodView by starting ChangePaymentMethodActivity on whatever activity
 * ActivityHolder currently holds and passing it the content-moat flag. getOrigin emits nothing.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.features.settings.changepaymentmethod.ChangePaymentMethodView
import com.velvomex.features.settings.changepaymentmethod.ui.activity.ChangePaymentMethodActivity
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class ChangePaymentMethodNavigatorImpl(
    private val currentActivityProvider: ActivityHolder
): ChangePaymentMethodView {

    /** The screen is an activity of its own: no result comes back through the navigator. */
    override fun getOrigin(): Flow<*> = emptyFlow<Any>()

    override fun setPaymentLoading(isContentMoatUser: Boolean) {
        // withActivity runs the block with the held activity as its receiver, which is why this is
        // passed as the activity; no activity is started unless the holder runs the block.
        currentActivityProvider.withActivity { launchChangePaymentMethodActivity(isContentMoatUser, this) }
    }

    private fun launchChangePaymentMethodActivity(
        isContentMoatUser: Boolean,
        activity: FragmentActivity
    ) {
        ChangePaymentMethodActivity.start(activity, isContentMoatUser)
    }
}
