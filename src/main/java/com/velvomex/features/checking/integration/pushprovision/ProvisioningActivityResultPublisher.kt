/*
 * Relays activity results for a fixed set of request codes through one hot subject, and lets each
 * caller listen for a single code. A subscriber receives only the results published after it
 * subscribed.
 */
package com.velvomex.features.checking.integration.pushprovision

import androidx.activity.result.ActivityResult
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ProvisioningActivityResultPublisher {

    private val subject = PublishSubject.create<Pair<Int, ActivityResult>>()

    fun publish(requestCode: Int, activityResult: ActivityResult) {
        // Only the push-provisioning request codes are forwarded
        when (requestCode) {
            2942,
            2943,
            2944,
            2945 -> subject.onNext(requestCode to activityResult)
        }
    }

    /**
     * Every subscriber for the matching code receives each result, until its returned Disposable
     * is disposed.
     */
    fun subscribeFor(
        requestCode: Int,
        onEvent: (activityResult: ActivityResult) -> Unit
    ): Disposable {
        return subject
            .filter { (code, _) ->
                code == requestCode
            }
            .subscribe { (_, activityResult) ->
                onEvent(activityResult)
            }
    }
}
