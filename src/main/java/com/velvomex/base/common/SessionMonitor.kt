/*
 * Ends the local session of an authenticated user on refresh, in one of two ways chosen by a
 * remote boolean flag. One way emits Unauthorized on a shared flow for collectors and cancels
 * pending HTTP requests. The other cancels requests, clears user data and schedules a restart into
 * the start page on a fresh task. The restart always goes through the same Runnable on the
 * Handler.
 */
package com.velvomex.base.common

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.velvomex.analytics.api.ValueStore
import com.velvomex.client.shared.model.Refreshable
import com.velvomex.datamanager.global.HttpClientRegistry
import com.velvomex.datamanager.user.UserManager
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.session.SessionState
import com.velvomex.ui.activity.session.SessionStateSource
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SessionMonitor(
    private val networkManager: Lazy<HttpClientRegistry>,
    private val userManager: UserManager,
    private val scope: CoroutineScope,
    private val experimentRunner: ValueStore,
    private val handler: Handler,
    private val router: AppRouter,
    private val context: Context,
) : Refreshable, SessionStateSource {

    /**
     * SharedFlow to emit session events.
     * Using MutableSharedFlow allows emitting events separately from state.
     */
    private val sessionFlow: MutableSharedFlow<SessionState> = MutableSharedFlow<SessionState>()

    /**
     * The flow is exposed read-only and, with default settings, replays nothing, so only
     * collectors active at emission time see Unauthorized.
     */
    override fun getSessionState(): Flow<SessionState> = sessionFlow.asSharedFlow()

    private val restartRunnable: Runnable = Runnable {
        restartApp()
    }

    /**
     * Unauthenticated users are ignored; the flag defaults to false, so the restart path runs when
     * it has no value.
     */
    override fun refresh() {
        if (userManager.isAuthenticated) {
            // Only proceed if user is authenticated
            val shouldEmitState = experimentRunner.getBoolean("is-reset-on-splash-android-enabled", false)
            if (shouldEmitState) {
                handleUnauthorized()
            } else {
                resetSessionAndRestart()
            }
        }
    }

    /**
     * Emits an Unauthorized session state and clears local data.
     */
    private fun handleUnauthorized() {
        scope.launch {
            sessionFlow.emit(SessionState.Unauthorized)
        }
        clearLocalData()
    }

    private fun resetSessionAndRestart() {
        clearLocalData()
        userManager.clearUserData()
        scheduleRestart()
    }

    private fun restartApp() {
        // NEW_TASK together with CLEAR_TASK finishes the existing task, leaving the start page as
        // its only activity.
        router.openStartPageWithFlags(context, (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun clearLocalData() {
        networkManager.get().cancelAllRequests()
    }

    fun scheduleRestart() {
        // Removing the pending callback first means calls made within 100 ms of each other
        // collapse into a single restart.
        handler.removeCallbacks(restartRunnable)
        handler.postDelayed(restartRunnable, 100)
    }
}
