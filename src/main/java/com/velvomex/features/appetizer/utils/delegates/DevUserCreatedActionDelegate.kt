package com.velvomex.features.appetizer.utils.delegates

import com.velvomex.features.appetizer.models.actions.DevUserCreatedAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView

/**
 * This class is responsible for handling a [DevUserCreatedAction] and routing it appropriately.
 *
 */
public class DevUserCreatedActionDelegate {

    /**
     * Handles the event.
     *
     * @param action [DevUserCreatedAction], the action to be executed.
     * @param view [AppetizerContractView], not used.
     */
    public open fun handle(action: DevUserCreatedAction, view: AppetizerContractView) {
        TODO("No longer working. Please remove")
    }
}
