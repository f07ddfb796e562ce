package com.velvomex.features.checking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.accountmanagement.ui.activity.AccountManagementActivity
import com.velvomex.features.checking.home.ui.fragment.BankHomeFragment
import com.velvomex.features.checking.legal.ui.fragment.LegalFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.LegalDestination
import com.velvomex.router.model.WebViewModel
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Account management: on the bank home the customer taps the settings item; the bank home sends the banking
 * entry its settings route, and the entry opens account management with the route's page, as EntryActivity does. The
 * list offers the account's rows; Legal opens the legal screen with the bank's documents.
 */
@RunWith(HostRunner::class)
class AccountManagementTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theSettingsItemOpensAccountManagementAndItsLegalScreen() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val screen = openAccountManagement(backend)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Legal" in it } }
        val rows = InvestStart.shownTexts(screen)
        listOf("Move money", "Deposit check", "Statements", "Change address", "Contact us").forEach { assertTrue(it, it in rows) }

        InvestStart.tap(screen, "Legal")
        SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(LegalFragment.TAG)?.takeIf { it.isResumed } }
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Bank privacy policy" in it && "Deposit account agreement" in it } }
    }
}

/** On the legal screen, Privacy policy opens the privacy policy page, not the support page. */
@RunWith(HostRunner::class)
class AccountManagementPrivacyPolicyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun privacyPolicyOpensThePrivacyPage() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val app = RuntimeEnvironment.getApplication()
        val screen = openAccountManagement(backend)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Legal" in it } }
        InvestStart.tap(screen, "Legal")
        SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(LegalFragment.TAG)?.takeIf { it.isResumed } }
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Privacy policy" in it } }

        shadowOf(app).clearNextStartedActivities()
        InvestStart.tap(screen, "Privacy policy")
        val opened = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        @Suppress("DEPRECATION")
        assertEquals(app.getString(R.string.privacy_title), opened.getParcelableExtra<WebViewModel>("web_view_model")!!.title)
    }
}

/**
 * From the bank home of a signed-in customer with a checking account: the settings item, and account management with
 * the page of the settings route the bank home sends (a /debit/settings/... link's page when [page] is given).
 */
internal fun openAccountManagement(backend: StandInBackend, page: LegalDestination? = null): FragmentActivity {
    val app = RuntimeEnvironment.getApplication()
    SignedInStart.atHome(backend)
    shadowOf(app).clearNextStartedActivities()
    SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/debit")).addCategory(Intent.CATEGORY_BROWSABLE))
    val home = SignedInStart.start(SignedInStart.waitFor { shadowOf(app).nextStartedActivity }) as FragmentActivity
    val bankHome = SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? BankHomeFragment }
    SignedInStart.waitFor { home.shownText(app.getString(R.string.card_unlocked_status)) }
    bankHome.onOptionsItemSelected(RoboMenuItem(IdResources.settingsItem))
    val entry = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
    val route = entry.getParcelableExtra<CheckingRoute>("route") as CheckingRoute.Settings
    return SignedInStart.start(AccountManagementActivity.newIntent(home, page ?: route.page)) as FragmentActivity
}

/**
 * On the current address screen: Change, the search (a street the Places stand-in doesn't find, then the manual entry
 * cell) and the form's five fields (street, unit, city, state, zip) given [values]; the form's fields.
 */
internal fun enterAddress(screen: FragmentActivity, values: List<String>): List<EditText> {
    fun edits(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
    SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Change" in it } }
    InvestStart.tap(screen, "Change")
    SignedInStart.waitFor { edits(screen.window.decorView).singleOrNull() }.setText("12 Main")
    SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Cell string" in it } }
    InvestStart.tap(screen, "Cell string")
    val form = SignedInStart.waitFor { edits(screen.window.decorView).takeIf { it.size == 5 } }
    values.forEachIndexed { i, value -> form[i].setText(value) }
    return form
}
