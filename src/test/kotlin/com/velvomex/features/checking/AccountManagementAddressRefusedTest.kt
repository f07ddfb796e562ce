package com.velvomex.features.checking

import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.address.ui.fragment.ChangeAddressErrorFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Addresses that are refused: the form keeps a zip code that is not five digits from going on (its error shows,
 * nothing reaches the bank); the bank refuses a post office box, which can't receive a card, and the change of address
 * shows its error screen; the account keeps its address.
 */
@RunWith(HostRunner::class)
class AccountManagementAddressRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aShortZipAndAPostOfficeBoxAreRefused() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val screen = openAccountManagement(backend)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Change address" in it } }
        InvestStart.tap(screen, "Change address")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { shown -> shown.any { "1 Main St" in it } } }

        val form = enterAddress(screen, listOf("PO Box 12", "", "Springfield", "New York", "1000"))
        form[4].onEditorAction(EditorInfo.IME_ACTION_SEND)
        shadowOf(Looper.getMainLooper()).idle()
        val zipLayout = generateSequence(form[4].parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        assertEquals(screen.getString(R.string.address_zip_error), zipLayout.error?.toString())
        assertFalse(backend.requests.any { it.startsWith("POST") && it.endsWith("/addresses") })

        form[4].setText("10001")
        form[4].onEditorAction(EditorInfo.IME_ACTION_SEND)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Save address" in it } }
        InvestStart.tap(screen, "Save address")
        SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(ChangeAddressErrorFragment.tag)?.takeIf { it.isResumed } }
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { screen.getString(R.string.address_change_error) in it } }
        assertEquals("1 Main St", account.mailingAddress.getString("addressLine1"))
    }
}
