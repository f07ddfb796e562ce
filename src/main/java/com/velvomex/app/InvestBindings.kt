package com.velvomex.app

import android.app.Activity
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.injection.module.InvestingAccountsClientModule
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView
import com.velvomex.features.invest.tax.domain.integration.TaxDocumentRepositoryImpl
import com.velvomex.features.invest.tax.domain.integration.mapper.AccountIdMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.DocumentsErrorMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.DocumentsMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.UserIdMapper
import com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivity
import com.velvomex.features.invest.tax.ui.activity.TaxDocumentActivityMembersInjector
import com.velvomex.features.invest.tax.ui.factory.TaxDocumentCellFactory
import com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragment
import com.velvomex.features.invest.tax.ui.fragment.TaxDocumentFragmentMembersInjector
import com.velvomex.features.invest.tax.ui.mvp.flow.TaxDocumentFlowPresenter
import com.velvomex.features.invest.tax.ui.mvp.flowview.TaxDocumentFlowView
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter2
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertModelFactory

// invest-1: the DI root's bindings for invest home and portfolio, discover and search, an investment's detail page,
// account history and tax documents, in Dagger's generated style.

/** The investing clients and repositories, one per application. */
internal class InvestSingletons(private val singletonC: DaggerAppComponent.SingletonCImpl) {
    private val investingAccountsClient by lazy {
        with(singletonC) { InvestingAccountsClientModule().provideInvestingAccountsClient(appConfig, clientEngine, errorLogger) }
    }
    val taxDocumentRepository by lazy {
        TaxDocumentRepositoryImpl(
            investingAccountsClient, singletonC.userManager, UserIdMapper(), AccountIdMapper(),
            DocumentsErrorMapper(singletonC.resources), DocumentsMapper(),
        )
    }
}

/** What one activity's screens of the part share: the flows their presenters report to. */
internal class InvestActivityBindings(
    private val singletonC: DaggerAppComponent.SingletonCImpl,
    private val activity: Activity,
    private val fragmentNavigator: FragmentNavigator,
) {
    val taxDocumentFlowPresenter by lazy { TaxDocumentFlowPresenter() }

    fun inject(instance: TaxDocumentActivity) {
        TaxDocumentActivityMembersInjector.injectFlowView(
            instance, TaxDocumentFlowView(fragmentNavigator, singletonC.appRouter, taxDocumentFlowPresenter, activity),
        )
        TaxDocumentActivityMembersInjector.injectPresenter(instance, TaxDocumentPresenter2())
        TaxDocumentActivityMembersInjector.injectRouter(instance, InternalModelMapper())
    }
}

internal fun injectTaxDocumentFragment(
    singletonC: DaggerAppComponent.SingletonCImpl,
    bindings: InvestActivityBindings,
    fragment: TaxDocumentFragment,
) = with(singletonC) {
    TaxDocumentFragmentMembersInjector.injectPresenter(
        fragment,
        TaxDocumentPresenter(
            invest.taxDocumentRepository, bindings.taxDocumentFlowPresenter, TaxDocumentCellFactory(resources),
            AlertModelFactory(), destinationRegistry,
        ),
    )
    TaxDocumentFragmentMembersInjector.injectAdapter(fragment, DiffAdapter())
    TaxDocumentFragmentMembersInjector.injectBottomSheetView(fragment, BottomSheetDialogController(BottomSheetDialogView()))
    TaxDocumentFragmentMembersInjector.injectNavigator(fragment, appRouter)
}
