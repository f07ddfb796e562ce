package com.velvomex.features.checking

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.travelnotice.ui.activity.TravelNoticeActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Travel notice: a signed-in customer with a checking account opens the travel notice as the banking entry does
 * (TravelNoticeActivity.start); its value prop tells them no notice is needed, and the deposit account agreement link
 * in its text opens the agreement's page.
 */
@RunWith(HostRunner::class)
class TravelNoticeTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theValuePropLinksToTheDepositAgreement() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        SignedInStart.atHome(backend)
        val app = RuntimeEnvironment.getApplication()

        val notice = SignedInStart.start(TravelNoticeActivity.createIntent(app))

        val header = SignedInStart.waitFor { notice.findViewById<TextView>(R.id.value_prop_header)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(app.getString(R.string.travel_notice_value_prop_header), header.text.toString())
        val body = notice.findViewById<TextView>(R.id.value_prop_body).text as Spanned
        shadowOf(app).clearNextStartedActivities()
        body.getSpans(0, body.length, ClickableSpan::class.java).single().onClick(notice.findViewById(R.id.value_prop_body))

        SignedInStart.waitFor { shadowOf(notice).nextStartedActivity }
    }
}
