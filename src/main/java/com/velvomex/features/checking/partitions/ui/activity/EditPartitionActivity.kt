/*
 * Hosts the edit partition screen. The static start call packs an EditPartitionConfig into the
 * launching Intent, and onCreate reads it back and hands it to the injected presenter. Once
 * attached and started, the presenter calls showEditPartition with an EditPartitionConfig2, which
 * puts an EditPartitionFragment into the fragment container. onDestroy detaches and destroys the
 * presenter before the superclass tears down the activity.
 */
package com.velvomex.features.checking.partitions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.checking.partitions.ui.fragment.EditPartitionFragment
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionConfig2
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.EditPartitionPresenter2
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.ui.activity.util.FragmentNavigator as TransactionManager
import com.velvomex.ui.core.extensions.bindView
import javax.inject.Inject

/**
 *Hosts the Edit Partition Feature
 */

class EditPartitionActivity : EditPartitionBaseActivity(), EditPartitionView {

    /**
     * Read only after setContentView in onCreate, once the layout that holds this id is in place.
     */
    private val toolbar: Toolbar by bindView(
        ResourceIds2.toolbar
    )

    @Inject
    internal lateinit var transactionManager: TransactionManager

    @Inject
    internal lateinit var presenter: EditPartitionPresenter2

    companion object {

        /**
         * The key shared by start and onCreate. If they differ, the extra read in onCreate comes
         * back null and the !! throws.
         */
        private const val configExtra = "config"

        private fun createIntent(context: Context) =
            Intent(context, EditPartitionActivity::class.java)

        fun start(context: Context, config: EditPartitionConfig) {
            val intent = createIntent(context)
            intent.putExtra(configExtra,config)
            context.startActivity(intent)
        }
    }

    override fun showEditPartition(config: EditPartitionConfig2) {
        transactionManager.addOrReplace(
            ResourceIds2.fragmentContainer, EditPartitionFragment.newInstance(config),
            EditPartitionFragment.tag,false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(ThemeAssets.backIcon)

        // The !! makes any launch without the config extra fail here with a NullPointerException,
        // so every Intent that opens this activity must carry it, as start does.
        presenter.setConfig(
            intent.getParcelableExtra<EditPartitionConfig>(configExtra)!!
        )
        // The config is set before attachView and start, so the presenter already has it when it
        // first drives the view.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onDestroy() {
        // Detach runs first so the presenter drops this view before destroy, and both run before
        // super.onDestroy.
        presenter.detach()
        presenter.destroy()
        super.onDestroy()
    }
}
