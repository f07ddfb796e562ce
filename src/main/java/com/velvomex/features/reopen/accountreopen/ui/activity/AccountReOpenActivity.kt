/*
 * Hosts the account-reopen flow in a toolbar layout and implements ReOpenAccountView for
 * AccountReOpenActivityPresenter. onCreate reads the required "message" extra and maps it to the
 * API model for the presenter. It then creates the flow view and only after that attaches and
 * starts the presenter. Each view method hands off to an injected collaborator: server messages go
 * to the flow view, showProgress goes to home navigation and logout goes to the session
 * redirector. onDestroy tears the presenter and flow view down before the superclass.
 */
package com.velvomex.features.reopen.accountreopen.ui.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import com.velvomex.api.alnozo.model.Message
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenAccountView
import com.velvomex.features.reopen.accountreopen.ui.mvp.flowview.AccountReOpenFlowView
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.AccountReOpenActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.domain.model.Message2
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.mapper.MessageMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountReOpenActivity : Hilt_AccountReOpenActivity(), ReOpenAccountView {

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    @Inject
    lateinit var presenter: AccountReOpenActivityPresenter

    @Inject lateinit var homeRouteFactory: HomeRouteFactory
    @Inject lateinit var messageMapper: MessageMapper
    @Inject lateinit var router: AppRouter

    @Inject
    lateinit var reOpenFlowView: AccountReOpenFlowView

    @Inject
    lateinit var logoutHandler: SessionRedirector

    /**
     * Opens the home feed route. finishAffinity then finishes this activity and the activities
     * below it in the task that share its affinity, so back does not return into the reopen flow.
     */
    override fun showProgress() {
        router.openHomeRoute(this, homeRouteFactory.feedRoute())
        finishAffinity()
    }

    /**
     * Hands the session relaunch to the injected SessionRedirector, passing this activity.
     */
    override fun logout() {
        logoutHandler.relaunch(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)

        setSupportActionBar(toolbar)
        // supportActionBar is set on the line above, so the !! holds here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        enableFinishWhenBackStackEmpty()
        // The launching intent must carry a Message2 under "message". A missing extra throws at
        // the !!, and a different Parcelable type throws ClassCastException.
        val message = intent.getParcelableExtra<Parcelable>("message")!! as Message2
        presenter.setMessage(messageMapper.toApi(message))

        // The flow view is created before the presenter is attached and started, so
        // showReOpenMessage can forward to it from then on.
        reOpenFlowView.onCreate()

        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * Shuts the presenter down and pauses the flow view while the activity is still valid, before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        reOpenFlowView.onPause()
        super.onDestroy()
    }

    override fun showReOpenMessage(message: Message) {
        reOpenFlowView.handleServerMessage(message)
    }
}
