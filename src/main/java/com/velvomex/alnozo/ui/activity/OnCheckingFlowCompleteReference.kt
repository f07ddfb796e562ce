/*
 * Wraps a HomeActivityViewModel as a one-argument function over an Either. invoke passes the value
 * to completeHomeCheck, which casts the bound receiver back to the view model and calls
 * onHomeFlowResult with the Either unchanged.
 */
package com.velvomex.alnozo.ui.activity

import arrow.core.Either
import com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnCheckingFlowCompleteReference(
    viewModel: HomeActivityViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    HomeActivityViewModel::class.java,
    "onCheckingHomeFlowComplete",
    "onCheckingHomeFlowComplete\$app_legacy_release(Larrow/core/Either;)V",
    0,
),
    Function1<Either<*, *>, Unit> {

    fun completeHomeCheck(result: Either<*, *>) {
        (this.receiver as HomeActivityViewModel).onHomeFlowResult(result)
    }

    override fun invoke(value: Either<*, *>) {
        completeHomeCheck(value)
    }
}
