package com.velvomex.features.checking

import android.view.inputmethod.EditorInfo
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Change of address: from account management the customer opens Change address and sees the account's mailing
 * address, which the bank keeps; Change leads through the address search (the Places stand-in finds nothing) to the
 * form, the address entered by hand is confirmed and saved: the bank has it, and the screen shows it as the current one.
 */
@RunWith(HostRunner::class)
class AccountManagementAddressTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aNewMailingAddressIsSaved() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        account.mailingAddress = JSONObject("""{"addressLine1": "77 Elm Ave", "addressLine2": null, "city": "Dayton", "state": "OH", "postalCode": "45402"}""")
        val screen = openAccountManagement(backend)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Change address" in it } }
        InvestStart.tap(screen, "Change address")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { shown -> shown.any { "77 Elm Ave" in it } } }

        val form = enterAddress(screen, listOf("12 Main St", "Apt 4", "Springfield", "New York", "10001"))
        form[4].onEditorAction(EditorInfo.IME_ACTION_SEND)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Save address" in it } }
        InvestStart.tap(screen, "Save address")

        SignedInStart.waitFor { account.mailingAddress.takeIf { it.optString("addressLine1") == "12 Main St" } }
        assertEquals(listOf("Apt 4", "Springfield", "NY", "10001"), listOf("addressLine2", "city", "state", "postalCode").map(account.mailingAddress::getString))
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { shown -> shown.any { "12 Main St" in it } } }
    }
}
