package com.velvomex.content

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The invite by text: a user who allowed the app their contacts finds them on the invites' tracking screen, read
 * from the phone's contacts with each number's type, and inviting one opens a text to that number holding the invite.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class ReferralContactsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /** The phone's contacts: one person with a mobile number. */
    class PhoneContacts : ContentProvider() {
        // A single row keyed by column name; query looks each requested column up here, so a
        // column missing from the map comes back null.
        private val rows = listOf(
            mapOf(Phone.CONTACT_ID to 7L, Phone.DISPLAY_NAME to "Ada Lovelace", Phone.NORMALIZED_NUMBER to "+16502530000",
                Phone.NUMBER to "650-253-0000", Phone.TYPE to Phone.TYPE_MOBILE, Phone.PHOTO_THUMBNAIL_URI to null),
        )
        override fun onCreate() = true
        // Ignores uri, selection, args and sort, and returns every row with values in the caller's
        // projection order; a null projection makes the !! throw.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
        override fun getType(uri: Uri): String? = null
        // The write operations change nothing: insert and getType give null, and delete and update
        // report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aContactInvitedFromTheTrackingScreenGetsATextWithTheInvite() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // Registers PhoneContacts under the contacts authority, so the app's queries on that
        // authority reach it.
        Robolectric.setupContentProvider(PhoneContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        // Granted before the screen starts, so the contacts can be read when the tracking screen
        // loads.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val screen = SignedInStart.start(AppLinks.screen(AppLinks.openAsSignedInUser(backend, "https://app.brand.example/referrals"))).window.decorView
        clickable(SignedInStart.waitFor { text(screen, "Track your invites") }).performClick()

        SignedInStart.waitFor { text(screen, "Ada Lovelace") }
        // The stored 650-253-0000 must show as (650) 253-0000 after the label for TYPE_MOBILE;
        // when nothing matches, text gives null, which prints as "null" in the failure.
        assertEquals("Mobile (650) 253-0000", text(screen, "Mobile (650) 253-0000")?.text.toString())
        // Drops intents started earlier, so the next one read is the one the Invite tap sends.
        shadowOf(app).clearNextStartedActivities()
        text(screen, "Invite")!!.performClick()

        val sms = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The smsto URI carries the formatted number, not the stored NORMALIZED_NUMBER
        // +16502530000.
        assertEquals("smsto:(650) 253-0000", sms.data.toString())
        assertEquals("Join me and we both get $20: ${backend.referrals.link(customer)}", sms.getStringExtra("sms_body"))
    }

    /**
     * Starts at the view itself and climbs through its parents to the first view with a click
     * listener; throws NoSuchElementException when none has one.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * Returns the first shown TextView whose text equals shown exactly, searching children in
     * index order; null when nothing matches.
     */
    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
