/*
 * Presenter for the appetizer screen that holds its view through a delegated property backed by
 * viewStore and checks for saved state on creation. attachView must run before onCreate, because
 * when savedInstanceState is null onCreate builds an exception from the ERROR_GENERAL string,
 * sends it to the crash reporter and calls view.finish().
 */
package com.velvomex.features.appetizer.ui.mvp.presenter

import android.content.res.Resources
import android.os.Bundle
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.appetizer.AppetizerStrings
import com.velvomex.features.appetizer.ui.mvp.contract.AppetizerMvpView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class AppetizerPresenter2(
    private val resources: Resources,
    private val crashLogger: CrashReporter
) : BasePresenter {

    private val viewStore = DelegateHolder()

    internal var view: AppetizerMvpView by LateInitProperty(viewStore)

    fun attachView(view: AppetizerMvpView) {
        this.view = view
    }

    // Without launch arguments there is nothing to show, so report it and close the screen.
    fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            crashLogger.recordExceptionWithMessages(Exception(resources.getString(AppetizerStrings.ERROR_GENERAL)))
            view.finish()
        }
    }
}
