/*
 * Hosts the recurring transfer flow: the companion builds or starts the launching intent, and
 * onCreate wires the injected publisher, flow view and presenter together. Results from the
 * publisher go to the presenter's handleResult. The presenter answers through showSuccess, which
 * submits the transfer setup kept in the intent, or through showError, which hands the origin to
 * the checking router. The subscription is held in disposable from onCreate until onDestroy.
 */
package com.velvomex.features.checking.recurringtransfer.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferSuccessView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferActivityPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher.RecurringTransferResultPublisher
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.features.checking.shared.router.CheckingRouter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
internal class RecurringTransferActivity :
    Hilt_RecurringTransferActivity(),
    RecurringTransferSuccessView {

    companion object Launcher {
        /**
         * The setup may be null; it is stored as is and read back in showSuccess, which then
         * submits null as the transfer data.
         */
        fun createIntent(
            context: Context,
            origin: String,
            setup: RecurringTransferSetup?,
        ): Intent =
            Intent(context, RecurringTransferActivity::class.java).apply {
                putExtra("origin", origin)
                putExtra("create_recurring_transfer", setup)
            }

        fun start(context: Context, origin: String, setup: RecurringTransferSetup?) {
            context.startActivity(createIntent(context, origin, setup))
        }
    }

    @Inject
    lateinit var presenter: RecurringTransferActivityPresenter

    @Inject
    lateinit var checkingRouter: CheckingRouter

    @Inject
    lateinit var recurringTransferView: RecurringTransferFlowView

    @Inject
    lateinit var completePublisher: RecurringTransferResultPublisher

    private var disposable: Disposable? = null

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.recurringTransferActivity)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(DrawableResources.toolbarNavigationIcon)

        // Subscribes before the presenter is initialized and attached, so results published from
        // here on reach handleResult.
        disposable = completePublisher.subscribe(presenter::handleResult)

        recurringTransferView.onCreate()

        // The origin extra must be present: createIntent always sets it, but an intent built
        // another way without it throws here.
        presenter.initialize(intent.getStringExtra("origin")!!)

        presenter.attachView(this)

        // Only a first creation starts the presenter; after recreation from saved state onStart is
        // not called again.
        if (savedInstanceState == null) {
            presenter.onStart()
        }
    }

    override fun onDestroy() {
        // Disposing and clearing the subscription first stops handleResult from being called while
        // the presenter and flow view shut down.
        disposable?.dispose()
        disposable = null
        presenter.onDestroy()
        presenter.onStop()
        recurringTransferView.onPause()
        super.onDestroy()
    }

    override fun showSuccess() {
        recurringTransferView.submitRecurringTransfer(
            recurringTransferData = intent.getParcelableExtra("create_recurring_transfer"),
            isDirectDeposit = false,
            isPlaidAccount = false,
        )
    }

    override fun showError(origin: String) {
        checkingRouter.launch(origin)
    }
}
