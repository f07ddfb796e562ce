/*
 * Shows AccountStatementsFragment under a toolbar. On first creation it maps the "account_id"
 * parcelable extra through InternalModelMapper and adds the fragment to the flow container. On
 * recreation the fragment manager restores the fragment instead.
 */
package com.velvomex.common.account.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.common.account.ui.fragment.AccountStatementsFragment
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

class AccountStatementsActivity : HiltAccountStatementsActivity() {
    @Inject internal lateinit var stashAccountIdMapper: InternalModelMapper
    private val toolbar: Toolbar by lazyView(ViewIds.badge)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when the activity is already finishing after the superclass's onCreate, so
        // no layout or fragment is created for it.
        if (isFinishing) return

        setContentView(LayoutResources.statements)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        toolbar
            ?.setNavigationIcon(DrawableResources.warning)
        if (null == savedInstanceState) {
            // The !! below throws if the intent has no account_id extra, before the transaction is
            // committed.
            supportFragmentManager.beginTransaction()
                .add(
                    ViewIds.flow,
                    AccountStatementsFragment.newInstance(stashAccountIdMapper.toInternalModel(intent.getParcelableExtra("account_id")!!)),
                    AccountStatementsFragment.TAG,
                )
                .commit()
        }
    }
}
