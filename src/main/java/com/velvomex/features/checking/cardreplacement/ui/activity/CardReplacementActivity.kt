/*
 * Activity that hosts the card replacement flow. onCreate sets a toolbar layout and installs the
 * toolbar as the action bar, with the title hidden and a navigation icon. It then sets up flowView
 * and finally attaches itself to the presenter and starts it. As the CardReplacementBaseView, it
 * passes loading requests to flowView. On destroy it shuts the presenter down before running its
 * own teardown.
 */
package com.velvomex.features.checking.cardreplacement.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementBaseView
import com.velvomex.features.checking.cardreplacement.ui.mvp.flowview.CardReplacementFlowViewImpl
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementActivityPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardReplacementActivity : Hilt_CardReplacementActivity(), CardReplacementBaseView {

    lateinit var presenter: CardReplacementActivityPresenter

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun setLoading(addToBackstack: Boolean) {
        flowView.setFlowInProgress(addToBackstack)
    }

    lateinit var flowView: CardReplacementFlowViewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_toolbar_container)

        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // flowView is created before the presenter is attached and started, so it is ready for any
        // calls the presenter makes from onStart.
        flowView.onCreate()

        presenter.attach(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()

        super.onDestroy()
    }

    companion object Navigator {
        /**
         * createIntent builds an explicit intent with no extras, and start launches it from the
         * given context.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, CardReplacementActivity::class.java)

        fun start(context: Context) {
            context.startActivity(CardReplacementActivity.createIntent(context))
        }
    }
}
