/*
 * Hosts the transaction list for one partition, whose PartitionId travels as an Intent extra.
 * onCreate tells the presenter whether the activity is being recreated from saved state and gives
 * it the id, then attaches and starts it. The presenter answers through showTransactions, which
 * places a PartitionTransactionsFragment for that id in the fragment container.
 */
package com.velvomex.features.checking.partitions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.api.checking.model.PartitionId
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.checking.partitions.ui.fragment.PartitionTransactionsFragment
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionTransactionsView
import com.velvomex.features.checking.partitions.ui.mvp.presenter.PartitionTransactionsPresenter2
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.uicore.extensions.addOrReplace
import com.velvomex.ui.core.extensions.bindView
import javax.inject.Inject

/**
 *Hosts the Partition Transaction Feature
 */

class PartitionTransactionsActivity : PartitionTransactionsBaseActivity(),
    PartitionTransactionsView {

    private val toolbar: Toolbar by bindView(
        ResourceIds2.toolbar
    )

    @Inject
    internal lateinit var presenter: PartitionTransactionsPresenter2

    companion object {

        private const val partitionIdExtra = "partition_id"

        fun createIntent(context: Context, partitionId: PartitionId): Intent {
            val intent = Intent(context, PartitionTransactionsActivity::class.java)
            intent.putExtra(partitionIdExtra, partitionId)
            return intent
        }

        fun start(context: Context, partitionId: PartitionId) {
            context.startActivity(createIntent(context, partitionId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(ThemeAssets.backIcon)


        // A non-null Bundle means the activity is being recreated, for example after a
        // configuration change. This flag lets the presenter tell that case apart from a fresh
        // launch.
        presenter.setRestored(savedInstanceState != null)
        // The cast throws if the extra is missing or is not a PartitionId, so the Intent should
        // come from createIntent.
        presenter.setPartitionId(intent.getSerializableExtra(partitionIdExtra) as PartitionId)
        presenter.attachView(this)
        presenter.start()
    }

    override fun onDestroy() {
        // The presenter is detached and destroyed before super.onDestroy, so it stops using this
        // view while the activity still exists.
        presenter.detach()
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Builds a new fragment for the given id on every call and hands it to addOrReplace under the
     * fragment's tag.
     */
    override fun showTransactions(partitionId: PartitionId) {

        supportFragmentManager.addOrReplace(
            ResourceIds2.fragmentContainer,
            PartitionTransactionsFragment.newInstance(partitionId),
            PartitionTransactionsFragment.tag,
            false
        )
    }
}
