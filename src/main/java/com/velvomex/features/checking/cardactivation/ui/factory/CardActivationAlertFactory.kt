package com.velvomex.features.checking.cardactivation.ui.factory

import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Factory that creates the [AlertModel] for the Card Activation flow.
 *
 * @param inAppErrorFactory [InAppErrorFactory]
 * @param alertModelFactory [AlertModelFactory]
 */
class CardActivationAlertFactory(
    private val inAppErrorFactory: InAppErrorFactory,
    private val alertModelFactory: AlertModelFactory,
) {

    /**
     * Builds the [AlertModel] that prompts the user for an action.
     *
     * @param positiveListener () -> Unit
     *
     * @return [AlertModel]
     */
    fun buildSingleActionAlert(
        positiveListener: () -> Unit,
    ): AlertModel {
        // This alert has only a primary action. Message and label are passed as resource ids, not
        // resolved strings.
        return AlertModel(
            message = UiText.ResourceText(
                resource = CardActivationStringIds.alertMessage,
            ),
            positive = Cta(
                text = UiText.ResourceText(
                    resource = CardActivationStringIds.alertPositiveButton,
                ),
                onClick = positiveListener,
            ),
        )
    }

    /**
     * Builds the [AlertModel] that prompts the user for retry.
     *
     * @param retryListener () -> Unit
     * @param cancelListener () -> Unit
     *
     * @return [AlertModel]
     */
    fun buildRetryAlert(
        retryListener: () -> Unit,
        cancelListener: () -> Unit,
    ): AlertModel {
        // A new generic in-app error is created on each call and sent as the only error; retry and
        // cancel listeners are forwarded unchanged.
        return alertModelFactory.errorsRetryAlert(
            errors = listOf(inAppErrorFactory.createDefaultError()),
            retryListener = retryListener,
            cancelListener = cancelListener,
        )
    }

}
