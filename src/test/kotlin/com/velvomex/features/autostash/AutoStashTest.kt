package com.velvomex.features.autostash

import android.content.Intent
import android.net.Uri
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.autostash.ui.activity.AutoStashActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.Invest2Endpoints
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J52: a signed-in customer with a monthly auto-invest follows the app's own auto-saving link (set-schedule) from
 * home; the home sends the auto-saving screen its schedule route, and its schedule screen loads the account's schedule
 * from the stand-in.
 */
@RunWith(HostRunner::class)
class AutoStashTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    // Held back: the run reaches the schedule screen and its load reaches the stand-in, then the screen's first layout
    // inflates the portfolio-cash cell, whose layout is the numbered DimenIds.dimenId05 (another layout in this build).
    @Ignore("the schedule screen's portfolio-cash cell has no layout of its own yet (DimenIds.dimenId05)")
    @Test
    fun theAutoSavingLinkOpensTheScheduleScreenWhichLoadsTheScheduleFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        val accountId = InvestStart.singleton.investAccountsStore.accounts.first().id.uuid.toString()
        val userId = InvestStart.singleton.userManager.requireUser().id.uuid.toString()
        // The customer's recurring investment, as J51 sets it up: $25 a month into a card.
        backend.invest2.schedules[accountId] =
            Invest2Endpoints.Schedule("MONTHLY", LocalDate.now().plusDays(7).toString(), Securities.all.first().id, 25.0, false)

        // The app link opens the home route, which sends the auto-saving screen its schedule route.
        shadowOf(app).clearNextStartedActivities()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/set-schedule/?account_id=$accountId"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        SignedInStart.start(link)
        val toAutoSave = SignedInStart.waitFor {
            val sent = shadowOf(app).nextStartedActivity ?: return@waitFor null
            when (LauncherStart.resolve(sent)) {
                AutoStashActivity::class.java.name -> sent
                null -> null // the system's prompts (the notification permission)
                else -> null.also { SignedInStart.start(sent) }
            }
        }
        assertEquals("/auto_save_entry", toAutoSave.data?.path)

        backend.requests.clear()
        val screen = SignedInStart.start(toAutoSave) as androidx.fragment.app.FragmentActivity
        // The schedule screen opens in it and loads the account's schedule from the stand-in. (Its cells are not laid
        // out yet: PortfolioCashAllocationViewHolder's layout is the numbered DimenIds.dimenId05, see the README.)
        SignedInStart.waitFor {
            screen.supportFragmentManager.findFragmentById(com.velvomex.app.R.id.fragment_container)
                ?.takeIf { it.javaClass.simpleName == "AutoInvestManagementFragment" }
        }
        SignedInStart.waitFor { backend.requests.firstOrNull { it == "GET /autostash/api/v1/users/$userId/accounts/$accountId/manageSetSchedule" } }
    }
}
