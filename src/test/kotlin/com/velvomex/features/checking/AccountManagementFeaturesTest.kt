package com.velvomex.features.checking

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.statements.ui.fragment.MonthlyStatementsFragment
import com.velvomex.features.invest.InvestStart
import com.velvomex.router.checking.LegalDestination
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rows an account may use: with statements and check deposit turned off for the account, the statements
 * route (/debit/settings/statements/) opens no statements, and the list leaves out the Statements and Deposit a check
 * rows while keeping the rest.
 */
@RunWith(HostRunner::class)
class AccountManagementFeaturesTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun turnedOffFeaturesLeaveTheirRowsAndRoutesOut() {
        val account = backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        account.disabledFeatures += listOf("statements", "mrdc")
        val screen = openAccountManagement(backend, LegalDestination.OffersDestination)

        val rows = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Legal" in it } }
        assertTrue(rows.toString(), "Move money" in rows && "Change address" in rows)
        assertFalse(rows.toString(), "Statements" in rows || "Deposit check" in rows)
        assertNull(screen.supportFragmentManager.fragments.firstOrNull { it is MonthlyStatementsFragment })
    }
}
