/*
 * Runs the screen for creating a partition on the user's checking account, built on a cell list
 * that the view renders. On the first onStart that finds no bound cells, it loads the creation
 * options. A successful load builds the input cells, keeps references to the type, name, amount
 * and date cells, and binds the CTA button and the disclosure text. The type and the date are
 * picked in dialogs whose selection streams feed selectedType and selectedDate. The CTA validates
 * the type and sends the create request, and the result goes either to completeListener or to
 * error handling chosen by error code. The lateinit dependencies and origin must be set, and
 * attach called, before onStart, because onStart reads the toolbar factory, the analytics logger
 * and origin at once.
 */
package com.velvomex.features.checking.partitions.ui.mvp.presenter

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import arrow.core.Either
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel as ClickableCellModel2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory as NotificationModelFactory
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects as DialogEventPublisher
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.OptionPickerPublisher
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.CreatedPartition
import com.velvomex.features.checking.integration.model.PartitionCreationOptions
import com.velvomex.features.checking.integration.model.PartitionType
import com.velvomex.features.checking.partitions.R
import com.velvomex.features.checking.partitions.ui.factory.CreatePartitionCellFactory
import com.velvomex.features.checking.partitions.ui.factory.CreatePartitionDisclosureFactory
import com.velvomex.features.checking.partitions.ui.mvp.contract.CreatePartitionCompleteListener
import com.velvomex.features.checking.partitions.ui.mvp.contract.CreatePartitionContract
import com.velvomex.features.checking.partitions.util.PartitionLabelProvider
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.PartitionsOnboardingEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.repo.shared.error.ErrorFormatter
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.repo.shared.error.RepoError
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.utils.DateHelper
import com.velvomex.utils.TextFormatUtils2
import io.reactivex.disposables.Disposable
import java.net.URI
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Presenter for the create-partition form; its lateinit collaborators are assigned from outside,
 * and its subscriptions are tied to onStop and onDestroy.
 */
@Suppress("TooManyFunctions")
class CreatePartitionPresenter : MvpPresenter {

    /**
     * Owned by this presenter and shared with the view delegate; it is cleared only in onDestroy,
     * while the per-action subscriptions below are dropped in onStop.
     */
    private val presenterDisposables = DisposableManager()
    private val viewDelegate = ViewDelegate<CreatePartitionContract.View>(presenterDisposables)
    /**
     * Assigned through attach and read through the delegate, which is built on
     * presenterDisposables.
     */
    internal var view: CreatePartitionContract.View by viewDelegate

    /**
     * Passed to every analytics event, so it must be set through setFlowOrigin before onStart;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var origin: String
    lateinit var resources: Resources
    lateinit var toolbarBinderFactory: ToolbarBinderFactory
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var viewUtils: ViewUtils
    lateinit var checkingService: CheckingService
    lateinit var cellFactory: CreatePartitionCellFactory
    lateinit var completeListener: CreatePartitionCompleteListener
    lateinit var errorFormatter: ErrorFormatter
    lateinit var accountManager: CheckingAccountManager
    lateinit var notificationModelFactory: NotificationModelFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var partitionsOnboardingEventFactory: PartitionsOnboardingEventFactory
    lateinit var datePickerModelFactory: DatePickerModelFactory
    lateinit var dateHelper: DateHelper
    lateinit var textFormatUtils: TextFormatUtils2
    lateinit var partitionUtils: PartitionLabelProvider
    lateinit var optionPickerModelFactory: OptionPickerModelFactory
    lateinit var disclosureFactory: CreatePartitionDisclosureFactory

    // we are referencing a cell that is within a data picker
    // container cell.
    lateinit var dataPickerContainerCell: CellRecyclerViewModel
    /**
     * These cell references are assigned only in initAndBindCells, so no handler may read them
     * before the options have loaded.
     */
    lateinit var partitionTypeCell: ClickableCellModel2
    lateinit var nameCell: FormFieldEditViewModel
    lateinit var dateCell: ClickableCellModel2
    lateinit var amountCell: FormFieldEditViewModel
    private var optionPickerPublisher: OptionPickerPublisher? = null
    private var selectedDate: LocalDate? = null
    private var selectedType: PartitionType? = null
    /**
     * Set to true only after all cells are bound, so a failed or disposed options load is retried
     * on the next onStart.
     */
    private var initialized: Boolean = false
    /**
     * Null until the options load, and getSelectableTypes treats null as an empty list.
     */
    private var creationOptions: PartitionCreationOptions? = null

    /**
     * Both the options request and the create request store their handle here, so only the latest
     * of the two is disposed in onStop.
     */
    private var createSubscription: Disposable? = null
    private var errorDialogSubscription: Disposable? = null
    private var dateSubscription: Disposable? = null
    private var partitionTypeSubscription: Disposable? = null

