/*
 * Gives a presenter its own lifecycle: onCreate moves the registry straight to ON_RESUME, and
 * onPause moves it to ON_DESTROY. Presenters bound with bindLifecycle are observed through
 * PresenterLifecycleObserver. That observer maps the lifecycle's create event to the bound
 * presenter's onCreate and its destroy event to its onPause, so bound presenters follow this one.
 */
package com.velvomex.mvp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class LifecycleBasePresenter: LifecycleOwnerBase(), PresenterLifecycle {

    fun bindLifecycle(
        block: () -> PresenterLifecycle
    ): PresenterLifecycle {
        val presenterLifecycle = block()
        lifecycle.addObserver(PresenterLifecycleObserver(presenterLifecycle))
        return presenterLifecycle
    }

    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    class PresenterLifecycleObserver(
        private val presenterLifecycle: PresenterLifecycle
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            presenterLifecycle.onCreate()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            presenterLifecycle.onPause()
        }
    }
}
