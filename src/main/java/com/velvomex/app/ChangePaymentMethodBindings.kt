/*
 * Wires the fee payment method screens: a per-activity bindings object that owns the account
 * selection publisher and a lazily built auto-transactions confirmation view, a navigator factory,
 * and view model providers keyed by class. The flow view model is not handed the bindings
 * directly. Its provider looks up the activity component through a Hilt entry point when it runs,
 * then takes that component's changePaymentMethod bindings and bank-link relay, so the
 * confirmation's presenter and the view model hold one publisher instance. Each provider builds a
 * new view model on every get.
 */
package com.velvomex.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.ErrorMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.PaymentMethodIdMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.PaymentMethodMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.PaymentMethodTypeMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.PreferredPaymentMethodRequestMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.UserIdMapper
import com.velvomex.features.settings.changepaymentmethod.domain.repository.ChangePaymentMethodRepositoryImpl
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow.ChangePaymentMethodDestinations
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow.ChangePaymentMethodFlowViewModel
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow.ChangePaymentMethodNavigatorImpl
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel.ChangePaymentMethodActivityViewModel
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel.ChangePaymentMethodViewModel
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.flows.banklink.injection.entrypoint.PresenterEntryPoint
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView
import com.velvomex.flows.banklink.ui.mvp.model.BankLinkFlowModel
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ActivityHolder
import javax.inject.Provider

/**
 * The fee payment method's activity (ChangePaymentMethodActivity), one set per activity: the auto-transactions
 * confirmation its bank-link destinations start, with the publisher its flow view model listens to.
 */
internal class ChangePaymentMethodActivityBindings(fragmentNavigator: FragmentNavigator) : PresenterEntryPoint {
    /**
     * Built eagerly with the bindings, so each bindings object has exactly one publisher. The
     * confirmation presenter below receives it, and the flow view model's provider reads the same
     * field through the activity component, so both hold the same instance.
     */
    val plaidAccountSelectionPublisher = PlaidAccountSelectionPublisher()
    /**
     * The view and its presenter are created on the first read of presenter and reused afterwards.
     * Every reader therefore shares one view, wired to this bindings' publisher and to the
     * navigator given at construction.
     */
    override val presenter: ConfirmAutoTransactionsFlowView by lazy {
        // Each confirmation view gets its own BankLinkFlowModel; only the publisher is shared with
        // the rest of the activity.
        ConfirmAutoTransactionsFlowView(fragmentNavigator, ConfirmAutoTransactionsFlowPresenter(plaidAccountSelectionPublisher, BankLinkFlowModel()))
    }
}

/** The navigator the subscription management flow view opens the fee payment method screen through. */
internal fun changePaymentMethodNavigator(activityHolder: ActivityHolder) = ChangePaymentMethodNavigatorImpl(activityHolder)

/**
 * Returns one provider per view model class, and a provider runs its lambda on each get, so every
 * get yields a new view model with new dependencies. handle may be null: the activity view model
 * never reads it, while the flow and screen view models pass it through requireNotNull and throw
 * IllegalArgumentException when it is missing. activityHolder is only captured here and is used
 * when a provider runs.
 */
internal fun changePaymentMethodViewModels(
    s: DaggerAppComponent.SingletonCImpl,
    activityHolder: ActivityHolder,
    handle: SavedStateHandle?,
): Map<Class<*>, Provider<ViewModel>> = mapOf(
    ChangePaymentMethodActivityViewModel::class.java to Provider { ChangePaymentMethodActivityViewModel() },
    ChangePaymentMethodFlowViewModel::class.java to Provider {
        // The activity component is fetched when the provider runs, through the holder's current
        // activity and the Hilt entry point, and then cast to DaggerAppComponent.ActivityCImpl. If
        // the entry point is backed by another class, the cast throws ClassCastException. Reading
        // changePaymentMethod and money from this component is what ties the view model to the
        // same activity's bindings.
        val activityC = activityHolder.withActivity {
            dagger.hilt.android.EntryPointAccessors.fromActivity(this, FlowViewEntryPoint::class.java) as DaggerAppComponent.ActivityCImpl
        }
        // The destinations get plastic and bank-link entry flows built over the same holder, plus
        // the activity's changePaymentMethod bindings, whose presenter is the confirmation view.
        // The publisher and bankLinkResultRelay come from the same component, so the view model
        // holds the very instances this activity's bank-link screens are wired with.
        ChangePaymentMethodFlowViewModel(
            requireNotNull(handle),
            ChangePaymentMethodDestinations(activityHolder, plasticFlow(activityHolder), bankLinkEntryFlow(activityHolder), activityC.changePaymentMethod),
            activityC.changePaymentMethod.plaidAccountSelectionPublisher, activityC.money.bankLinkResultRelay, BankLinkFlowFactory(),
        )
    },
    ChangePaymentMethodViewModel::class.java to Provider {
        // One type mapper and one id mapper feed both PaymentMethodMapper and
        // PreferredPaymentMethodRequestMapper, so reading payment methods and sending the
        // preferred one go through the same mapper instances.
        val types = PaymentMethodTypeMapper()
        val ids = PaymentMethodIdMapper()
        // The repository, its mappers and its response cache are built anew for each view model
        // instance. The cache sits over the component's event source, object cache and scope. Two
        // ChangePaymentMethodViewModel instances share only what s itself holds.
        ChangePaymentMethodViewModel(
            requireNotNull(handle),
            ChangePaymentMethodRepositoryImpl(
                s.customersClient, s.userManager, ErrorMapper(s.resources), UserIdMapper(), PaymentMethodMapper(types, ids),
                PreferredPaymentMethodRequestMapper(types, ids),
                com.velvomex.datapolicy.cache.ResponseCacheImpl(s.eventJet, s.objectCache, s.scope),
            ),
            AlertModelFactory(), s.mixpanelLogger, s.segment,
        )
    },
)
