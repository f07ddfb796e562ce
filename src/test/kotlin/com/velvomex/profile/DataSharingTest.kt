package com.velvomex.profile

import android.view.View
import com.velvomex.alnozo.ui.fragment.DataSharingFragment
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetCellDialog
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.applegacy.ViewIds
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.MoneyEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Data sharing: in the profile hub a user whose bank is linked by its numbers taps "Data sharing"; the screen loads the
 * link from the stand-in's external-accounts server and, as it is no Plaid link, offers only to opt back in, which
 * opens the bank-link entry sheet.
 */
@RunWith(HostRunner::class)
class DataSharingTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theDataSharingRowOpensItsScreenAndItsOptInPrompt() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val hub = ProfileStart.openHub(backend)
        backend.money.banks[customer.id.toString()] = MoneyEndpoints.LinkedBank(UUID.randomUUID(), "011000015", "123456789", "checking", listOf(12, 34))
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Data sharing" in it } }
        InvestStart.tap(hub, "Data sharing")

        val dataSharing = SignedInStart.waitFor { (hub.supportFragmentManager.findFragmentByTag(DataSharingFragment.TAG) as? DataSharingFragment)?.takeIf { it.isResumed } }
        val view = dataSharing.requireView()
        SignedInStart.waitFor { view.findViewById<View>(ViewIds.secondLabel).takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.firstLabel).visibility)
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/bank_accounts/active") })

        view.findViewById<View>(ViewIds.firstLabel).performClick()
        SignedInStart.waitFor { InvestStart.alertTexts(hub).takeIf { "Opt back in?" in it } }
        InvestStart.tapInDialog(hub, "Opt in")
        SignedInStart.waitFor { hub.supportFragmentManager.fragments.firstOrNull { it is BottomSheetCellDialog } }
    }
}
