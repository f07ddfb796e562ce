package com.velvomex.features.appetizer.utils.delegates

import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.features.appetizer.models.actions.AppsFlyerAction
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerContractView
import javax.inject.Inject

/**
 * This class is responsible for handling a [AppsFlyerAction] and routing it appropriately.
 *
 * @property logger: Dependency injected, used for actual analytic logging.
 */
public class AppsFlyerActionDelegate {

    /**
     * See class documentation.
     */
    @Inject
    lateinit var logger: AppsFlyerAnalytics

    /**
     * Handles the event and performs an analytic log.
     *
     * @param action [AppsFlyerAction], the object to be logged.
     * @param view [AppetizerContractView], view for pattern conformity,
     * it isn't used because there is nothing to coordinate between view & model.
     */
    public open fun handle(action: AppsFlyerAction, view: AppetizerContractView) {
        // `also` returns the non-null properties, so the name-only track runs only when properties
        // is null. Each action produces exactly one AppsFlyer log call.
        action.properties?.also {
            logger.trackWithProperties(
                action.name,
                it
            )
        }?: logger.track(action.name)
    }
}
