package com.velvomex.features.auth.factory

import com.google.android.gms.tasks.Task
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger

/**
 * This class is responsible for extracting the firebase instance id that we us for
 * Attribution from Firebase.
 *
 * @constructor Creates an instance of this class. This operation is for Dependency Injection.
 * @property firebaseLogger Used to fetch the app instance id.
 */
class FirebaseTokenProvider(
        private val firebaseLogger: FirebaseAnalyticsLogger,
        private val moshiFactory: AuthModelFactory
) {

    /**
     * Used to describe the version of the firebase schema for attribution.
     */
    companion object {
        const val SCHEMA_VERSION = 8
    }

    /**
     * Grabs the Firebase instance id from Google analytic and triggers
     * the deliver token handler.
     *
     * @param completeListener Function to be called upon completion.
     *
     * @return Unit.
     */
    fun fetchToken(completeListener: (String) -> Unit) {
        // The listener fires when the task completes, so the token is delivered asynchronously,
        // possibly after fetchToken has returned.
        firebaseLogger.appInstanceId.addOnCompleteListener {
                deliverToken(completeListener, it)
        }
    }

    /**
     * The internal handler for when Firebase has returned with the Instance ID.
     *
     * @param completeListener
     * @param task
     *
     * @return Unit.
     */
    private fun deliverToken(completeListener: (String) -> Unit, task: Task<String?>) {
        // A null instance id is delivered as an empty string, so completeListener always receives
        // a non-null String.
        val result = task.result as String?
        result?.let { completeListener(it) }
                ?: completeListener("")
    }
}
