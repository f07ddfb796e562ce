/*
 * Holds the objects that one RegistrationActivity's checking account opening needs. It hands them
 * out through one inject method per activity or fragment type, plus provider maps for the value
 * prop screens. The flow, flow view, activity presenter and publishers are lazy fields, built on
 * first read and then kept, so every screen injected through one instance talks to one flow. The
 * flow reports completion to the activity presenter, and the value prop presenter and the flow
 * share one CTA publisher. Screen presenters, and the helpers behind get(), are new on every call.
 */
package com.velvomex.app

import com.velvomex.features.checking.registration.ui.fragment.ConfirmMailingAddressMembers
import com.velvomex.features.checking.registration.ui.fragment.ReviewYourInformationMembers
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow
import com.velvomex.features.checking.registration.ui.mvp.flowview.RegistrationFlowViewImpl
import com.velvomex.features.checking.registration.ui.mvp.presenter.*
import com.velvomex.ui.core.savedstate.createSavedStateHandle

/*
 * Opening a checking account (RegistrationActivity with its flow, flow view and screens).
 */

/**
 * Opening a checking account in one RegistrationActivity: its flow (with the address flow's result relay and money
 * movement v1's next-step relay of the same activity), the flow view and the activity's presenter, shared by the
 * activity and its screens.
 */
