package com.velvomex.profile

import android.widget.EditText
import com.velvomex.alnozo.settings.ui.activity.ChangePasswordActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.applegacy.ViewIds
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signed in: the change-password screen, opened the way the settings screen opens it (the profile hub that holds
 * that entry is not in the build); the current password is checked by the stand-in, which then keeps the new one.
 */
@RunWith(HostRunner::class)
class ChangePasswordTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theNewPasswordReplacesTheOldOneOnceTheCurrentOneChecksOut() {
        backend.signIn.register(SignedInStart.EMAIL, CURRENT)
        SignedInStart.createPin(SignedInStart.signIn(backend, password = CURRENT))

        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val current = SignedInStart.waitFor { screen.findViewById<EditText>(ViewIds.passwordInput) }
        current.setText(CURRENT)
        screen.findViewById<EditText>(ViewIds.emailInput).setText(NEW)
        shadowOf(screen).clickMenuItem(ViewIds.action_submit)

        SignedInStart.waitFor { screen.isFinishing.takeIf { it } }
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PUT /api/v1/users/") && it.endsWith("/password") })
        assertEquals(NEW, backend.signIn.customers[SignedInStart.EMAIL]!!.password)
    }

    private companion object {
        const val CURRENT = "Horse-Battery-9"
        const val NEW = "Staple-Correct-42"
    }
}
