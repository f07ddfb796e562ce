/*
 * Places the bank balance widget under Robolectric, runs its update job by hand and reads the
 * amount the job draws into the widget's views. Placing the widget must leave exactly one pending
 * job. The test then builds that job's parameters, starts the service and waits for the widget to
 * show the backend's checking balance. After stopping the job, it changes the balance and starts
 * the same service again to see the new figure.
 */
package com.velvomex.content

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import com.velvomex.widgets.bank.bankBalance.BankBalanceUpdateJobService
import com.velvomex.widgets.bank.bankBalance.BankBalanceWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The bank balance widget on the home screen; its update job draws the checking balance the bank gives. */
@RunWith(HostRunner::class)
@Config(shadows = [BankBalanceWidgetTest.HomeScreen::class])
class BankBalanceWidgetTest {
    /** The launcher's widget host: an update for a provider reaches each of its widgets (Robolectric's leaves it out). */
    @Implements(AppWidgetManager::class)
    class HomeScreen : ShadowAppWidgetManager() {
        /**
         * Forwards a provider-wide update to the ids of that provider's widgets, so that
         * getViewFor(widgetId) later returns what the job drew.
         */
        @Implementation
        protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
    }

    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anUpdateDrawsTheBalanceTheBankGives() {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        // The backend holds 1234.56 available for the signed-in email, which the widget should
        // show formatted as $1,234.56.
        backend.content.setCheckingBalance(SignedInStart.EMAIL, available = 1234.56, last4Pan = "4321")

        // The user places the widget; the launcher's update reaches the provider, which schedules the update job.
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(BankBalanceWidgetProvider::class.java, R.layout.widget_bank_promo_layout)
        // single() fails unless placing the widget left exactly one pending job, and that job must
        // belong to the update service.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(BankBalanceUpdateJobService::class.java.name, job.service.className)

        // The system runs the job.
        val service = Robolectric.buildService(BankBalanceUpdateJobService::class.java).create().get()
        // JobParameters is built by reflection. Only the job id and extras come from the scheduled
        // job, and every other argument is null, zero or false. The argument list must match the
        // constructor's parameter types in order, or the call fails.
        val params = ReflectionHelpers.callConstructor(
            JobParameters::class.java,
            ReflectionHelpers.ClassParameter.from(android.os.IBinder::class.java, null),
            ReflectionHelpers.ClassParameter.from(String::class.java, null),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, job.id),
            ReflectionHelpers.ClassParameter.from(android.os.PersistableBundle::class.java, job.extras),
            ReflectionHelpers.ClassParameter.from(android.os.Bundle::class.java, null),
            ReflectionHelpers.ClassParameter.from(android.content.ClipData::class.java, null),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 0),
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ReflectionHelpers.ClassParameter.from(Array<android.net.Uri>::class.java, null),
            ReflectionHelpers.ClassParameter.from(Array<String>::class.java, null),
            ReflectionHelpers.ClassParameter.from(android.net.Network::class.java, null),
        )
        service.onStartJob(params)

        // waitFor keeps polling until the lookup gives a non-null text view from the widget's
        // drawn views.
        val balance = SignedInStart.waitFor {
            shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById<TextView>(R.id.widget_balance_amount)
        }
        assertEquals("$1,234.56", balance.text.toString())
        // If no recorded request ends with the widget endpoint, the message lambda prints every
        // recorded request.
        assert(backend.requests.any { it.endsWith("/widgets/bankBalance") }) { backend.requests.toString() }

        // The system stops the job and runs it again later: the same service draws the new balance.
        service.onStopJob(params)
        backend.content.setCheckingBalance(SignedInStart.EMAIL, available = 20.0, last4Pan = "4321")
        service.onStartJob(params)
        // Polls until the text reads $20.00, since the view from the first run already exists and
        // a plain non-null check would pass at once.
        SignedInStart.waitFor {
            shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById<TextView>(R.id.widget_balance_amount)
                .takeIf { it.text.toString() == "$20.00" }
        }
    }
}
