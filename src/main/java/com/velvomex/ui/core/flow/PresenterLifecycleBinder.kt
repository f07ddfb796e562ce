/*
 * Forwards an activity's lifecycle to a PresenterLifecycle: bindToLifecycle, usable only inside a
 * binder subclass, registers an observer that calls the presenter's onCreate on activity creation
 * and its onPause on activity destruction.
 */
package com.velvomex.ui.core.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvomex.mvp.PresenterLifecycle

/**
 * Binds to [FragmentActivity] lifecycle and forward [FragmentActivity.onCreate] and [FragmentActivity.onDestroy]
 * to [PresenterLifecycle.onCreate] and [PresenterLifecycle.onPause]
 */
abstract class PresenterLifecycleBinder {
    fun PresenterLifecycle.bindToLifecycle(activity: FragmentActivity) {
        // Each call adds a new observer instance, so binding one presenter twice forwards every
        // event twice.
        activity.lifecycle.addObserver(PresenterLifecycleObserver(this))
    }

    class PresenterLifecycleObserver(
        private val presenter: PresenterLifecycle
    ) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            presenter.onCreate()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            presenter.onPause()
        }
    }
}
