/*
 * Job service that decides what the bank balance widget shows and reports completion to the job
 * scheduler. onStartJob starts a main-thread coroutine. A signed-out user or an expired widget
 * token gets error views. Otherwise the balance loads on the IO dispatcher and the widget shows
 * balance views, or promo views on failure. Each path ends in jobFinished, and only a failed load
 * asks for a reschedule. onStopJob and onDestroy cancel the work.
 */
package com.velvomex.widgets.bank.bankBalance

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import arrow.core.Either
import com.velvomex.datamanager.user.UserManager
import com.velvomex.widgets.bank.bankBalance.factory.BankBalanceRemoteViewsFactory
import com.velvomex.widgets.bank.bankBalance.model.BankBalanceWidgetModel
import com.velvomex.widgets.bank.bankBalance.repository.BankBalanceRepository
import com.velvomex.widgets.common.WidgetOAuthTokenUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
internal class BankBalanceUpdateJobService : HiltBankBalanceJobService() {
    @Inject
    lateinit var bankBalanceWidgetRepository: BankBalanceRepository
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var bankBalanceViewFactory: BankBalanceRemoteViewsFactory
    @Inject
    lateinit var widgetOAuthTokenUtil: WidgetOAuthTokenUtil

    /**
     * The SupervisorJob stops one failed coroutine from cancelling the scope, so later jobs can
     * still launch here until onDestroy.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Lazy, so the service context is used only after the service is created.
     */
    private val componentName: ComponentName by lazy { ComponentName(this, BankBalanceWidgetProvider::class.java) }

    /**
     * On failure, promo views replace every widget instance and the job is rescheduled.
     */
    private fun showErrors(params: JobParameters, errors: List<*>) {
        val views = bankBalanceViewFactory.buildPromoViews(this)
        AppWidgetManager.getInstance(this).updateAppWidget(componentName, views)
        // Asks the OS to reschedule the job
        jobFinished(params, true)
    }

    private fun showState(params: JobParameters, state: BankBalanceWidgetModel) {
        val views = bankBalanceViewFactory.buildBalanceViews(this, state)
        AppWidgetManager.getInstance(this).updateAppWidget(componentName, views)
        // Tells the OS that the job is done
        jobFinished(params, false)
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        coroutineScope.launch {
            val context = this@BankBalanceUpdateJobService
            if (!userManager.isAuthenticated) {
                val views = bankBalanceViewFactory.buildErrorViews(context)
                AppWidgetManager.getInstance(context).updateAppWidget(componentName, views)
                jobFinished(params, false)
                return@launch
            }
            if (widgetOAuthTokenUtil.isExpired()) {
                val views = bankBalanceViewFactory.buildErrorViews(context)
                AppWidgetManager.getInstance(context).updateAppWidget(componentName, views)
                jobFinished(params, false)
                return@launch
            }
            // Runs off the main thread; Right carries the widget model and Left the list of
            // errors.
            when (val state = withContext(Dispatchers.IO) { bankBalanceWidgetRepository.getBankBalance() }) {
                is Either.Right -> showState(params, state.value)
                is Either.Left -> showErrors(params, state.value)
            }
        }

        // true keeps the job held while the coroutine runs, until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        coroutineScope.coroutineContext.cancelChildren()
        // false: no reschedule when the system stops the job early.
        return false
    }
}
