/*
 * Hosts partition onboarding. start puts a PartitionOnboardingConfig into the Intent, and onCreate
 * hands it to the injected presenter. The presenter calls showOnboarding, which passes the config
 * on to the injected flow view. The flow view is created before the presenter attaches and
 * destroyed after it is detached, so it exists for the presenter's whole attached life.
 */
package com.velvomex.features.checking.partitions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionOnboardingConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionOnboardingView
import com.velvomex.features.checking.partitions.ui.mvp.flowview.PartitionOnboardingFlowView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.PartitionOnboardingPresenter
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.core.extensions.bindView
import javax.inject.Inject

/**
 * Hosts the flow for Partition Onboarding
 */
class PartitionOnboardingActivity : PartitionOnboardingBaseActivity(), PartitionOnboardingView {

    private val toolbar: Toolbar by bindView(
        ResourceIds2.toolbar
    )

    @Inject
    internal lateinit var presenter: PartitionOnboardingPresenter

    @Inject
    internal lateinit var flowView: PartitionOnboardingFlowView

    companion object {

        private const val CONFIG_KEY = "config"
        /**
         * Private, so start is the only call shown that builds an Intent carrying the config under
         * CONFIG_KEY.
         */
        private fun createIntent(context: Context, config: PartitionOnboardingConfig): Intent {
            val intent = Intent(context, PartitionOnboardingActivity::class.java)
            intent.putExtra(CONFIG_KEY, config)
            return intent
        }

        fun start(context: Context, config: PartitionOnboardingConfig) {
            context.startActivity(createIntent(context, config))
        }
    }

    override fun showOnboarding(config: PartitionOnboardingConfig) {
        flowView.showOnboarding(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(ThemeAssets.backIcon)

        flowView.onCreate()
        // The two !! fail the launch with a NullPointerException if the Intent has no extras at
        // all or has no config under CONFIG_KEY.
        presenter.setConfig(intent.extras!!.getParcelable(CONFIG_KEY)!!)
        presenter.attachView(this)
        presenter.start()
    }

    override fun onDestroy() {
        presenter.detach()
        presenter.destroy()
        // The flow view is torn down after the presenter, the reverse of their order in onCreate.
        flowView.onDestroy()
        super.onDestroy()
    }
}
