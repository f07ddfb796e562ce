/*
 * Binds ResultPublisher as the RoboPresenter contract, so Dagger supplies the same publisher
 * wherever a RoboPresenter is injected.
 */
package com.velvomex.features.transfer.robo.injection.module

import com.velvomex.features.transfer.robo.ui.mvp.contract.RoboPresenter
import com.velvomex.features.transfer.robo.ui.mvp.publisher.ResultPublisher
import dagger.Module
import dagger.Provides

@Module
internal class PublisherContractModule {
    @Provides
    fun asContract(publisher: ResultPublisher): RoboPresenter = publisher
}