    private var dateDialogModel: DatePickerModel? = null

    override fun onStart() {
        view.setToolbar(toolbarBinderFactory.createTitleToolbar(R.string.create_partition_screen_title))
        trackScreenView()

        // Returns before the reload once the cells exist, so returning to the screen keeps the
        // form contents and only re-sets the toolbar and logs the view again.
        if (initialized) {
            return
        }
        requestPartitionTypes()
    }

    /**
     * Sets the flow's origin for analytics tracking.
     */
    fun setFlowOrigin(origin: String) {
        this.origin = origin
    }

    fun attach(view: CreatePartitionContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        presenterDisposables.clear()
    }

    /**
     * Disposes each dialog or request subscription, so callbacks that finish after the screen
     * stops no longer reach the presenter; the fields are nulled so the next onStart starts clean.
     */
    override fun onStop() {
        createSubscription?.dispose()
        createSubscription = null
        errorDialogSubscription?.dispose()
        errorDialogSubscription = null
        dateSubscription?.dispose()
        dateSubscription = null
        partitionTypeSubscription?.dispose()
        partitionTypeSubscription = null
    }

    internal fun requestPartitionTypes() {
        // The !! throws if no checking account is available; the flow assumes one exists.
        val account = accountManager.checkingAccount()!!
        createSubscription = viewUtils.executeWithErrorDialog(
            singleDisposable = createSubscription,
            single = checkingService.getPartitionCreationOptions(accountId = account.accountId()),
            onResponseReceived = ::onPartitionTypesResponse,
            retryAction = view
        )
    }

    internal fun onPartitionTypesResponse(
        response: Either<List<RepoError>, PartitionCreationOptions>
    ) {
        // Right carries the loaded options and Left carries the repository errors.
        when (response) {
            is Either.Right -> onPartitionTypesLoaded(response.value)
            is Either.Left -> handlePartitionTypesFailure(response.value)
        }
    }

    internal fun onPartitionTypesLoaded(options: PartitionCreationOptions) {
        creationOptions = options
        initAndBindCells()
    }

    /**
     * Retrying the alert calls requestPartitionTypes again, which goes through the same response
     * path.
     */
    internal fun handlePartitionTypesFailure(errors: List<RepoError>) {
        val errorAlert = alertModelFactory.makeErrorWithRetryDefaults(
            errors = errors,
            retryAction = ::requestPartitionTypes
        )
        view.showAlert(
            errorAlert
        )
    }

    /**
     * The factory must return cells with the ids from the companion object and the expected types;
     * a missing id makes firstOrNull return null, and the non-null cast then throws.
     */
    internal fun initAndBindCells() {
        val cells = cellFactory.createInputCells(
            ::onPartitionTypeClick,
            ::onNameTextChanged,
            ::onDateFocused
        )

        partitionTypeCell = cells.firstOrNull {
            it.cellId() == CELL_ID_PARTITION_TYPE
        } as ClickableCellModel2
        nameCell = cells.firstOrNull {
            it.cellId() == CELL_ID_NAME
        } as FormFieldEditViewModel
        dataPickerContainerCell = cells.firstOrNull {
            it.cellId() == CELL_ID_DATA_PICKER_CONTAINER
        } as CellRecyclerViewModel

        // The amount and date cells are not in the top-level list; they live inside the container
        // cell's own adapter.
        val dateCells: List<CellModel> = dataPickerContainerCell.adapter.cells()
        amountCell = dateCells.firstOrNull {
            it.cellId() == CELL_ID_AMOUNT
        } as FormFieldEditViewModel
        dateCell = dateCells.firstOrNull {
            it.cellId() == CELL_ID_DATE
        } as ClickableCellModel2

        view.setCells(cells)
        view.setCtaButton(R.string.create_partition_button, ::onCtaButtonClick)
        view.setDisclosure(
            disclosure = disclosureFactory.createDisclosure(this::onAgreementClick),
            movementMethod = createLinkMovementMethod()
        )
        // Set only after setCells and the CTA binding, so onStart skips the reload only when a
        // complete form exists.
        initialized = true
    }

    /**
     * Logs the terms-tapped event before opening the agreement PDF.
     */
    internal fun onAgreementClick(agreementPdf: URI) {
        trackCreateCancelled()
        view.openPdf(agreementPdf)
    }

