/*
 * Provides the Stock Back goal widget. It logs an analytics event when the widget is first
 * enabled, and it turns both system updates and a custom refresh broadcast into a scheduled
 * StockBackGoalUpdateJobService job. The job, not the provider, fetches data and draws the views.
 */
package com.velvomex.widgets.bank.stockBack

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import com.velvomex.base.resources.StringResources2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.widget.WidgetEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.widget.model.Widget
import javax.inject.Inject

class StockBackGoalWidgetProvider : HiltStockBackWidgetProvider() {

    private val widgetEventFactory = WidgetEventFactory()

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    override fun onEnabled(
        context: Context
    ) {
        super.onEnabled(context)
        // onEnabled fires only when the first instance of this provider is placed, so the event is
        // logged once per activation, not once per widget.
        mixpanelLogger.trackAnalyticsEvent(
            widgetEventFactory.createEvent(
                entityName = Widget.STOCK_BACK
            )
        )
    }

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // super runs first so standard widget broadcasts still reach onUpdate; a null action never
        // matches the refresh string.
        super.onReceive(context, intent)
        val action = intent.action
        if (context.resources.getString(StringResources2.stockBackWidgetRefreshAction) == action) {
            refreshAllWidgets(context)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The passed appWidgetIds are not used; refreshAllWidgets looks up every placed instance
        // itself.
        refreshAllWidgets(context)
    }

    /**
     * Refreshes all Stock Back Goal widgets by scheduling an update job for each.
     */
    private fun refreshAllWidgets(context: Context) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, StockBackGoalWidgetProvider::class.java)
        val allWidgetIds = widgetManager.getAppWidgetIds(componentName)
        allWidgetIds.forEach { appWidgetId ->
            scheduleUpdateJob(context, appWidgetId)
        }
    }

    /**
     * Schedules a job to update the Stock Back Goal widget.
     */
    private fun scheduleUpdateJob(
        context: Context,
        appWidgetId: Int
    ) {
        val component = ComponentName(context, StockBackGoalUpdateJobService::class.java)
        val bundle = PersistableBundle()

        // Scheduling with the same fixed job ID replaces any pending job with that ID. The
        // override deadline lets the job run within five seconds even if the network requirement
        // is not yet met.
        JobInfo.Builder(
            6733,
            component
        ).setOverrideDeadline(5000) // 5 second deadline
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(bundle)
            .build()
            .also { jobInfo ->
                val jobScheduler = context.getSystemService(JobScheduler::class.java)
                jobScheduler.schedule(jobInfo)
            }
    }
}
