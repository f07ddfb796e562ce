/*
 * Routes each appetizer action to the delegate built for its concrete type and passes along the
 * view so that delegate can act on the screen. The dispatcher keeps no state of its own: all six
 * delegates come in through the constructor, and each handle call receives the same view the
 * caller passed in.
 */
package com.velvomex.features.appetizer.utils

import com.velvomex.features.appetizer.models.actions.AppetizerAction
import com.velvomex.features.appetizer.models.actions.AppsFlyerAction
import com.velvomex.features.appetizer.models.actions.BrazeAction
import com.velvomex.features.appetizer.models.actions.DevUserCreatedAction
import com.velvomex.features.appetizer.models.actions.DismissAction
import com.velvomex.features.appetizer.models.actions.MixPanelAction
import com.velvomex.features.appetizer.models.actions.ReferAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import com.velvomex.features.appetizer.utils.delegates.AppsFlyerActionDelegate
import com.velvomex.features.appetizer.utils.delegates.BrazeActionDelegate
import com.velvomex.features.appetizer.utils.delegates.DevUserCreatedActionDelegate
import com.velvomex.features.appetizer.utils.delegates.DismissActionDelegate
import com.velvomex.features.appetizer.utils.delegates.MixPanelActionDelegate
import com.velvomex.features.appetizer.utils.delegates.ReferActionDelegate

class AppetizerActionDispatcher(
        private val dismissDelegate: DismissActionDelegate,
        private val mixPanelDelegate: MixPanelActionDelegate,
        private val appsFlyerDelegate: AppsFlyerActionDelegate,
        private val brazeDelegate: BrazeActionDelegate,
        private val devUserCreatedDelegate: DevUserCreatedActionDelegate,
        private val referDelegate: ReferActionDelegate
) {
    fun dispatch(appetizerAction: AppetizerAction, view: AppetizerContractView) {
        // Branches are checked top to bottom and only the first matching type runs, so their order
        // matters only for an action that is an instance of more than one listed type; an action
        // of none of these types reaches no delegate and is silently ignored.
        when (appetizerAction) {
            is BrazeAction -> brazeDelegate.handle(appetizerAction, view)
            is DismissAction -> dismissDelegate.handle(appetizerAction, view)
            is MixPanelAction -> mixPanelDelegate.handle(appetizerAction, view)
            is AppsFlyerAction -> appsFlyerDelegate.handle(appetizerAction, view)
            is DevUserCreatedAction -> devUserCreatedDelegate.handle(appetizerAction, view)
            is ReferAction -> referDelegate.handle(appetizerAction, view)
        }
    }
}
