/*
 * Hosts a trade confirmation fragment for one account. On first creation it reads a Parcelable
 * account id from the launching intent, converts it with the injected mapper, and adds
 * TradeConfirmationFragment to the fragment container. On recreation it adds nothing and relies on
 * the fragment the system restores. The toolbar's home item acts as back.
 */
package com.velvomex.alnozo.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.alnozo.ui.fragment.TradeConfirmationFragment
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.Defaults
import javax.inject.Inject

class TradeConfirmationActivity : HiltTradeConfirmationActivity() {

    @Inject lateinit var fragmentManager: FragmentNavigator
    @Inject lateinit var inlineFunctions: Defaults
    @Inject internal lateinit var stashAccountIdMapper: InternalModelMapper

    private val toolbar by lazyView<Toolbar>(ViewIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If finish() was already called during super.onCreate, all setup is skipped.
        if (isFinishing) return
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        // The action bar is non-null here only because setSupportActionBar has just installed the
        // toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // Runs only on first creation; after recreation the restored fragment already exists, and
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            // Requires an "account_id" extra. A missing extra throws NullPointerException here,
            // and a Parcelable that is not a StashAccountId throws ClassCastException at the cast
            // below.
            val stashAccountIdRouter = intent.getParcelableExtra<Parcelable>("account_id")!!
            fragmentManager.addFragment(
                ViewIds.fragmentContainer,
                TradeConfirmationFragment.newInstance(stashAccountIdMapper.toInternalModel(stashAccountIdRouter as StashAccountId)),
                tag = TradeConfirmationFragment.tag,
                animated = false
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar navigation item; it is treated as back and consumed by
        // returning true.
        return if (item.itemId == android.R.id.home) {
            // Only touches the injected dependency; no call is made on it
            inlineFunctions
            super.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
