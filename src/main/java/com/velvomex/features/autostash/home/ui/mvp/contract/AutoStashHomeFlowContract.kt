package com.velvomex.features.autostash.home.ui.mvp.contract

import arrow.core.Either

/** Where the auto-save home flow reports its outcome (AutoStashHomeFlowCompletePublisher passes it on). */
internal interface AutoStashHomeFlowContract {
    fun onResult(result: Either<*, *>)
}
