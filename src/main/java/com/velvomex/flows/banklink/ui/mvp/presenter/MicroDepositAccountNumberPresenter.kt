package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.flows.banklink.state.ExperimentStateMapper
import com.velvomex.flows.banklink.state.MicrosExperimentState
import com.velvomex.flows.banklink.ui.factory.BankLinkAccountCellFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkTitleView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkSetupFailedProperties
import com.velvomex.product.v1.buildExternalAccountLinkSetupFailedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ValidatorGroup

/**
 * Deals with the UI that we show to a user when we need them to manually enter their
 * account number for account registration.
 */
internal class MicroDepositAccountNumberPresenter(
    private val microCellFactory: BankLinkAccountCellFactory,
    private val validatorFactory: FilterFactory,
    private val flowPresenter: MicroDepositFlowPresenter,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val accountNumberValidators: ValidatorGroup,
    private val microsRegistrationEntryPointExperimentFactory: ExperimentStateMapper,
    private val segmentLogger: SegmentDataController
) : BasePresenter {

    private val viewHolder = DelegateHolder()
    /**
     * The view is held through viewHolder so that onStop can drop it with a single reset.
     */
    internal var view by LateInitProperty<BankLinkTitleView>(viewHolder)

    /**
     * [FormFieldEditViewModel] that handles entering the account number.
     * To be set from [createAndBindForm] when the form is bound.
     */
    lateinit var accountNumberCell: FormFieldEditViewModel

    /**
     * Attaches the given [view] to the presenter.
     */
    fun attachView(view: BankLinkTitleView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        view.setSubtitle(resources.getString(StringResources2.stash_banklink_title_account_number))
        createAndBindForm()
    }

    /**
     * Submits the account number if the user clicks the keyboard's done action button.
     */
    fun createEditorActionListener(): TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                submitAccountNumber()
                // Returning true consumes the done action. Any other action returns false and
                // keeps its default keyboard handling.
                true
            } else false
        }

    /**
     * The primary and confirm account number cells are created via the factory.
     *
     * We automatically submit the account number if the user clicks the keyboard's done button.
     *
     * The cells are then shown on the view, with the account tooltip click handled by
     * [onTooltipClick].
     */
    @VisibleForTesting
    fun createAndBindForm() {
        // The same validator group is reused every time the form is rebuilt in onStart, so it is
        // cleared first. This stops validators bound to the old cells from building up.
        accountNumberValidators.clear()
        val editorActionListener = createEditorActionListener()

        // create form fields
        accountNumberCell = microCellFactory.createAccountNumberField(
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            actionListener = editorActionListener,
            startingValue = flowPresenter.getAccountNumber()
        )
        // Both fields share one listener, and the listener reacts only to IME_ACTION_DONE. The
        // first field uses NEXT, so only the confirm field's done key submits. Both start from
        // flowPresenter.getAccountNumber(), so a rebuilt form keeps the earlier entry.
        val confirmAccountNumberField = microCellFactory.createConfirmAccountNumberField(
            imeOptions = EditorInfo.IME_ACTION_DONE,
            actionListener = editorActionListener,
            startingValue = flowPresenter.getAccountNumber()
        )

        // These filters are bound to the cells just created above. The third one reports on the
        // confirm field and also reads accountNumberCell as its other field.
        accountNumberValidators.addAll(
            validatorFactory.createStatusFilter(
                accountNumberCell,
                accountNumberCell
            ),
            validatorFactory.createDateFilter(
                accountNumberCell,
                accountNumberCell
            ),
            validatorFactory.createAmountFilter(
                confirmAccountNumberField,
                confirmAccountNumberField,
                accountNumberCell
            )
        )

        // The cells shown depend upon the experiment assignment
        val assignment =
            microsRegistrationEntryPointExperimentFactory.resolveExperimentState(
                flowPresenter.getOrigin()
            )
        // Because the when is used as an expression, it must cover every MicrosExperimentState. A
        // new state needs its own branch here.
        view.showItems(
            when (assignment) {
                MicrosExperimentState.Control -> microCellFactory.createAccountNumberCells(
                    accountNumberCell = accountNumberCell,
                    confirmAccountNumberCell = confirmAccountNumberField,
                    listener = ::onTooltipClick
                )
                MicrosExperimentState.Variant1 -> microCellFactory.createConfirmAccountCells(
                    accountNumberCell = accountNumberCell,
                    confirmAccountNumberCell = confirmAccountNumberField,
                    listener = ::onTooltipClick
                )
            }
        )
    }

    @VisibleForTesting
    fun logValidationError() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkSetupFailedEvent(
                ExternalAccountLinkSetupFailedProperties.ErrorType.VALIDATION_ERROR,
                ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType
                    .MICRO_DEPOSITS
            )
        )
    }

    /**
     * Continues with the account registration flow via passing [MicroDepositFlowPresenter.setAccountNumber]
     * the account number which the user has entered in [accountNumberCell].
     */
    @VisibleForTesting
    fun onContinueClick() {
        submitAccountNumber()
    }

    /**
     * Shows the account section bottom sheet when the tooltip next to the account number cell
     * is clicked.
     */
    @VisibleForTesting
    internal fun onTooltipClick() {
        view.showModel(BottomSheetModel.DiffCellModelList(microCellFactory.createAccountSectionCells()))
    }

    @VisibleForTesting
    fun submitAccountNumber() {
        view.showEmpty()
        val isValid = accountNumberValidators.validateAll(true)
        view.closeScreen()
        if (isValid) {
            // This line is reached only when every validator passed. Surrounding whitespace is
            // trimmed before the number goes to the flow.
            flowPresenter.onAccountNumberEntered(accountNumberCell.value?.trim()!!)
        } else {
            // A failed check is tracked as a micro-deposit VALIDATION_ERROR setup failure, not
            // passed to the flow.
            logValidationError()
        }
    }

    override fun onDestroy() {
        // no op
    }

    override fun onStop() {
        // This clears the holder behind view, so attachView must be called again before the next
        // onStart uses the view.
        viewHolder.reset()
    }
}
