/*
 * Hosts a document verification flow on a toolbar screen by wiring together an injected flow view,
 * presenter and status publisher. onCreate builds the toolbar and routes the publisher's
 * verification status to the presenter. It then creates the flow view, and finally attaches and
 * starts the presenter, in that order. The presenter drives progress back through advance(), which
 * tells the flow view to fetch the next step. onDestroy undoes the setup by disposing the
 * subscription and shutting down the presenter and flow view.
 */
package com.velvomex.features.verification.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.verification.ui.mvp.contract.VerificationProgressView
import com.velvomex.features.verification.ui.mvp.flowview.DocumentVerificationFlowView
import com.velvomex.features.verification.ui.mvp.model.VerificationAction
import com.velvomex.features.verification.ui.mvp.model.VerificationConfig
import com.velvomex.features.verification.ui.mvp.presenter.DocumentsActivityPresenter
import com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.bindView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class DocumentsActivity : Hilt_DocumentsActivity(), VerificationProgressView {

    @Inject
    lateinit var presenter: DocumentsActivityPresenter

    @Inject
    internal lateinit var flowView: DocumentVerificationFlowView

    @Inject
    lateinit var documentVerificationFlowCompletePublisher: VerificationStatusPublisher

    private val toolbar: Toolbar by bindView(IdResources.toolbar)
    /**
     * Holds the status subscription so onDestroy can dispose it; it is null before onCreate and
     * after teardown.
     */
    private var disposable: Disposable? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)

        // The !! depends on setSupportActionBar above having installed the toolbar first.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.documents_navigation_icon)

        // Forwards the verification result to the presenter once the document flow completes
        disposable =
            documentVerificationFlowCompletePublisher.subscribeStatus(presenter::onVerificationComplete)

        flowView.onCreate()

        presenter.run {
            // A non-null bundle means the activity is being recreated, and that is what marks the
            // presenter as paused.
            setPaused(bundle != null)
            attachView(this@DocumentsActivity)
            onStart()
        }
    }

    override fun onDestroy() {
        // Disposing first stops late status events from reaching a presenter that is being
        // destroyed.
        disposable?.dispose()
        disposable = null
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    /**
     * Invoked through VerificationProgressView and replaces the flow view's configuration with a
     * GET_NEXT_STEP action.
     */
    override fun advance() {
        val config = VerificationConfig(action = VerificationAction.GET_NEXT_STEP)
        flowView.setConfiguration(config)
    }
}
