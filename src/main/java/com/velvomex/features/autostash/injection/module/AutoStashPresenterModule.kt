/*
 * Exposes the auto-stash presenter as its AutoStashResultListener contract, returning the same
 * presenter passed in.
 */
package com.velvomex.features.autostash.injection.module

import com.velvomex.features.autostash.ui.mvp.contract.AutoStashResultListener
import com.velvomex.features.autostash.ui.mvp.presenter.AutoStashPresenter

internal class AutoStashPresenterModule {
    fun provideContract(presenter: AutoStashPresenter): AutoStashResultListener = presenter
}
