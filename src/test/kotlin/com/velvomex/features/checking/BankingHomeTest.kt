package com.velvomex.features.checking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.home.ui.fragment.BankHomeFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The banking home: a signed-in customer with a checking account taps the /debit app link; the splash hands it to
 * home's debit route, which opens the checking home in the home screen: the account gateway finds the account, and the
 * bank home shows the debit card with the account's available balance, as the bank's home tiles give it.
 */
@RunWith(HostRunner::class)
class BankingHomeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theDebitLinkShowsTheBankHomeWithTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)).available = 1234.56
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()

        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/debit")).addCategory(Intent.CATEGORY_BROWSABLE))
        val home = SignedInStart.start(SignedInStart.waitFor { shadowOf(app).nextStartedActivity }) as FragmentActivity

        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BankHomeFragment }
        SignedInStart.waitFor { home.shownText("1,234.56") }
        assertTrue(home.shownText(app.getString(R.string.card_unlocked_status)) != null)
        assertTrue(backend.requests.any { it.endsWith("/home") && "/v2/" in it })
    }
}

/**
 * The bank home's account status tile is keyed by its content id, as the store's tile updates and removals look it up
 * by that id.
 */
@RunWith(HostRunner::class)
class BankingHomeTileIdTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theAccountStatusTileTakesItsContentId() {
        val app = RuntimeEnvironment.getApplication()
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()

        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/debit")).addCategory(Intent.CATEGORY_BROWSABLE))
        val home = SignedInStart.start(SignedInStart.waitFor { shadowOf(app).nextStartedActivity }) as FragmentActivity

        val bankHome = SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BankHomeFragment }
        SignedInStart.waitFor { home.shownText(app.getString(R.string.card_unlocked_status)) }
        val cells = (bankHome.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as DiffAdapter).cells
        assertTrue(cells.any { it.itemId == "accountStatus" })
    }
}

/** The shown text view whose text contains [text], in this screen's window. */
internal fun Activity.shownText(text: String): TextView? {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return all(window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && text in it.text.toString() }
}
