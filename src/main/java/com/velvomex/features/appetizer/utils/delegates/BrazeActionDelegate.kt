package com.velvomex.features.appetizer.utils.delegates

import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.appetizer.models.actions.BrazeAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import javax.inject.Inject

/**
 * This class is responsible for handling a [BrazeAction] and routing it appropriately.
 *
 * @property logger: Dependency injected, used for actual analytic logging.
 */
public class BrazeActionDelegate {

    /**
     * See class documentation.
     */
    @Inject
    lateinit var logger: BrazeAnalyticsListener

    /**
     * Handles the event and performs and analytic log.
     *
     * @param action [BrazeAction], the action to be logged.
     * @param view [AppetizerContractView], view for pattern conformity,
     * it isn't used because there is nothing to coordinate between view & model
     */
    public open fun handle(action: BrazeAction, view: AppetizerContractView) {
        // When properties exist they are sent with the event name. `also` yields them back, so the
        // elvis fallback to a plain track fires only for null properties.
        action.properties?.also {
            logger.trackWithProperties(
                action.name,
                it
            )
        }?: logger.track(action.name)
    }
}
