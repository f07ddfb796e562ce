/*
 * Hosts the MRDC capture screen, which is started with an origin string extra. onCreate sets up
 * the layout, toolbar and flow view. It then configures the injected presenter with the origin,
 * attaches itself as the presenter's view and starts it. The presenter answers through
 * showMaskedAccount, which passes the origin to the flow view. Activity results are forwarded to
 * the MiSnap launcher after the superclass sees them. On destroy, the presenter and flow view are
 * shut down before super.onDestroy.
 */
package com.velvomex.features.checking.mrdc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher
import com.velvomex.features.checking.mrdc.ui.mvp.contract.AccountNumberView
import com.velvomex.features.checking.mrdc.ui.mvp.flowview.MrdcFlowView
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.MrdcActivityPresenter
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

internal class MrdcActivity : HiltMrdcActivity(), AccountNumberView {

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    @Inject
    lateinit var presenter: MrdcActivityPresenter

    @Inject
    lateinit var misnapRequester: MiSnapLauncher

    @Inject
    lateinit var snackbarView: SnackbarView

    @Inject
    lateinit var mrdcFlowView: MrdcFlowView

    companion object {

        /**
         * The returned intent carries no origin extra. Starting it as is makes onCreate fail on
         * the non-null assertion, so start is the path that supplies one.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MrdcActivity::class.java)
        }

        /**
         * Starts the activity, passing [origin] as an extra.
         */
        fun start(context: Context, origin: String) {
            val intent = createIntent(context)
            intent.putExtra("origin", origin)
            context.startActivity(intent)
        }
    }

    override fun showMaskedAccount(origin: String) {
        mrdcFlowView.setOrigin(origin)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward to the appropriate launcher
        misnapRequester.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the toolbar is looked up lazily by id on its first
        // use in the next line.
        setContentView(LayoutResources.activityContainer)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.toolbarNavigationIcon)

        // Runs before the presenter is attached and started, so the flow view is already created
        // when the presenter calls back through showMaskedAccount.
        mrdcFlowView.onCreate()

        // Tell the presenter whether the activity is being recreated from a saved state.
        presenter.setHandled(savedInstanceState != null)
        // Configuring must come before attachView and onStart. The !! throws if the "origin" extra
        // was never put.
        presenter.configure(intent.getStringExtra("origin")!!)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        mrdcFlowView.onPause()
        super.onDestroy()
    }
}