internal class CheckingRegistrationBindings(
    private val s: DaggerAppComponent.SingletonCImpl,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val fragmentNavigator: com.velvomex.ui.activity.util.FragmentNavigator,
    private val loader: com.velvomex.ui.core.progress.InlineProgressController,
    private val moneyMovement: MoneyMovementActivityBindings,
) {
    /**
     * The same instance becomes the activity's presenter in inject(activity) and the flow's
     * completion listener; whichever reads it first creates it.
     */
    private val activityPresenter by lazy { RegistrationFlowPresenter() }
    /**
     * One emitter goes to the registration flow as addressFlowCompletePublisher and to the address
     * flow's presenter inside flowView as completePublisher. That shared instance is what connects
     * the address entry's result to this flow, so both ends must keep using this one field.
     */
    private val addressPublisher by lazy { com.velvomex.flows.address.ui.mvp.contract.ResultEmitter() }
    /**
     * Given to the flow as registrationValuePropCtaPublisher and to
     * RegistrationValuePropPresenter, so both ends hold one instance. The crash logger is set
     * before the publisher is handed out.
     */
    private val ctaPublisher by lazy {
        com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher().also { it.logger = s.crashLogger }
    }
    /**
     * The setters run inside also, before lazy stores and returns the flow. Any reader, including
     * flowView and every screen presenter, therefore gets a fully wired flow. Reading it also
     * forces activityPresenter and both publishers into existence.
     */
    val flow by lazy {
        RegistrationFlow().also {
            it.accountManager = s.checkingAccountStore
            it.flowCompleteListener = activityPresenter
            // Each flow gets a new AddressFlowItemFactory, with resources set before the factory
            // is assigned.
            it.addressFlowConfigurationFactory = com.velvomex.flows.address.factory.AddressFlowItemFactory().also { f -> f.resources = s.resources }
            // The relay belongs to the MoneyMovementActivityBindings passed in. These bindings
            // must be built with the money movement bindings of the same activity for the two
            // flows to be connected.
            it.moneyMovementFlowCompleteListener = moneyMovement.relay
            it.addressFlowCompletePublisher = addressPublisher
            it.registrationValuePropCtaPublisher = ctaPublisher
            // This publisher is built inline and kept only by the flow, unlike the CTA publisher
            // above, which the value prop presenter also receives.
            it.unsupportedStatusValuePropCtaPublisher =
                com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher().also { p -> p.logger = s.crashLogger }
        }
    }
    /**
     * Reading flowView builds the flow first. The address view, its presenter and its model are
     * created here once per bindings object and live as long as the flow view.
     */
    private val flowView by lazy {
        RegistrationFlowViewImpl().also {
            it.registrationFlow = flow
            it.activity = activity
            it.loaderView = loader
            it.moneyMovementFlowView = moneyMovement.flowView
            it.router = s.appRouter
            it.webViewModels = s.destinationRegistry
            // The address presenter's model wraps a SavedStateHandle, made from the activity when
            // flowView is first read. Its completePublisher is the same emitter the registration
            // flow reads.
            it.addressFlowView = com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl().also { v ->
                v.addressFlow = com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter().also { p ->
                    p.model = com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract.Model(activity.createSavedStateHandle())
                    p.completePublisher = addressPublisher
                }
                v.fragmentTransactionManager = fragmentNavigator
            }
        }
    }
    /**
     * A get() property, so each read builds a new AddressUtils; the mailing address presenter and
     * the review cell factory each get their own.
     */
    private val addressUtils get() = com.velvomex.flows.address.util.AddressUtils(s.manifestManager, s.resources)
    /**
     * Each read creates a new ResourceTextProvider. The complete, account created, agreement
     * denied, locked and rejected presenters each receive a separate one.
     */
    private val texts get() = com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider(s.resources)
    /**
     * Also rebuilt on each read, so every cell factory or presenter that reads span gets its own
     * SpanTextFormatter.
     */
    private val span get() = com.velvomex.utils.span.SpanTextFormatter(s.context, s.themeManager)

    /**
     * Reading flowView here builds the flow, which in turn builds activityPresenter. The presenter
     * assigned to the activity is therefore the same object the flow reports completion to,
     * whichever line runs first.
     */
    fun inject(activity: com.velvomex.features.checking.registration.ui.activity.RegistrationActivity) {
        activity.presenter = activityPresenter
        activity.flowView = flowView
        activity.router = s.appRouter
    }

    /**
     * The fields are set through ConfirmMailingAddressMembers rather than on the fragment. The
     * presenter's completeListener is the shared flow, so this screen reports to the same flow
     * instance the activity's flow view drives.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.ConfirmMailingAddressFragment) {
        ConfirmMailingAddressMembers.setPresenter(fragment, ConfirmMailingAddressPresenter().also {
            it.resources = s.resources
            it.completeListener = flow
            it.addressUtils = addressUtils
            it.userManager = s.userManager
            it.mixpanelLogger = s.mixpanelLogger
            it.listViewTwoCellFactory = com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory()
        })
        ConfirmMailingAddressMembers.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        ConfirmMailingAddressMembers.setToolbar(fragment, s.toolbarModelFactory())
    }

    /**
     * The review presenter gets the shared flow as registrationFlow, along with the checking
     * service. Its cell factory reads addressUtils and span once each, so it holds its own
     * instances of both.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.ReviewYourInformationFragment) {
        ReviewYourInformationMembers.setPresenter(fragment, ReviewYourInformationPresenter().also {
            it.cellFactory = com.velvomex.features.checking.registration.ui.factory.ConfirmationCellFactory().also { f ->
                f.resources = s.resources
                f.addressUtils = addressUtils
                f.phoneNumberUtils = com.velvomex.utils.PhoneNumberFormatter()
                f.textFormatUtils = com.velvomex.utils.TextFormatter(com.velvomex.utils.DateUtils())
                f.listViewTwoCellFactory = com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory()
                f.spanUtils = span
            }
            it.mixpanelLogger = s.mixpanelLogger
            it.checkingService = s.checkingService
            it.viewUtils = com.velvomex.ui.core.extensions.ViewUtils()
            it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
            it.registrationFlow = flow
            it.addressFactory = com.velvomex.features.checking.integration.factory.AddressFactory()
        })
        // The user profile navigator comes from s.profileHub; the router and utility router are
        // s.appRouter and s.destinationRegistry.
        ReviewYourInformationMembers.setUserProfileRouter(fragment, s.profileHub.userProfileNavigator)
        ReviewYourInformationMembers.setRouter(fragment, s.appRouter)
        ReviewYourInformationMembers.setUtilRouter(fragment, s.destinationRegistry)
        ReviewYourInformationMembers.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
    }

    /**
     * Unlike the two screens above, this fragment's fields are assigned directly. Its
     * accountManager is s.checkingAccountStore, the same store the flow was given as its
     * accountManager.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.CustomerAgreementFragment) {
        fragment.presenter = CustomerAgreementPresenter().also {
            it.completeListener = flow
            it.mixpanelLogger = s.mixpanelLogger
            it.checkingCellFactory = com.velvomex.features.checking.registration.ui.factory.AgreementCellsFactory(s.resources)
            it.viewUtils = com.velvomex.ui.core.extensions.ViewUtils()
            it.checkingService = s.checkingService
            it.addressFactory = com.velvomex.features.checking.integration.factory.AddressFactory()
            it.alertModelFactory = com.velvomex.ui.core.alert.AlertModelFactory()
            it.errorUtils = com.velvomex.repo.shared.error.ErrorClassifier()
            it.accountManager = s.checkingAccountStore
            it.brazeLogger = s.brazeTracker
            // This RegistrationEventFactory comes from the shared Braze analytics package. It is a
            // different class from the RegistrationEventFactory that the value prop presenter
            // receives from the registration analytics package.
            it.registrationEventFactory = com.velvomex.mobile.shared.analytics.braze.checking.RegistrationEventFactory()
        }
        fragment.router = s.appRouter
        fragment.cellAdapter = com.velvomex.android.recyclerview.DiffAdapter()
    }

    /**
     * The complete screen's presenter holds the shared flow and a fresh ResourceTextProvider read
     * through texts.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.RegistrationCompleteFragment) {
        fragment.presenter = RegistrationCompletePresenter().also {
            it.flow = flow
            it.mixpanelLogger = s.mixpanelLogger
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.brazeLogger = s.brazeTracker
            it.contentFactory = texts
        }
    }

    /**
     * Both invalid address screens get the same wiring: the shared flow, the destination registry
     * as webViewModels, and the router set on the fragment.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.InvalidAddressFragment) {
        fragment.presenter = InvalidAddressPresenter().also {
            it.mixpanelLogger = s.mixpanelLogger
            it.webViewModels = s.destinationRegistry
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.flow = flow
        }
        fragment.router = s.appRouter
    }

    /**
     * Same wiring as the invalid address screen, with its own presenter class.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.InvalidNameAddressFragment) {
        fragment.presenter = InvalidNameAddressPresenter().also {
            it.mixpanelLogger = s.mixpanelLogger
            it.webViewModels = s.destinationRegistry
            it.toolbarBinderFactory = s.toolbarModelFactory()
            it.flow = flow
        }
        fragment.router = s.appRouter
    }

    /**
     * Gets the shared flow as registrationFlow and no router.
     */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.ConfirmSkipFundingFragment) {
        fragment.presenter = ConfirmSkipFundingPresenter().also {
            it.registrationFlow = flow
            it.mixpanelLogger = s.mixpanelLogger
            it.toolbarBinderFactory = s.toolbarModelFactory()
        }
    }

    /** The registration's value prop (when it is not skipped), on the flow's CTA publisher. */
    fun inject(fragment: com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropFragment) {
        // One DisclosureTextFactory is shared by the disclosure cells factory and the bottom sheet
        // factory, so both build disclosures through the same object.
        val disclosures = com.velvomex.features.checking.registration.ui.factory.DisclosureTextFactory(s.resources)
        // The presenter receives ctaPublisher, the same instance the flow reads as
        // registrationValuePropCtaPublisher. It also gets the checking account store that the flow
        // holds.
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setPresenter(
            fragment,
            RegistrationValuePropPresenter(
                ctaPublisher, s.brazeTracker, s.mixpanelLogger, s.toolbarModelFactory(),
                com.velvomex.features.checking.registration.ui.factory.DisclosureCellsFactory(s.resources, disclosures),
                com.velvomex.features.checking.registration.ui.factory.BottomSheetFactory(com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory(s.resources), disclosures),
                s.checkingAccountStore, com.velvomex.features.checking.registration.analytics.RegistrationEventFactory(),
            ),
        )
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setRouter(fragment, s.appRouter)
        // The checking router is a RouteLauncher over a CheckingIntentBuilder built from
        // s.uriBuilder and s.intentUtils, new per call.
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setCheckingRouter(
            fragment, com.velvomex.router.checking.RouteLauncher(com.velvomex.router.checking.CheckingIntentBuilder(s.uriBuilder, s.intentUtils)),
        )
        // The main and secondary lists each get their own DiffAdapter.
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setSecondaryAdapter(fragment, com.velvomex.android.recyclerview.DiffAdapter())
        // The bottom sheet view is a controller wrapping a new BottomSheetDialogView.
        com.velvomex.features.checking.registration.ui.fragment.RegistrationValuePropMembers.setBottomSheetView(
            fragment, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController(com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView()),
        )
    }

    /** The account created and agreement declined screens, on the app's scrolling value prop screen under their keys. */
    fun inject(fragment: com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragment) {
        // Each provider builds a new presenter on every get and reads flow at that moment, so
        // these presenters join the same flow as the other screens. This map holds only the
        // account created and agreement denied keys.
        com.velvomex.features.valueprop.ui.fragment.ValuePropScrollFragmentMembersInjector.injectMap(
            fragment,
            mapOf<Class<*>, javax.inject.Provider<*>>(
                AccountCreatedValuePropPresenter.Tag::class.java to javax.inject.Provider {
                    AccountCreatedValuePropPresenter().also {
                        it.resources = s.resources
                        it.flow = flow
                        it.mixpanelLogger = s.mixpanelLogger
                        it.toolbarBinderFactory = s.toolbarModelFactory()
                        it.contentFactory = texts
                    }
                },
                CustomerAgreementDeniedValuePropPresenter.Tag::class.java to javax.inject.Provider {
                    // The denied screen holds the shared flow as completeListener rather than as
                    // flow. A fresh ResourceTextProvider fills its disclosureFactory.
                    CustomerAgreementDeniedValuePropPresenter().also {
                        it.toolbarBinderFactory = s.toolbarModelFactory()
                        it.inlineFunctions = com.velvomex.utils.Defaults()
                        it.resources = s.resources
                        it.mixpanelLogger = s.mixpanelLogger
                        it.disclosureFactory = texts
                        it.completeListener = flow
                    }
                },
            ),
        )
    }

    /** The account locked and rejected screens, on the app's value prop screen under their keys. */
    fun valuePropPresenters() = mapOf<Class<*>, javax.inject.Provider<*>>(
        AccountLockedValuePropPresenter.Tag::class.java to javax.inject.Provider {
            // Each get builds a new presenter over the shared flow. The locked and rejected
            // presenters are wired the same way apart from their class, and each read of span and
            // texts gives them fresh formatter and text objects.
            AccountLockedValuePropPresenter().also {
                it.resources = s.resources
                it.flow = flow
                it.mixpanelLogger = s.mixpanelLogger
                it.toolbarBinderFactory = s.toolbarModelFactory()
                it.spanUtils = span
                it.contentFactory = texts
            }
        },
        AccountRejectedValuePropPresenter.Tag::class.java to javax.inject.Provider {
            AccountRejectedValuePropPresenter().also {
                it.resources = s.resources
                it.flow = flow
                it.mixpanelLogger = s.mixpanelLogger
                it.toolbarBinderFactory = s.toolbarModelFactory()
                it.spanUtils = span
                it.contentFactory = texts
            }
        },
    )
}
