package com.velvomex.features.custodian

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianAddressSelectorFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.address.ui.fragment.HomeAddressFragment
import com.velvomex.flows.address.ui.fragment.HomeAddressManualFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The other address: the child lives elsewhere than the custodian; the search (the Places stand-in finds nothing)
 * leads to the form, where the address is entered by hand; a four-digit zip code is refused there, the corrected
 * address becomes the child's address at the stand-in and the sign-up goes on to the agreements.
 */
@RunWith(HostRunner::class)
class CustodianOtherAddressTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anotherAddressIsEnteredByHand() {
        val screen = CustodianSignUp.toCitizenship(backend)
        CustodianSignUp.typeSsn(CustodianSignUp.toSsn(screen), "123456789")
        CustodianSignUp.shown(screen, CustodianAddressSelectorFragment::class.java)
        InvestStart.tap(screen, screen.getString(CustodianStringIds.body_link))

        val search = CustodianSignUp.shown(screen, HomeAddressFragment::class.java)
        SignedInStart.waitFor { edits(search.requireView()).singleOrNull() }.setText("42 Elm")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Cell string" in it } }
        InvestStart.tap(screen, "Cell string")

        val manual = CustodianSignUp.shown(screen, HomeAddressManualFragment::class.java)
        val form = SignedInStart.waitFor { edits(manual.requireView()).takeIf { it.size == 5 } }
        listOf("42 Elm St", "Apt 3", "Portland", "OR", "9720").forEachIndexed { i, value -> form[i].setText(value) }
        val updates = backend.requests.count { it.endsWith("/minor") }
        form[4].onEditorAction(EditorInfo.IME_ACTION_SEND)
        // A four-digit zip code is refused on the form: nothing is sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(updates, backend.requests.count { it.endsWith("/minor") })

        form[4].setText("97201")
        form[4].onEditorAction(EditorInfo.IME_ACTION_SEND)

        CustodianSignUp.shown(screen, ClientAgreementFragment::class.java)
        assertEquals(listOf("42 Elm St", "Apt 3", "Portland, OR 97201"), backend.automations.custodialAccounts.values.single().address)
    }

    private fun edits(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}
