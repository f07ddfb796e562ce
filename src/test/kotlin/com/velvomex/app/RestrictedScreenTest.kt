package com.velvomex.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The restricted screen: a customer whose account is restricted signs in and makes the PIN; RestrictionHandler
 * fetches the restriction's message from the server and opens the restricted screen, whose call to action mails support.
 */
@RunWith(HostRunner::class)
class RestrictedScreenTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRestrictedCustomerSeesWhyAndCanMailSupport() {
        // register returns the customer's record; the reason is set on it before signIn runs.
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD).restrictedReason = "USER_LOCKED"
        val app = RuntimeEnvironment.getApplication()
        val pinScreen = SignedInStart.start(SignedInStart.signIn(backend))
        // Drops the sign-in intents so the wait below sees only those sent after the PIN is typed.
        shadowOf(app).clearNextStartedActivities()
        // The first entry creates the PIN and the second confirms it, as in
        // SignedInStart.createPin.
        repeat(2) { SignedInStart.type(pinScreen, SignedInStart.PIN) }

        // nextStartedActivity removes each intent it returns, so any intent without the
        // /restricted path is dropped and polling goes on.
        val toRestricted = SignedInStart.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.data?.path == "/restricted" } }
        val screen = SignedInStart.start(toRestricted)
        assertEquals("Account restricted: User locked", screen.findViewById<TextView>(R.id.restricted_title_text).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.restricted_message_text).text.contains("USER_LOCKED"))

        // Cleared again so that the mail intent is the next one read.
        shadowOf(app).clearNextStartedActivities()
        screen.findViewById<View>(R.id.restricted_primary_button).performClick()
        val mail = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // EXTRA_EMAIL holds a String array, so it is compared with a one-element array.
        assertArrayEquals(arrayOf(app.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
