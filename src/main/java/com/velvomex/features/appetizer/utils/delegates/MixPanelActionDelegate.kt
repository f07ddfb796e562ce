package com.velvomex.features.appetizer.utils.delegates

import com.velvomex.features.appetizer.models.actions.MixPanelAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import com.velvomex.mixpanel.MixpanelLogger
import javax.inject.Inject

/**
 * This class is responsible for handling a [MixPanelAction] and routing it appropriately.
 *
 * @property logger: Dependency injected, used for actual analytic logging.
 */
class MixPanelActionDelegate {

    /**
     * This must be injected before handle is called. Otherwise reading the lateinit field throws.
     */
    @Inject
    lateinit var logger: MixpanelLogger

    /**
     * Handles the event.
     *
     * @param action [MixPanelAction], the object to be acted upon.
     * @param view [AppetizerContractView], a reference to the parent View; not used here.
     */
    public open fun handle(action: MixPanelAction, view: AppetizerContractView) {
        // A single Mixpanel call per action, with properties only when they are non-null.
        action.properties?.also {
            logger.trackWithProperties(action.name, it)
        }?: logger.track(action.name)
    }
}
