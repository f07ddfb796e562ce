/*
 * Hosts the set-schedule screen. It sets up the toolbar, routes flow-complete results from the
 * publisher to the presenter, and gives the presenter the account id from the launching intent.
 * The presenter then calls showSchedule to open the flow view.
 */
package com.velvomex.features.autostash.setschedule.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleEditView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleResultPresenter
import com.velvomex.features.autostash.setschedule.ui.mvp.publisher.ScheduleResultPublisher
import com.velvomex.features.autostash.setschedule.ui.mvp.view.SetScheduleFlowView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.domain.model.AccountIdRouter
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import io.reactivex.disposables.Disposable

class SetScheduleActivity : Hilt_SetScheduleActivity(), SetScheduleEditView {

    /**
     * These lateinit fields must be assigned before onCreate reads them, or it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: SetScheduleResultPresenter

    lateinit var stashAccountIdMapper: InternalModelMapper

    lateinit var flowView: SetScheduleFlowView

    lateinit var flowCompletePublisher: ScheduleResultPublisher

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    private var flowSubscription: Disposable? = null

    override fun showSchedule(accountId: StashAccountId2) {
        flowView.openAccountSchedule(accountId, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_set_schedule)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigation_icon)

        // The subscription is made before the flow view and presenter start, so a completion
        // emitted during startup still reaches the presenter.
        flowSubscription = flowCompletePublisher.subscribe(presenter::onSetScheduleFlowComplete)
        flowView.onCreate()

        // A missing account_id extra gives null, which is passed on unmapped. A present extra is
        // first converted by the mapper.
        presenter.setAccountIdOrDefault(
            intent.getParcelableExtra<AccountIdRouter>("account_id")
                ?.let(stashAccountIdMapper::toInternalModel)
        )
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Disposing the subscription first stops flow results from reaching a presenter that is
        // being destroyed.
        flowSubscription?.dispose()
        flowSubscription = null
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
