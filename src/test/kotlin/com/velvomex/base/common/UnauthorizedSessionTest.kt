/*
 * Checks how UnauthorizedInterceptor reacts to HTTP status codes through a SessionMonitor
 * registered with it. answer() runs the interceptor on a mocked chain whose proceed returns a
 * bodiless response with the given code. The monitor gets mocked collaborators and an Unconfined
 * scope, which starts its coroutines at once on the calling thread. It also gets a main-looper
 * handler, so the router check comes only after the looper has been idled. A 401 for an
 * authenticated user must cancel all requests, clear user data and open the start page in a new,
 * cleared task.
 */
package com.velvomex.base.common

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.velvomex.analytics.api.ValueStore
import com.velvomex.client.shared.interceptor.UnauthorizedInterceptor
import com.velvomex.datamanager.global.HttpClientRegistry
import com.velvomex.datamanager.user.UserManager
import com.velvomex.router.AppRouter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.never
import org.mockito.kotlin.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnauthorizedSessionTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val registry = mock<HttpClientRegistry>()
    private val router = mock<AppRouter>()

    /**
     * Builds a monitor whose user manager reports the given authentication state. The router and
     * registry are the shared mocks checked by the tests.
     */
    private fun monitor(authenticated: Boolean) = SessionMonitor(
        networkManager = { registry },
        userManager = mock<UserManager> { on { isAuthenticated } doReturn authenticated },
        scope = CoroutineScope(Dispatchers.Unconfined),
        experimentRunner = mock<ValueStore>(),
        handler = Handler(Looper.getMainLooper()),
        router = router,
        context = context,
    )

    /**
     * The chain answers any proceed with this response. For example, code 401 gives a response
     * whose message is "status 401".
     */
    private fun answer(code: Int): Response {
        val request = Request.Builder().url("http://localhost/api/v1/user").build()
        val chain = mock<Interceptor.Chain> {
            on { request() } doReturn request
            on { proceed(any()) } doReturn Response.Builder()
                .request(request).protocol(Protocol.HTTP_1_1).code(code).message("status $code").build()
        }
        // Calls the interceptor object directly, so no OkHttp client is involved.
        return UnauthorizedInterceptor.intercept(chain)
    }

    @Test
    fun a401EndsTheSignedInSessionAndRestartsFromTheStartPage() {
        // A separate user-manager mock is kept here so that clearUserData can be verified on it.
        val userManager = mock<UserManager> { on { isAuthenticated } doReturn true }
        UnauthorizedInterceptor.addMonitor(
            SessionMonitor({ registry }, userManager, CoroutineScope(Dispatchers.Unconfined), mock(),
                Handler(Looper.getMainLooper()), router, context)
        )

        // The 401 response is still handed back to the caller unchanged.
        assertEquals(401, answer(401).code)

        verify(registry).cancelAllRequests()
        verify(userManager).clearUserData()
        // Idles the main looper for 100 ms so that work the handler posted there runs before the
        // router is checked.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        verify(router).openStartPageWithFlags(context, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun otherAnswersAndSignedOutUsersLeaveTheSessionAlone() {
        // The user is signed out, so neither the 200 nor the 401 that follows may reach the
        // registry or the router.
        UnauthorizedInterceptor.addMonitor(monitor(authenticated = false))

        answer(200)
        answer(401)

        verify(registry, never()).cancelAllRequests()
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        verify(router, never()).openStartPageWithFlags(any(), any())
    }
}
