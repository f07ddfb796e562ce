package com.velvomex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.velvomex.flows.oauth.ui.OauthActivityContract.OauthActivityResult
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.oauth.model.OauthToken
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import java.util.Base64
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new user signs up at the identity provider: from onboarding's welcome screen, Next starts the sign-in
 * (OauthActivity), and the sign-in comes back with the new user's token. Until the identity provider's
 * stand-in and the token exchange are in, the token is stored the way the app's TokenManager stores an
 * exchanged one and OauthActivity's result is handed back through its own contract.
 */
object NewUserSignIn {

    fun signUp(backend: StandInBackend, onboarding: Activity, email: String = "new.user@example.com"): String {
        val userId = UUID.randomUUID().toString()
        backend.state.users[userId] = email
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).clearNextStartedActivities()
        onboarding.findViewById<View>(R.id.next_button).performClick()
        val toOauth = waitFor { shadowOf(onboarding).nextStartedActivityForResult }
        val token = token(userId)
        val singleton = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        singleton.userPreferences.accessToken = token
        singleton.userPreferences.refreshToken = "refresh-$userId"
        val result = OauthActivityResult.createResultIntent(null, OauthToken(token), AuthenticationType.SIGNUP)
        shadowOf(onboarding).receiveResult(toOauth.intent, Activity.RESULT_OK, result)
        return userId
    }

    /** A JWT whose subject is the user's id (the app reads only its claims). */
    fun token(userId: String): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val exp = System.currentTimeMillis() / 1000 + 3600
        val payload = enc.encodeToString("""{"sub":"$userId","exp":$exp}""".toByteArray())
        return "$header.$payload.stand-in"
    }

    fun <T : Any> waitFor(timeoutMs: Long = 15_000, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
