package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import android.view.inputmethod.EditorInfo
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.features.checking.cardactivation.ui.factory.CardActivationFieldFactory
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationView
import com.velvomex.features.checking.cardactivation.ui.mvp.flow.CardActivationFlow
import com.velvomex.features.checking.cardactivation.ui.util.CardActivationStringProvider
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.ActivationPolicy
import com.velvomex.features.checking.integration.model.PaymentInstrumentActivation
import com.velvomex.features.checking.shared.ui.factory.CheckingDialogFactory
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.checking.HomeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.ActivateCardEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.model.ActivateCardResponse
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.router.mapper.CheckingAccountMapper
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.Defaults
import com.velvomex.utils.DateUtils
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.ui.GlossaryState
import io.reactivex.disposables.Disposable

/**
 * Presenter for the card activation form: onStart builds the form cells and their validators, the
 * CTA or keyboard Done validates and sends the activation request, and the result routes to the
 * PIN screen or an error alert. initialize and attachView must both run before onStart, because
 * paymentInstrumentId and view are read later without checks.
 */
class ActivateCardPresenter(
    private val flow: CardActivationFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val fieldValidatorFactory: FilterFactory,
    private val fieldsValidator: ValidatorGroup,
    private val inlineFunctions: Defaults,
    private val cellFactory: CardActivationFieldFactory,
    private val viewUtils: ViewUtils,
    private val dateHelper: DateUtils,
    private val glossaryViewModelFactory: CheckingDialogFactory,
    private val accountManager: CheckingAccountStore,
    private val alertModelFactory: AlertModelFactory,
    private val checkingService: CheckingService,
    private val brazeLogger: BrazeAnalyticsListener,
    private val homeEventFactory: HomeEventFactory,
    private val activateCardEventFactory: ActivateCardEventFactory,
    private val errorUtils: ErrorClassifier,
    private val disclosureFactory: CardActivationStringProvider,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val paymentInstrumentIdMapper: CheckingAccountMapper,
) : BasePresenter {

    /**
     * Holds the in-flight activation request; it is handed back to subscribeWithDefaultProgress on
     * each retry and disposed in onDestroy.
     */
    private var subscription: Disposable? = null

    private val delegateHolder = DelegateHolder()

    /**
     * Backed by delegateHolder, which onStop resets.
     */
    var view: CardActivationView by LateInitProperty(delegateHolder)

    /**
     * Built on the first CVV tooltip click and reused for every later click.
     */
    val glossaryState: GlossaryState by lazy {
        glossaryViewModelFactory.buildDialog()
    }

    /**
     * Null is treated like any policy other than PAN_NOT_REQUIRED, so the card number field is
     * still shown.
     */
    private var activationPolicy: ActivationPolicy? = null
    /**
     * Stays null when the card number field is skipped, which makes buildActivation send a null
     * pan.
     */
    private var cardNumberValidator: FieldValidator? = null

    /**
     * Returns true only for the Done action, after running the same path as the CTA; any other
     * action id returns false and does nothing.
     */
    internal fun onAction(actionId: Int) = when (actionId) {
        EditorInfo.IME_ACTION_DONE -> {
            onCtaClick()
            true
        }
        else -> false
    }

    fun onCardActivationError(errors: List<ErrorDetail>) {
        trackFailed()

        // If even one error is a validation error, the confirm alert is shown and its positive
        // button only restarts the flow. Otherwise the retry alert re-sends the same request, and
        // cancel restarts the flow.
        val alertModel = if (errors.any { errorUtils.isValidation(it) }) {
            alertModelFactory.errorsConfirmAlert(
                title = CardActivationStringIds.activationErrorTitle,
                errors = errors,
                positive = StringResources.validationErrorPositiveButton,
                negative = StringResources.validationErrorNegativeButton,
                positiveListener = flow::retryFlow
            )
        } else {
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = this::requestCardActivation,
                cancelListener = flow::retryFlow
            )
        }

        view.showAlert(alertModel)
    }

    /**
     * Right means the account came back and activation succeeded; Left carries the error list,
     * which goes straight to onCardActivationError.
     */
    internal fun onCardActivationResponse(either: Either<List<ErrorDetail>, CheckingAccount>) =
        when (either) {
            is Either.Right -> onCardActivationSuccess()
            is Either.Left -> onCardActivationError(either.value)
        }

    fun onCardActivationSuccess() {
        // Navigation happens before both analytics calls, so the PIN screen opens even if tracking
        // is slow.
        flow.showPinCreateScreen()
        trackBankActivation()
        trackSuccess()
    }

    internal fun onCtaClick() {
        // Runs every registered validator at once: expiration and CVV always, and card number only
        // when that field was built.
        val isValid = fieldsValidator.validateAll(true)

        view.showEmpty()
        view.closeScreen()

        // On invalid input the form is shown again and no request is sent.
        if (!isValid) {
            trackInvalidFormat()
            view.showCardActivation()
            return
        }

        trackEnterCardInfoCta()
        requestCardActivation()
    }

    internal fun onCvvTooltipClick() {
        view.onResult(glossaryState)
    }

    internal fun onDisclosureClick() {
        view.dismiss()
        // The sheet has an empty header and uses the disclosure text as its body.
        val sheetModel = bottomSheetModelFactory.buildSheet(header = "", body = disclosureFactory.getText())
        view.setLayout(sheetModel)
    }

    /**
     * Reads accountManager's account, paymentInstrumentId and the current validator values each
     * time, so a retry from the error alert sends whatever the fields hold at that moment.
     */
    internal fun requestCardActivation() {
        // The previous disposable is passed in and the returned one replaces it, so subscription
        // always refers to the latest request.
        subscription = viewUtils.subscribeWithDefaultProgress(
            disposable = subscription,
            single = checkingService.activatePaymentInstrument(
                accountId = accountManager.requireAccount().checkingAccountId,
                paymentInstrumentId = paymentInstrumentIdMapper.toApi(paymentInstrumentId),
                paymentInstrumentActivation = buildActivation()
            ),
            onComplete = this::onCardActivationResponse,
            view = view
        )
    }

    /**
     * Must run before requestCardActivation, which reads paymentInstrumentId, and before
     * initAndBindCells, which reads activationPolicy to decide whether to build the card number
     * field.
     */
    fun initialize(
        paymentInstrumentId: PaymentInstrumentId,
        activationPolicy: ActivationPolicy?
    ) {
        this.paymentInstrumentId = paymentInstrumentId
        this.activationPolicy = activationPolicy
    }

    fun attachView(view: CardActivationView) {
        this.view = view
        // Logs the screen view each time a view is attached.
        trackEnterCardInfoScreen()
    }

    /**
     * Unsubscribe the subscription from the service call.
     */
    override fun onDestroy() {
        subscription?.dispose()
        // Cleared after disposing so a later request starts with no previous disposable.
        subscription = null
    }

    override fun onStart() {
        view.showLoading()
        initAndBindCells()
    }

    fun initAndBindCells() {
        // Cells and validators are built only once, so repeated onStart calls reuse them and never
        // add duplicate validators to fieldsValidator.
        if (!::cellModels.isInitialized) {
            // Create our views
            val headerCell = cellFactory.buildHeaderCell()
            val cardNumberCell: EditFieldViewModelNew?
            val expirationDateCell: EditFieldViewModelNew
            val securityCodeCell: EditFieldViewModelNew

            // For example, policy null or anything except PAN_NOT_REQUIRED builds the card number
            // field and its validator; PAN_NOT_REQUIRED leaves that slot null.
            if (activationPolicy != ActivationPolicy.PAN_NOT_REQUIRED) {
                cardNumberCell = cellFactory.buildCardNumberField()
                // The same cell is passed as both arguments.
                val validator = fieldValidatorFactory.createAvailabilityFilter(
                    cardNumberCell,
                    cardNumberCell
                )
                cardNumberValidator = validator
                fieldsValidator.add(validator)
            } else {
                cardNumberCell = null
            }

            expirationDateCell = cellFactory.buildExpirationField()
            // The CVV field gets onAction for the keyboard Done key and onCvvTooltipClick for its
            // tooltip.
            securityCodeCell =
                cellFactory.buildSecurityCodeField(this::onAction, this::onCvvTooltipClick)

            // Create our validators
            expirationDateValidator = fieldValidatorFactory.createSearchFilter(
                "MMuu",
                expirationDateCell,
                expirationDateCell
            )
            // Expiration and CVV validators are stored in lateinit fields because buildActivation
            // reads them directly.
            cvvValidator = fieldValidatorFactory.createLabelFilter(
                securityCodeCell,
                securityCodeCell
            )

            // Populate our fields validator
            fieldsValidator.add(expirationDateValidator)
            // Both are added whatever the policy, after the optional card number validator.
            fieldsValidator.add(cvvValidator)

            // Store our cell models
            cellModels = listOf(
                headerCell,
                cardNumberCell,
                expirationDateCell,
                securityCodeCell
            )
        }

        // Draw our cells.
        view.showItems(cellModels)
        // Add our CTA section.
        view.updateItems(
            cellFactory.buildDisclosureSection(
                onDisclosureClick = this::onDisclosureClick,
                onCtaClick = this::onCtaClick
            )
        )
    }

    /**
     * Mixpanel event for a failed activation, sent before any error alert is shown.
     */
    fun trackFailed() {
        mixpanelLogger.trackAnalyticsEvent(
            activateCardEventFactory.activateCardEvent(ActivateCardResponse.Failed)
        )
    }

    fun trackSuccess() {
        mixpanelLogger.trackAnalyticsEvent(
            activateCardEventFactory.activateCardEvent(ActivateCardResponse.Success)
        )
    }

    fun trackBankActivation() {
        // Braze event for a completed activation, sent only on success.
        brazeLogger.attachListener(homeEventFactory.bankActivationComplete())
    }

    fun trackEnterCardInfoCta() {
        // Same event name as trackEnterCardInfoScreen, told apart by the extra Action property.
        val props = mapOf(
            "ScreenName" to "EnterCardInfo",
            "Action" to "EnterCardInfoCTA"
        )

        mixpanelLogger.trackWithProperties("ActivateCard", props)
    }

    fun trackEnterCardInfoScreen() {
        mixpanelLogger.trackWithProperties("ActivateCard", mapOf("ScreenName" to "EnterCardInfo"))
    }

    /**
     * Logged only when local validation fails, so no request was sent.
     */
    fun trackInvalidFormat() {
        mixpanelLogger.trackAnalyticsEvent(
            activateCardEventFactory.activateCardEvent(ActivateCardResponse.InvalidFormat)
        )
    }

    fun buildActivation(): PaymentInstrumentActivation {
        // Despite the name, this is the full value of the card number validator, or null when the
        // card number field is skipped.
        val panLastFour = cardNumberValidator?.value

        // The expiration value is parsed with the same "MMuu" pattern string given to
        // createSearchFilter, and the result is cast to java.time.YearMonth.
        return PaymentInstrumentActivation(
            pan = panLastFour,
            cvv = cvvValidator.value,
            expiration = dateHelper.parseYearMonthEither(
                expirationDateValidator.value,
                "MMuu"
            ).getOrNull() as java.time.YearMonth
        )
    }

    override fun onStop() {
        // Runs on every stop, while subscription is only disposed in onDestroy.
        delegateHolder.reset()
    }

    /**
     * Set only by initialize; reading it earlier throws.
     */
    lateinit var paymentInstrumentId: PaymentInstrumentId
    /**
     * Index 1 is null when the card number field is skipped, so this list holds nullable cells.
     */
    lateinit var cellModels: List<Cell<*>?>
    lateinit var expirationDateValidator: FieldValidator
    lateinit var cvvValidator: FieldValidator
}