    internal fun onPartitionTypeSelected(index: Int) {
        // -1 means no option was selected
        if (index == -1) {
            return
        }

        // The index points into the same filtered list that built the labels, so the two line up.
        // For example, allowed types [A, UNKNOWN, B] give the selectable list [A, B], and index 1
        // selects B.
        val newType = getSelectableTypes()[index]

        // Picking the type that is already selected leaves the cell alone and skips the refresh.
        if (newType == selectedType) {
            return
        }

        selectedType = newType
        // Shows the new label and clears any "empty type" error left by an earlier CTA tap.
        partitionTypeCell.binder().setText(partitionUtils.typeLabel(selectedType!!))
        partitionTypeCell.binder().setError(null)
        view.refreshCells()
    }

    internal fun onPartitionTypeClick() {
        val title = resources.getString(R.string.create_partition_select_type)

        // indexOfFirst gives -1 while no type is chosen, so the picker opens with nothing
        // preselected.
        optionPickerPublisher = view.showOptionPicker(
            optionPickerModelFactory.createOptionPicker(
                title = title,
                labels = getTypeLabels(),
                selectedIndex = getSelectableTypes().indexOfFirst { it == selectedType }
            )
        )

        // Drops the previous picker's subscription, so repeated taps do not stack handlers that
        // each fire onPartitionTypeSelected.
        partitionTypeSubscription?.dispose()
        partitionTypeSubscription = optionPickerPublisher!!.selections().subscribe {
            onPartitionTypeSelected(it as Int)
        }
    }

    /**
     * UNKNOWN is never offered; the result is empty until the creation options arrive.
     */
    internal fun getSelectableTypes(): List<PartitionType> {
        return creationOptions?.allowedTypes.orEmpty()
            .filter { it != PartitionType.UNKNOWN }
    }

    internal fun getTypeLabels(): List<CharSequence> {
        return getSelectableTypes().map {
            partitionUtils.typeLabel(it)
        }
    }

    internal fun onNameTextChanged() {
        // Clears and refreshes only when an error is showing, so ordinary typing causes no
        // refresh.
        if (nameCell.errorModel().currentError() != null) {
            nameCell.clearError()
            view.refreshCells()
        }
    }

    internal fun onDateFocused() {
        val today: LocalDate = LocalDate.now()
        val hint: String = resources.getString(R.string.create_partition_date_title)

        // Amount of days between today and the max date of a LocalDate, capped at the Int range.
        val maxDays: Int = ChronoUnit.DAYS.between(today, LocalDate.MAX)
            .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

        // Reopens the picker on the date already chosen, and falls back to today when there is
        // none.
        var dateString: String? = selectedDate?.let {
            dateHelper.formatDate(it)
        }

        if (dateString == null) {
            dateString = dateHelper.formatDate(today)
        }

        dateDialogModel = view.showDatePicker(
            datePickerModelFactory.createDatePicker(
                hint = hint,
                daysMin = 0,
                daysMax = maxDays,
                dateString = dateString,
                isBipolar = true
            )
        )

        dateSubscription?.dispose()
        // Replaces any earlier date subscription; an error on the selection stream clears the
        // chosen date rather than leaving a stale one.
        dateSubscription = dateDialogModel!!.dateSelections().subscribe(
            { onDateSelected(it as LocalDate) },
            { resetDate() }
        )
    }

    /**
     * Refreshes only the container's adapter, because the date cell is nested inside it and not in
     * the view's top-level list.
     */
    internal fun onDateSelected(date: LocalDate) {
        selectedDate = date
        dateCell.binder().setText(textFormatUtils.formatDate(selectedDate))
        dataPickerContainerCell.adapter.refresh()
    }

    internal fun resetDate() {
        selectedDate = null
        dateCell.binder().setText(null)
        dataPickerContainerCell.adapter.refresh()
    }

    /**
     * Logs the tap and hides the keyboard before validating and sending the request.
     */
    internal fun onCtaButtonClick() {
        trackCreateStarted()
        view.hideKeyboard()
        createPartition()
    }

    internal fun validateSelectedType(): PartitionType? {
        // Either sets the "empty type" error or clears it, so a fixed choice also removes an old
        // error on the next tap.
        val errorMessage = if (selectedType == null) {
            resources.getString(R.string.create_partition_text_empty_type)
        } else {
            null
        }

        // Guards against a tap before the cells are bound; the isInitialized check avoids the
        // lateinit exception.
        if (this::partitionTypeCell.isInitialized) {
            partitionTypeCell.binder().setError(errorMessage)
            view.refreshCells()
        }

        return selectedType
    }

    internal fun createPartition() {
        // Stops here, with the error shown, when no type is chosen.
        val type = validateSelectedType() ?: return
        // A null name or amount is sent as an empty string; the goal is built from the amount and
        // from selectedDate, which may still be null.
        val name = nameCell.getValue() ?: ""
        val amount: String = amountCell
            .getValue() ?: ""
        val goal = partitionUtils.createGoal(
            amount = amount,
            date = selectedDate
        )

        val account = accountManager.checkingAccount()!!

        createSubscription = viewUtils.executeWithErrorDialog(
            singleDisposable = createSubscription,
            single = checkingService.createPartition(
                accountId = account.accountId(),
                partitionType = type,
                partitionName = name,
                goal = goal
            ),
            onResponseReceived = ::onCreatePartitionResponse,
            retryAction = view
        )
    }

