package com.velvomex.features.appetizer.utils.delegates

import com.velvomex.features.appetizer.models.actions.ReferAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import com.velvomex.utils.ContactUtil
import javax.inject.Inject

/**
 * This class is responsible for handling a [ReferAction] and routing it appropriately.
 *
 * @property contactUtil: Dependency Injected, used to share the action's body.
 */
public class ReferActionDelegate {

    /**
     * See class documentation.
     */
    @Inject
    lateinit var contactUtil: ContactUtil

    /**
     * Handles the given event.
     *
     * @param action [ReferAction], a reference back to the original action being handled.
     * @param view [AppetizerContractView], will call View method to dismiss once complete.
     */
    public open fun handle(action: ReferAction, view: AppetizerContractView) {
        // If share throws, finish is never reached and the view stays open.
        contactUtil.share(action.body)

        view.finish()
    }
}
