/*
 * Hosts the promotion redemption screen. onCreate inflates the layout, sets up the toolbar, then
 * attaches this activity to the injected presenter and starts it. When showHeader is invoked
 * through InvestmentHeaderView, PromotionRedemptionFragment is placed in the fragment container.
 * Other screens launch it through the companion helpers.
 */
package com.velvomex.alnozo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.alnozo.ui.fragment.PromotionRedemptionFragment
import com.velvomex.alnozo.ui.mvp.contract.InvestmentHeaderView
import com.velvomex.alnozo.ui.mvp.presenter.PromotionRedemptionPresenter2
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

class PromotionRedemptionActivity :
    HiltPromotionRedemptionActivity(),
    InvestmentHeaderView {

    @Inject lateinit var presenter: PromotionRedemptionPresenter2

    @Inject lateinit var transactionManager: FragmentNavigator

    private val toolbar by lazyView<Toolbar>(ViewIds.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar comes from a lazyView delegate, which looks it up on first access; that
        // first access comes after this layout is inflated.
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        // The view is attached before onStart is called; keep this order when changing setup.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun showHeader() {
        // Each call adds a new fragment instance tagged PromotionRedemptionFragment.tag; nothing
        // here checks whether one is already present.
        transactionManager.addFragmentOnTop(
            ViewIds.fragmentContainer,
            PromotionRedemptionFragment.newInstance(),
            PromotionRedemptionFragment.tag,
            false
        )
    }

    override fun onDestroy() {
        presenter.onStop()
        super.onDestroy()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    companion object {
        /**
         * Explicit intent with no extras; start launches it from the given context.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, PromotionRedemptionActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
