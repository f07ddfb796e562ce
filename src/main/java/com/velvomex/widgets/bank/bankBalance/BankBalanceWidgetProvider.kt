/*
 * Widget provider that logs an analytics event when the first bank balance widget is added. On any
 * update, or on the app's refresh broadcast, it schedules an update job for each placed widget.
 * Every job uses the same fixed job ID. A new schedule therefore replaces any pending one, and the
 * job service redraws all instances together.
 */
package com.velvomex.widgets.bank.bankBalance

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import com.velvomex.base.resources.StringResources2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.widget.WidgetEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.widget.model.Widget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankBalanceWidgetProvider() : HiltBankBalanceWidgetProvider() {
    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    private val widgetEventFactory: WidgetEventFactory = WidgetEventFactory()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        mixpanelLogger.trackAnalyticsEvent(
            widgetEventFactory.createEvent(
                Widget.BANK_BALANCE,
            ),
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val mToastAction = context.resources.getString(StringResources2.widgetRefreshAction)

        // Every intent reaches the superclass first; only the refresh action also triggers an
        // update.
        if (intent.action == mToastAction) {
            updateAllWidgets(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Refreshes all placed instances, not only the IDs passed in.
        updateAllWidgets(context)
    }

    private fun updateAllWidgets(context: Context) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = widgetManager.getAppWidgetIds(
            ComponentName(
                context,
                BankBalanceWidgetProvider::class.java,
            ),
        )

        // With no placed widgets, no job is scheduled.
        for (appWidgetId in widgetIds) {
            scheduleUpdateJob(context, appWidgetId)
        }
    }

    private fun scheduleUpdateJob(context: Context, widgetId: Int) {
        val componentName = ComponentName(context, BankBalanceUpdateJobService::class.java)
        val extras = PersistableBundle()
        // Fixed ID, so several widgets still yield one pending job; it must run within five
        // seconds, on any network.
        val builder = JobInfo.Builder(6734, componentName)
            .setOverrideDeadline(5000)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
        val jobScheduler = context.getSystemService(JobScheduler::class.java)
        jobScheduler.schedule(builder.build())
    }
}
