/*
 * Forwards each value emitted by a holder's subject, cast to Int, to a separately set callback;
 * observing again disposes the previous subscription, and clearing drops both.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import io.reactivex.disposables.Disposable

internal class PublisherViewModel : ViewModel() {

    private var valueCallback: ((Int) -> Unit)? = null
    private var subscription: Disposable? = null

    fun observe(publisher: SecondMaybeSubjectHolder) {

        // Without this, an earlier publisher would keep feeding the callback alongside the new
        // one.
        subscription?.dispose()
        subscription = publisher.subject.subscribe(

                { value -> invokeCallback({ t -> dispatchValue(t) }, value as Int?) }
        )

    }

    private fun invokeCallback(callback: (Int?) -> Unit, value: Int?) {
        callback(value)
    }

    fun setValueCallback(callback: ((Int) -> Unit)?) {
        valueCallback = callback
    }

    override fun onCleared() {
        super.onCleared()
        valueCallback = null
        subscription?.dispose()
        subscription = null
    }

    private fun dispatchValue(integer: Int?) {
        // Values arriving while no callback is set are dropped, not queued.
        valueCallback?.let { it(integer!!) }
    }
}
