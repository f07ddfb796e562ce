// Stand-in for the Sprig (UserLeap) survey SDK's entry object, which the registry doesn't serve.
// Only the calls the app makes; it shows no survey and answers every tracked event with NO_SURVEY.
package com.userleap

import android.content.Context
import androidx.fragment.app.FragmentActivity

object Sprig {
    var environmentId: String? = null
        private set
    var userIdentifier: String? = null
        private set

    fun configure(context: Context, environmentId: String) {
        this.environmentId = environmentId
    }

    fun track(payload: EventPayload) {
        payload.completionHandler?.invoke(SurveyState.NO_SURVEY)
    }

    fun presentSurvey(activity: FragmentActivity) = Unit

    fun setUserIdentifier(userId: String) {
        userIdentifier = userId
    }

    fun logout() {
        userIdentifier = null
    }
}
