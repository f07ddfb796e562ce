/*
 * Wraps the Play review API: it requests review info, launches the flow with it, and calls
 * onComplete once.
 */
package com.velvomex.features.inappreview

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager

class InAppReviewHelper(
    private val manager: ReviewManager
) {
    /**
     * Requests and launches the review flow. [onComplete] gets the review
     * error code when the request fails, else null.
     */
    fun requestReview(activity: FragmentActivity, onComplete: (errorCode: Int?) -> Unit) {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // Completion of the launched flow is reported as null, whether it succeeded or
                // not.
                flow.addOnCompleteListener { _ ->
                    onComplete(null)
                }
            } else {
                // A failure that is not a ReviewException also gives null, the same as success.
                val rte = task.exception as? ReviewException
                onComplete(rte?.errorCode)
            }
        }
    }
}
