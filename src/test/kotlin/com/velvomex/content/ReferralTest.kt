package com.velvomex.content

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.referral.ui.activity.ReferralActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A signed-in user taps the invite-friends link; the referral screen shows the invite the stand-in's program
 * holds for them (their code and what they earned), copying the invite puts their own link on the clipboard, and
 * tracking the invites lists the friends who joined with it.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h1200dp") // a tall phone: the referral home's rows all in view
class ReferralTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theReferralScreenShowsTheUsersInviteAndTheFriendsWhoJoined() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.referrals.join(SignedInStart.EMAIL, "Jane", "Doe", funded = true)
        backend.referrals.join(SignedInStart.EMAIL, "Omar", "Lee")

        val page = AppLinks.screen(AppLinks.openAsSignedInUser(backend, "https://app.brand.example/referrals/friends"))
        assertEquals(ReferralActivity::class.java.name, LauncherStart.resolve(page))
        val screen = SignedInStart.start(page).window.decorView

        val code = backend.referrals.code(customer)
        SignedInStart.waitFor { text(screen, "Share your code $code. You've earned $20 of up to $500.") }

        clickable(SignedInStart.waitFor { text(screen, "Copy invite link") }).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(backend.referrals.link(customer), SignedInStart.waitFor { clipboard.primaryClip }.getItemAt(0).text.toString())

        clickable(text(screen, "Track your invites")!!).performClick()
        SignedInStart.waitFor { backend.requests.find { it.endsWith("/views/management") } }
        SignedInStart.waitFor { text(screen, "Jane D.") }
        SignedInStart.waitFor { text(screen, "Omar L.") }
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun text(view: View, shown: String): TextView? = when {
        view is TextView && view.text.toString() == shown && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), shown) }
        else -> null
    }
}
