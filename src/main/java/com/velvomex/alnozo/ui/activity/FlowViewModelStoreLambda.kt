package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.FlowViewModels

/**
 * Supplies the flow view model store of the host activity.
 *
 * @property activity Host activity of the flow view models.
 */
class FlowViewModelStoreLambda(
    private val activity: ComponentActivity,
) : Function0<FlowViewModelStore> {
    /**
     * Looks the store up on every call; this object caches nothing.
     */
    override fun invoke(): FlowViewModelStore {
        return FlowViewModels.flowViewModelStore(activity)
    }
}
