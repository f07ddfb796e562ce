/*
 * Actions the transfer flow reports to its RoboPresenter: a finished bank link, a dismissed bank
 * link, or a chosen transfer source.
 */
package com.velvomex.features.transfer.robo.ui.mvp.contract

import com.velvomex.api.transferrouter.model.TransferSource

sealed class TransferToRoboAction {
    object LinkCompleted : TransferToRoboAction()
    object LinkDismissed : TransferToRoboAction()
    data class TransferSourceClick(val source: TransferSource) : TransferToRoboAction()
}
