package com.velvomex.features.autostash.home.injection.module

import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeFlowView
import com.velvomex.features.autostash.home.ui.mvp.contract.AutoStashHomeResultView
import com.velvomex.features.autostash.home.ui.mvp.flow.AutoStashHomeFlowPresenter
import com.velvomex.features.autostash.home.ui.mvp.publisher.AutoStashResultPublisher

/**
 * Exposes the flow presenter and the result publisher through their contract types:
 *  - [AutoStashHomeFlowView] → [AutoStashHomeFlowPresenter]
 *  - [AutoStashHomeResultView] → [AutoStashResultPublisher]
 */
internal class PresenterModule {

    /**
     * Returns the same presenter instance typed as its contract, so views depend only on the
     * interface.
     */
    fun provideFlowContract(flow: AutoStashHomeFlowPresenter): AutoStashHomeFlowView = flow

    /**
     * The same publisher object serves whoever asks for the result contract.
     */
    fun providePublisherContract(publisher: AutoStashResultPublisher): AutoStashHomeResultView =
        publisher
}
