package com.velvomex.features.checking

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.ecash.ui.fragment.ECashBarcodeFragment
import com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Cash at a store: a customer follows move money's cash route (/debit/moveMoney/eCash/, which the banking entry
 * hands to MoveMoneyActivity as its cash page), sees the stores that take cash for the account, chooses one and gets
 * its barcode: the stand-in issued it for the account and that store, and the screen shows its number.
 */
@RunWith(HostRunner::class)
class CashDepositTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aStoreGivesTheBarcodeToPayCashIn() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        MoveMoneyActivity.start(home, CheckingDestination.TransfersDestination)
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Main Street Market" in it } }
        InvestStart.tap(screen, "Main Street Market")

        SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(ECashBarcodeFragment.getTag()) }
        val (key, barcode) = SignedInStart.waitFor { backend.checkingTools.eCash.barcodes.entries.singleOrNull() }
        assertEquals(account.id to backend.checkingTools.eCash.retailers.single { it.name == "Main Street Market" }.id, key)
        val number = barcode.value.chunked(4).joinToString(" ")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { number in it } }
    }
}
