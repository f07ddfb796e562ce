/*
 * Passes schedule completion data from a PublishSubject to one listener; late subscribers miss
 * earlier items.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.publisher

import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetScheduleSelfManagedData
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CompletePublisher {

    private var disposable: Disposable? = null
    private val subject: PublishSubject<SetScheduleSelfManagedData> = PublishSubject.create()

    fun subscribe(completeListener: (SetScheduleSelfManagedData) -> Unit): Disposable {
        // Disposing the previous subscription leaves only the newest listener receiving items.
        disposable?.dispose()
        disposable = null

        return subject.subscribe { completeListener(it) }.also { disposable = it }
    }
}
