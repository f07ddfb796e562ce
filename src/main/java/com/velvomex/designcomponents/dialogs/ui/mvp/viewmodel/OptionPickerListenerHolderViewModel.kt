/*
 * Keeps a selection listener in a `ViewModel` and forwards each `Int` from the publisher to
 * whichever listener is set at that moment. The listener can therefore be swapped without
 * resubscribing.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.viewmodel

import androidx.lifecycle.ViewModel
import com.velvomex.designcomponents.dialogs.model.OptionPickerPublisher
import io.reactivex.disposables.Disposable

internal class OptionPickerListenerHolderViewModel : ViewModel() {

    var listener: ((Int) -> Unit)? = null

    private var disposable: Disposable? = null

    fun observe(publisher: OptionPickerPublisher) {
        // Drops any earlier subscription so only the latest publisher feeds the listener.
        disposable?.dispose()
        val selections = publisher.selections()
        val callListener: (Int) -> Unit = {
            listener?.invoke(it)
        }
        disposable = selections.subscribe(callListener)
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
        disposable?.dispose()
        disposable = null
    }
}
