package com.velvomex.features.custodian

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.restricted.RestrictedStrings
import com.velvomex.features.restricted.RestrictedViewIds
import com.velvomex.features.restricted.ui.fragment.RestrictedFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The age rule: a date of birth that isn't a minor's opens no account; the sign-up shows the age restriction. */
@RunWith(HostRunner::class)
class CustodianAgeLimitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anAdultsDateOfBirthIsRefused() {
        val (screen, dob) = CustodianSignUp.toDateOfBirth(backend, "Ada", "Lovelace")
        // Digits go in as month, day, year, just as 06152016 becomes 2016-06-15 in the full
        // sign-up, so this is 15 June 1990.
        dob.setText("06151990")
        screen.findViewById<View>(R.id.custodian_submit_button).performClick()

        // takeIf keeps a fragment that is added but not yet visible from passing the wait.
        val restricted = SignedInStart.waitFor { (screen as FragmentActivity).supportFragmentManager.findFragmentByTag(RestrictedFragment.tag)?.takeIf { it.isVisible } }
        assertEquals(screen.getString(RestrictedStrings.restrictedDismiss), restricted.requireView().findViewById<TextView>(RestrictedViewIds.footerText).text.toString())
        assertTrue(backend.automations.custodialAccounts.isEmpty())
    }
}
