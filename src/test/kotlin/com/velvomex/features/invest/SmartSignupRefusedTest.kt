package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The refusal: at the schedule's confirmation, a first deposit below the minimum. */
@RunWith(HostRunner::class)
class SmartSignupRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /** The stand-in refuses the deposit: no money moves, and the schedule is still set. */
    @Test
    fun aDepositBelowTheMinimumIsRefusedAndTheScheduleStillSet() {
        val screen = SmartSignup.toConfirmation(backend)
        val robo = SmartSignup.account(backend)
        // Set only after reaching the confirmation. The first deposit there is 5.0, the balance
        // SmartSignupTest sees after the same steps, so it falls under this 10.0.
        backend.smartSignup.minimumDeposit = 10.0
        SmartSignup.tapWhenShown(screen, screen.getString(SmartSignupStringIds.smartSignupMessage11))

        SmartSignup.shown(screen, CreateRoboSetScheduleSuccessFragment::class.java)
        assertEquals(0.0, robo.balance, 0.0)
        val userId = backend.signIn.customers.getValue(SignedInStart.EMAIL).id
        assertEquals(1200.0, backend.money.accountsOf(userId.toString()).single { it.id == "checking" }.balance, 0.0)
        assertTrue(backend.requests.any { it == "POST /moneyMovements/api/v1/users/$userId/transfers" })
        assertTrue(backend.smartSignup.roboAccounts.getValue(robo.id).schedule != null)
    }
}
