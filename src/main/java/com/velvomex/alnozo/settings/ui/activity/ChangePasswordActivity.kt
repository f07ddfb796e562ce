/*
 * Hosts the change password screen under a toolbar and hands control to ChangePasswordPresenter.
 * onCreate tells the presenter whether this is a recreation, attaches itself as the view and
 * starts it. The presenter can then call showChangePasswordScreen to place ChangePasswordFragment
 * in the container. Navigator.start launches the activity with a plain intent.
 */
package com.velvomex.alnozo.settings.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.alnozo.settings.ui.fragment.ChangePasswordFragment
import com.velvomex.alnozo.settings.ui.mvp.contract.ChangePasswordContract
import com.velvomex.alnozo.settings.ui.mvp.presenter.ChangePasswordPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import com.velvomex.utils.Defaults
import javax.inject.Inject

/**
 * Holds [Fragment]s that are used to provide a user with the ability to change their password
 */
internal class ChangePasswordActivity : ChangePasswordActivityBase(), ChangePasswordContract {

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    @Inject
    lateinit var inline: Defaults

    private val toolbar: Toolbar by lazyView(ViewIds.toolbar)

    override fun showChangePasswordScreen() {
        // The fragment replaces the container contents with addToBackStack false, so Back does not
        // step back through this transaction.
        supportFragmentManager.replaceFragmentOptionalBackStack(
            ViewIds.fragmentContainer,
            ChangePasswordFragment.newInstance(),
            ChangePasswordFragment.getLogTag(),
            addToBackStack = false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_toolbar_container)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        // Saved state is non-null only when the activity is recreated, for example after rotation,
        // so true is passed then and false on first launch.
        presenter.setSkipRefresh(savedInstanceState != null)
        // attachView comes before onStart so the presenter already has a view to call when it
        // starts.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // The presenter is torn down before super.onDestroy, while the activity is still intact.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Fails early if the dependency was not injected
            this.inline
            // The toolbar navigation icon arrives as android.R.id.home; it is handled as a back
            // press and consumed by returning true.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object Navigator {

        /**
         * Convenience method for starting this [Activity]
         * @param context The [Context] that can be used to start this Activity
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
