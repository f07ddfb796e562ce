package com.velvomex.features.checking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Locking the card: on the banking home (from the /debit link) the customer turns the debit card over, which
 * brings up its card management (the Lock card switch among them); switching it on locks the card at the bank, and
 * the card shows as locked; switching it off unlocks it.
 */
@RunWith(HostRunner::class)
class CardLockTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun turningTheCardOverAndSwitchingLockLocksAndUnlocksTheCard() {
        val app = RuntimeEnvironment.getApplication()
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val plastic = account.cards.first { !it.virtual }.apply { status = "activated" }
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/debit")).addCategory(Intent.CATEGORY_BROWSABLE))
        val home = SignedInStart.start(SignedInStart.waitFor { shadowOf(app).nextStartedActivity }) as FragmentActivity

        val status = SignedInStart.waitFor { home.shownText(app.getString(R.string.card_unlocked_status)) }
        generateSequence(status.parent as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // the card's management shows below it: the user scrolls down to the Lock card switch and turns it on
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)!!
        val label = SignedInStart.waitFor { list.scrollBy(0, 100); home.shownText(app.getString(R.string.lock_card_label)) }
        (label.parent as ViewGroup).findViewById<View>(R.id.toggle_switch)!!.performClick()

        SignedInStart.waitFor { plastic.locked.takeIf { it } }
        SignedInStart.waitFor { list.scrollBy(0, -100); home.shownText(app.getString(R.string.card_locked_status)) }
        assertTrue(backend.requests.any { it.endsWith("/paymentInstruments/${plastic.id}/lock") })

        // switching it off again unlocks the card
        val switch = SignedInStart.waitFor { list.scrollBy(0, 100); home.shownText(app.getString(R.string.lock_card_label)) }
            .let { (it.parent as ViewGroup).findViewById<CompoundButton>(R.id.toggle_switch)!! }
        assertTrue(switch.isChecked)
        switch.performClick()
        SignedInStart.waitFor { (!plastic.locked).takeIf { it } }
        SignedInStart.waitFor { list.scrollBy(0, -100); home.shownText(app.getString(R.string.card_unlocked_status)) }
        // an account whose virtual card isn't locked has its virtual card PIN switch there too
        SignedInStart.waitFor { list.scrollBy(0, 100); home.shownText(app.getString(R.string.virtual_card_pin_label)) }
    }
}
