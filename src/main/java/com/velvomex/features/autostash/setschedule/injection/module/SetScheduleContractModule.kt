/*
 * Exposes the ScheduleResultPublisher passed in as the ResultHandlerView contract, so whoever asks
 * for that view receives the publisher itself.
 */
package com.velvomex.features.autostash.setschedule.injection.module

import com.velvomex.features.autostash.setschedule.ui.mvp.contract.ResultHandlerView
import com.velvomex.features.autostash.setschedule.ui.mvp.publisher.ScheduleResultPublisher

class SetScheduleContractModule {

    fun provideContract(publisher: ScheduleResultPublisher): ResultHandlerView {
        return publisher
    }
}
