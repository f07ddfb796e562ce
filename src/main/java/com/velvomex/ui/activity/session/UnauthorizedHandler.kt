package com.velvomex.ui.activity.session

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.router.IntentRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Collects [SessionStateSource.sessionState] while the hosting activity is
 * resumed and forwards [SessionState.Unauthorized] to a caller-provided
 * action.
 */
class UnauthorizedHandler(
    private val sessionStatePublisher: SessionStateSource,
    private val intentFactory: IntentRouter,
    private val scope: CoroutineScope,
) {

    /**
     * @param onUnauthorized called on the resumed lifecycle when the source
     *   publishes [SessionState.Unauthorized].
     */
    private fun collectSessionState(
        activity: FragmentActivity,
        onUnauthorized: () -> Unit,
    ) {
        // The collection lives in the activity's lifecycleScope, so onUnauthorized runs on the
        // main thread and stops when the activity is destroyed.
        activity.lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below RESUMED and restarts on
            // each resume, so a paused activity never launches login.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val sessionState = sessionStatePublisher.sessionState
                // Each resume builds a fresh StateFlow in the resumed scope, so repeated equal Unauthorized
                // emissions fire once per resumed period; the Normal initial value is filtered
                // out.
                sessionState
                    .stateIn(
                        scope = this,
                        started = SharingStarted.WhileSubscribed(),
                        initialValue = SessionState.Normal,
                    )
                    .filterIsInstance<SessionState.Unauthorized>()
                    .collect {
                        onUnauthorized()
                    }
            }
        }
    }

    /**
     * On [SessionState.Unauthorized] the activity starts the login intent
     * from [IntentRouter.openLogin].
     */
    fun observe(activity: FragmentActivity) {
        collectSessionState(activity) {
            val loginIntent =
                intentFactory.openLogin(launchFromUnauthorized = true)

            // This activity is left running, unlike SessionRedirector.relaunch.
            activity.startActivity(loginIntent)
        }
    }
}