    /**
     * Right means the partition was created, and Left carries the errors to classify.
     */
    internal fun onCreatePartitionResponse(
        response: Either<List<RepoError>, CreatedPartition>
    ) {
        when (response) {
            is Either.Right -> handleCreatedPartition(response.value)
            is Either.Left -> handleCreatePartitionFailure(response.value)
        }
    }

    /**
     * Success ends the flow with Right; the presenter does not navigate on its own.
     */
    internal fun handleCreatedPartition(createdPartition: CreatedPartition) {
        completeListener.onComplete(Either.Right(createdPartition))
    }

    internal fun showNameError(message: String) {
        nameCell.showError(message)
        view.refreshCells()
    }

    internal fun handleCreatePartitionFailure(errors: List<RepoError>) {
        // The branches are checked in order, so when a list holds both INVALID_NAME and
        // MAX_REACHED, only the inline name error is shown. UNKNOWN gets an OK-only alert, and any
        // other code gets an alert that can retry createPartition or close by ending the flow with
        // notifyFailure.
        when {
            errors.any { it.code() == InAppErrorCodes.Partitions.INVALID_NAME.code } -> {
                showNameError(errorFormatter.format(errors))
            }
            errors.any { it.code() == InAppErrorCodes.Partitions.MAX_REACHED.code } -> {
                showMaxPartitionsDialog()
            }
            errors.any { it.code() == InAppErrorCodes.Partitions.UNKNOWN.code } -> view.showAlert(
                alertModelFactory.makeErrorWithOkDefaults(errors)
            )
            else -> view.showAlert(
                alertModelFactory.makeErrorWithRetryAlert(
                    errors = errors,
                    retryClickListener = ::createPartition,
                    closeListener = ::notifyFailure
                )
            )
        }
    }

    /**
     * Shows the limit notice, and its button ends the flow through notifyMaxPartitionsReached.
     */
    internal fun showMaxPartitionsDialog() {
        val dialog = notificationModelFactory.createNotification(
            title = resources.getString(R.string.partitions_error_partition_limit_title),
            description = resources.getString(R.string.partitions_error_partition_limit_description),
            buttonText = resources.getString(R.string.partitions_error_partition_limit_cta)
        )

        val dialogEventPublisher: DialogEventPublisher =
            view.showNotificationDialog(dialog)

        // Drops any earlier dialog subscription so a single button click reports the limit only
        // once.
        errorDialogSubscription?.dispose()
        errorDialogSubscription = dialogEventPublisher.buttonClicks().subscribe {
            notifyMaxPartitionsReached()
        }
    }

    /**
     * Failures end the flow with Left carrying a plain message string, never a RepoError.
     */
    internal fun notifyFailure() {
        completeListener.onComplete(Either.Left("Failed to create partition"))
    }

    internal fun notifyMaxPartitionsReached() {
        completeListener.onComplete(Either.Left("Max partitions amount reached."))
    }

    /**
     * The disclosure needs a link movement method so its agreement links respond to taps; a new
     * instance is made for each call.
     */
    internal fun createLinkMovementMethod(): LinkMovementMethod {
        return LinkMovementMethod()
    }

    /**
     * Each tracking method sends its event with origin, so all three need setFlowOrigin to have
     * run first.
     */
    internal fun trackScreenView() {
        mixpanelLogger.track(
            partitionsOnboardingEventFactory.partitionNameViewed(origin)
        )
    }

    internal fun trackCreateStarted() {
        mixpanelLogger.track(
            partitionsOnboardingEventFactory.partitionNameCreateTapped(origin)
        )
    }

    internal fun trackCreateCancelled() {
        mixpanelLogger.track(
            partitionsOnboardingEventFactory.partitionNameTermsTapped(origin)
        )
    }

    /**
     * These ids must match the ids that CreatePartitionCellFactory gives its cells, or the lookups
     * in initAndBindCells throw.
     */
    companion object {
        private const val CELL_ID_PARTITION_TYPE = "PARTITION_TYPE"
        private const val CELL_ID_NAME = "NAME"
        private const val CELL_ID_DATA_PICKER_CONTAINER = "GOAL_DATA_PICKER_CONTAINER"
        private const val CELL_ID_AMOUNT = "GOAL_AMOUNT"
        private const val CELL_ID_DATE = "GOAL_DATE"
    }
}
