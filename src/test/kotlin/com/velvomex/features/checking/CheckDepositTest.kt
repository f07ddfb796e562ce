package com.velvomex.features.checking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.features.checking.mrdc.ui.fragment.DepositPendingFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Mobile check deposit: a customer with a checking account opens the check deposit as the banking entry does
 * (MrdcActivity.start), enters the check's amount, takes the front and the back (the check-capture stand-in hands back
 * the photos), reviews and deposits it; the stand-in bank takes the deposit, posts it to the account as pending, and
 * the deposit's pending screen shows. The photos are real JPEGs, so the graphics are the native ones.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckDepositTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun depositingACheckReachesTheBank() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer).apply { available = 120.0 }
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        MrdcActivity.start(home, "banking")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        val root = screen.window.decorView

        SignedInStart.waitFor { root.editText() }.setText("250.00")
        root.findViewById<View>(R.id.cta_button).performClick()

        capture(screen)
        capture(screen)

        SignedInStart.waitFor { root.textView(screen.getString(R.string.mrdc_ready_continue)) }!!.performClick()

        SignedInStart.waitFor { screen.supportFragmentManager.findFragmentByTag(DepositPendingFragment.getTag()) }
        val deposit = backend.checkingTools.checkDeposits.deposits.getValue(account.id).single()
        assertEquals(250.0, deposit.amount, 0.001)
        val posted = backend.checkingTools.transactions.getValue(customer.id).single()
        assertEquals(Triple("Mobile check deposit", "pending", 250.0), Triple(posted.memo, posted.status, posted.amount))
    }

    /** The check-capture screen the app opens takes its photo, and its result goes back to the app. */
    private fun capture(screen: Activity) {
        val shadow = shadowOf(screen)
        val asked = SignedInStart.waitFor { shadow.nextStartedActivityForResult?.takeIf { it.intent.component?.className == MiSnapWorkflowActivity_UX2::class.java.name } }
        val camera = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2::class.java, asked.intent).setup().get()
        shadow.receiveResult(asked.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    private fun View.editText(): EditText? = when {
        this is EditText && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }
}
