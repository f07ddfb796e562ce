/*
 * Runs the background job that refreshes the Stock Back goal widgets. It checks sign-in and token
 * state, fetches the goal data, and pushes one of three view sets built by
 * StockBackGoalViewFactory to every instance of the provider. onStartJob starts the work in a
 * main-thread coroutine and returns at once, so each branch must call jobFinished itself. All
 * starts share one scope: onStopJob cancels its children, and onDestroy cancels the scope for
 * good.
 */
package com.velvomex.widgets.bank.stockBack

import android.app.job.JobParameters
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.velvomex.datamanager.user.UserManager
import com.velvomex.widgets.bank.stockBack.factory.StockBackGoalViewFactory
import com.velvomex.widgets.bank.stockBack.model.StockBackGoal
import com.velvomex.widgets.bank.stockBack.repository.StockBackRepository
import com.velvomex.widgets.common.WidgetOAuthTokenUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockBackGoalUpdateJobService : HiltStockBackJobService() {

    @Inject
    lateinit var stockBackGoalViewFactory: StockBackGoalViewFactory

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var stockBackWidgetRepository: StockBackRepository

    @Inject
    lateinit var widgetOAuthTokenUtil: WidgetOAuthTokenUtil

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later onStartJob calls
     * can still launch into it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * This is lazy because the service context is only usable once it is attached, so the
     * ComponentName is built on first use inside onStartJob.
     */
    private val widgetComponent by lazy { createComponentName(this) }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val context = this
        coroutineScope.launch {
            // Signed-out users and expired tokens both get the signed-out views and finish without
            // a reschedule; only the fetch path can ask for a retry.
            if (!userManager.isAuthenticated()) {
                val views = stockBackGoalViewFactory.buildSignedOutViews(context)
                AppWidgetManager.getInstance(context).updateAppWidget(widgetComponent, views)
                jobFinished(params, false)
            } else if (widgetOAuthTokenUtil.isExpired()) {
                val views = stockBackGoalViewFactory.buildSignedOutViews(context)
                AppWidgetManager.getInstance(context).updateAppWidget(widgetComponent, views)
                jobFinished(params, false)
            } else {
                val result = withContext(Dispatchers.IO) {
                    stockBackWidgetRepository.getStockBack()
                }

                // Left carries the error list and leads to the error views; right carries the
                // goal.
                result.fold(
                    ifLeft = {
                        updateWidgetError(params, it)
                    },
                    ifRight = {
                        updateWidgetGoal(params, it)
                    }
                )
            }
        }

        return true // true if system needs to call job finished later
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Only the children are cancelled, so the scope stays usable if the system starts the job
        // again; a cancelled fetch never reaches jobFinished.
        coroutineScope.coroutineContext.cancelChildren()

        return false // true if we should retry job based on backoff policy
    }

    private fun updateWidgetGoal(
        params: JobParameters,
        stockBackGoal: StockBackGoal
    ) {
        val views = stockBackGoalViewFactory.buildGoalViews(
            context = this,
            stockBackGoal = stockBackGoal
        )
        AppWidgetManager.getInstance(this).updateAppWidget(widgetComponent, views)
        jobFinished(params, false)
    }

    private fun updateWidgetError(
        params: JobParameters,
        errors: List<*>
    ) {
        val views = stockBackGoalViewFactory.buildErrorViews(this)
        AppWidgetManager.getInstance(this).updateAppWidget(widgetComponent, views)
        // Passing true asks JobScheduler to run the job again under its backoff policy, while the
        // error views stay shown.
        jobFinished(params, true)
    }

    companion object {
        private fun createComponentName(
            context: Context
        ): ComponentName = ComponentName(
            context,
            StockBackGoalWidgetProvider::class.java
        )
    }
}
