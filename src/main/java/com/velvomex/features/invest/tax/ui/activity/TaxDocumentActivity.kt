/*
 * Hosts the tax document screen. onCreate inflates the layout, sets up the toolbar and the header
 * title, initialises the injected flow view, and only then attaches itself to the presenter and
 * starts it. The presenter's showLoading callback does not show a spinner. Instead it reads the
 * account id from the launching intent, maps it to an internal model and passes it to the flow
 * view to show documents.
 */
package com.velvomex.features.invest.tax.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.tax.TaxStringIds
import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentContract
import com.velvomex.features.invest.tax.ui.mvp.flowview.TaxDocumentFlowView
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter2
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaxDocumentActivity : Hilt_TaxDocumentActivity(), TaxDocumentContract {

    @Inject
    lateinit var presenter: TaxDocumentPresenter2

    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    lateinit var flowView: TaxDocumentFlowView

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    private val titleView: TextView by lazyView(IdResources.titleView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing, it returns before setting the layout, so no views
        // are created and the presenter is never attached.
        if (isFinishing) { return }

        setContentView(LayoutResources.taxDocumentActivity)

        setSupportActionBar(toolbar)
        // The !! relies on the toolbar having just been set as the action bar; the built-in title
        // is hidden so that titleView shows the header.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        titleView.text = getString(TaxStringIds.taxHeaderStringId)

        flowView.onCreate()

        presenter.attachView(this)
        presenter.onStart()
    }

    override fun showLoading() {
        // The intent must carry a StashAccountId2 parcelable under "account_id". A missing extra
        // throws a NullPointerException, and any other type throws a ClassCastException.
        flowView.showTaxDocuments(
            stashAccountIdMapper.toInternalModel(
                intent.getParcelableExtra<Parcelable>("account_id")!!
                        as StashAccountId2,
            ),
        )
    }
}
