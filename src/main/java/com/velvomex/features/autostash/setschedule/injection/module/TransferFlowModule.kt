/*
 * Exposes the TransferPublisher passed in as the TransferFlowCoordinator, so the coordinator and
 * the publisher are the same object.
 */
package com.velvomex.features.autostash.setschedule.injection.module

import com.velvomex.features.autostash.transfer.ui.mvp.flow.TransferFlowCoordinator
import com.velvomex.features.autostash.transfer.ui.mvp.publisher.TransferPublisher

class TransferFlowModule {

    fun provideFlow(publisher: TransferPublisher): TransferFlowCoordinator {
        return publisher
    }
}
