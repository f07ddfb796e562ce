/*
 * Drives the screen for editing one checking partition's type, name and, when the goal feature is
 * on, its goal amount and date. onStart logs a screen view, sets the toolbar and loads the
 * partition's edit data. A successful load builds the cells, and the type and date pickers then
 * update the presenter's state and the cells in place. The save button logs a click, hides the
 * keyboard and sends an UpdatePartitionRequest. A successful save goes to the flow presenter. A
 * failed save either marks the name field or shows an alert. The goal feature flag decides which
 * cell fields exist, and each branch that touches them checks the flag again.
 */
package com.velvomex.features.checking.partitions.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import arrow.core.right
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.OptionPickerPublisher
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.Partition
import com.velvomex.features.checking.integration.model.PartitionEditView
import com.velvomex.features.checking.integration.model.PartitionGoal
import com.velvomex.features.checking.integration.model.PartitionType
import com.velvomex.features.checking.integration.model.request.UpdatePartitionRequest
import com.velvomex.features.checking.partitions.R
import com.velvomex.features.checking.partitions.config.PartitionsGoalFeatureConfig
import com.velvomex.features.checking.partitions.ui.factory.EditPartitionCellFactory
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionContract
import com.velvomex.features.checking.partitions.util.PartitionLabelProvider
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.PartitionEditEventFactory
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
import com.velvomex.utils.TextFormatUtils
import io.reactivex.disposables.Disposable
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class EditPartitionPresenter : MvpPresenter {

    /**
     * Every lateinit dependency must be assigned before onStart, because reading one that is unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources
    lateinit var toolbarBinderFactory: ToolbarBinderFactory
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var viewUtils: ViewUtils
    lateinit var checkingService: CheckingService
    lateinit var cellFactory: EditPartitionCellFactory
    lateinit var accountManager: CheckingAccountManager
    lateinit var presenter: PartitionsFlowPresenter
    lateinit var errorFormatter: ErrorFormatter
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var partitionEditEventFactory: PartitionEditEventFactory
    lateinit var partitionsGoalFeatureConfig: PartitionsGoalFeatureConfig
    lateinit var datePickerModelFactory: DatePickerModelFactory
    lateinit var dateHelper: DateHelper
    lateinit var textFormatUtils: TextFormatUtils
    lateinit var partitionUtils: PartitionLabelProvider
    lateinit var optionPickerModelFactory: OptionPickerModelFactory
    /**
     * partitionTypes, partitionType and editView are set only in onPartitionEditSuccess, so type
     * picking, saving and click logging need a successful load first.
     */
    lateinit var partitionTypes: List<PartitionType>
    lateinit var partitionType: PartitionType
    lateinit var editView: PartitionEditView
    lateinit var config: EditPartitionConfig

    /**
     * Which of these are assigned depends on the goal flag: nameFieldModel only when it is off;
     * nameFieldModelNew, dataPickerContainerCell, amountCell and dateCell only when it is on;
     * partitionTypeCell in both cases.
     */
    lateinit var dataPickerContainerCell: CellRecyclerViewModel
    lateinit var nameFieldModel: FormFieldEditViewModel
    lateinit var nameFieldModelNew: FormFieldEditViewModel
    lateinit var dateCell: ClickableCellModel
    lateinit var amountCell: FormFieldEditViewModel
    lateinit var partitionTypeCell: ClickableCellModel

    /**
     * goalDate is the date being edited in the picker, while goal keeps the loaded goal so it can
     * be sent back when the goal feature is off.
     */
    private var goalDate: LocalDate? = null
    private var goal: PartitionGoal? = null

    /**
     * requestDisposable is used by both the load and the update, and is passed back to
     * subscribeWithProgress as the previous subscription.
     */
    private var requestDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var datePickerDisposable: Disposable? = null
    private var optionPickerDisposable: Disposable? = null
    private var datePickerModel: DatePickerModel? = null
    private var optionPickerModel: OptionPickerPublisher? = null

    private val disposableManager = DisposableManager()

    /**
     * The view is held through ViewDelegate, which shares disposableManager with onDestroy.
     */
    internal var view: EditPartitionContract.View by ViewDelegate(disposableManager)

    /**
     * The error is cleared and the list refreshed only while an error is shown, so ordinary typing
     * does not refresh the cells on every change.
     */
    internal fun onNameTextChanged() {
        if (partitionsGoalFeatureConfig.isEnabled()) {
            if (nameFieldModelNew.state.errorText != null) {
                nameFieldModelNew.clearError()
                view.refreshCells()
            }
        } else {
            if (nameFieldModel.state.errorText != null) {
                nameFieldModel.clearError()
                view.refreshCells()
            }
        }
    }

    fun onPartitionEditFailure(errors: List<RepoError>) {
        // Retry runs loadPartitionEdit again; back leaves the screen.
        val model = alertModelFactory.createRetryOrBackModel(errors, ::loadPartitionEdit, view::navigateBack)
        view.showAlert(model)
    }

    internal fun onPartitionEditResponse(response: Either<List<RepoError>, PartitionEditView>) {
        when (response) {
            is Either.Right -> onPartitionEditSuccess(response.value)
            is Either.Left -> onPartitionEditFailure(response.value)
        }
    }

    fun onPartitionEditSuccess(editView: PartitionEditView) {
        this.editView = editView
        goal = editView.partition.goal
        // Only the date part of the goal is kept for editing. For example, AmountAndDate keeps its
        // date, while Amount, Unknown or no goal leave goalDate null.
        goalDate = when (val partitionGoal = editView.partition.goal) {
            is PartitionGoal.Date -> partitionGoal.date
            is PartitionGoal.Amount -> null
            is PartitionGoal.AmountAndDate -> partitionGoal.date
            PartitionGoal.Unknown, null -> null
        }
        // The current type is added after the allowed ones. With allowed [A, B] and current A,
        // distinct gives [A, B]; with current C it gives [A, B, C].
        partitionType = editView.partition.type
        // The current type is always offered, unknown types never are.
        partitionTypes = (editView.partition.allowedTypes + editView.partition.type)
            .filter { it != PartitionType.UNKNOWN }
            .distinct()
        initAndBindCells()
    }

    internal fun onPartitionTypeClick() {
        val pickerView = view
        val factory = optionPickerModelFactory
        val title = resources.getString(R.string.checking_edit_partition_type_picker_title)
        // The picker opens at the current type's index. If the current type is UNKNOWN, it was
        // filtered out and indexOf passes -1.
        optionPickerModel = pickerView.showOptionPicker(
            factory.create(title, partitionTypeLabels(), partitionTypes.indexOf(partitionType))
        )
        // Any earlier selection subscription is disposed first, so repeated clicks do not stack up
        // handlers.
        optionPickerDisposable?.dispose()
        optionPickerDisposable = optionPickerModel!!.selections().subscribe(::onPartitionTypeSelected)
    }

    /**
     * Labels keep the order of partitionTypes, so the index the picker returns maps straight back
     * into that list.
     */
    fun partitionTypeLabels(): List<String> = partitionTypes.map(partitionUtils::label)

    internal fun onPartitionTypeSelected(index: Int) {
        val type = partitionTypes[index]
        // Choosing the type that is already set does nothing and does not refresh the cells.
        if (type == partitionType) return
        partitionType = type
        partitionTypeCell.valueModel.setText(partitionUtils.label(partitionType))
        view.refreshCells()
    }

    fun onUpdatePartitionFailure(errors: List<RepoError>) {
        // The checks run in order: an INVALID_NAME code shows a field error even if UNKNOWN is
        // also present; UNKNOWN shows an alert without retry; anything else offers a retry that
        // reads the fields again.
        when {
            errors.any { it.code == InAppErrorCodes.Partitions.INVALID_NAME.code } ->
                showNameError(errorFormatter.format(errors))
            errors.any { it.code == InAppErrorCodes.Partitions.UNKNOWN.code } ->
                view.showAlert(alertModelFactory.createErrorModel(errors))
            else ->
                view.showAlert(alertModelFactory.createRetryModel(errors, ::updatePartition))
        }
    }

    internal fun onUpdatePartitionResponse(response: Either<List<RepoError>, Partition>) {
        when (response) {
            is Either.Right -> onUpdatePartitionSuccess()
            is Either.Left -> onUpdatePartitionFailure(response.value)
        }
    }

    fun onUpdatePartitionSuccess() {
        // The flow presenter gets a Right of Unit, so it learns of success but not the updated
        // partition.
        presenter.onPartitionUpdated(Unit.right())
    }

    /**
     * config.partitionId is read by both load and update, so init must run before onStart.
     */
    fun init(config: EditPartitionConfig) {
        this.config = config
    }

    fun showNameError(message: String) {
        if (partitionsGoalFeatureConfig.isEnabled()) {
            nameFieldModelNew.showError(message)
        } else {
            nameFieldModel.showError(message)
        }
        view.refreshCells()
    }

    /**
     * Each subscription is disposed and set to null, so a later dispose call does not touch a
     * stale handle.
     */
    override fun onStop() {
        view.hideKeyboard()
        requestDisposable?.dispose()
        requestDisposable = null
        pendingDisposable?.dispose()
        pendingDisposable = null
        datePickerDisposable?.dispose()
        datePickerDisposable = null
        optionPickerDisposable?.dispose()
        optionPickerDisposable = null
    }

    /**
     * Each start loads again, and a successful load rebuilds every cell from the returned data.
     */
    override fun onStart() {
        trackScreenView()
        if (partitionsGoalFeatureConfig.isEnabled()) {
            view.setToolbar(toolbarBinderFactory.createToolbar(R.string.checking_edit_partition_title_new))
        } else {
            view.setToolbar(toolbarBinderFactory.createToolbar(R.string.checking_edit_partition_title))
        }
        loadPartitionEdit()
    }

    /**
     * With the goal flag on, the list is header, type, spacer, name, spacer and the goal
     * container. With it off, the list is header, type, spacer and a name field that also gets
     * updatePartition as a callback.
     */
    fun initAndBindCells() {
        val models = ArrayList<RecyclerCell>()
        val isFeatureAvailable =
            accountManager.hasFeature(CheckingAccountFeature.PARTITION_CREATE_OR_EDIT)

        partitionTypeCell = cellFactory.createPartitionTypeCell(editView.partition.type) { onPartitionTypeClick() }

        if (partitionsGoalFeatureConfig.isEnabled()) {
            nameFieldModelNew = cellFactory.createNameFieldNew(
                editView.partition.name,
                ::onNameTextChanged
            )
            dataPickerContainerCell = cellFactory.createGoalContainerCell(
                editView.partition.goal,
                ::onDateFocused,
            )

            models.apply {
                add(cellFactory.createHeaderNew())
                add(partitionTypeCell)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(nameFieldModelNew)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(dataPickerContainerCell)
            }

            // The amount and date cells live inside the container cell, so they are found there by
            // id rather than built here.
            assignCellReferences(models)
        } else {
            models.apply {
                add(cellFactory.createHeader())
                add(partitionTypeCell)
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }
            nameFieldModel = cellFactory.createNameField(
                editView.partition.name,
                ::onNameTextChanged,
                ::updatePartition
            )
            models.add(nameFieldModel)
        }

        view.setCells(models)

        // The button handler and the disabled state are applied after setCells, so the list is in
        // place first.
        view.setCtaButton(R.string.checking_edit_partitions_save_and_finish) {
            onCtaButtonClick()
        }
        // If the account lacks PARTITION_CREATE_OR_EDIT, the screen still shows the data but
        // editing is turned off.
        if (!isFeatureAvailable) view.disableEditing()
    }

    /**
     * The casts are nullable, so a missing id becomes null and the !! throws a
     * NullPointerException. A cell whose id matches but whose class differs throws a
     * ClassCastException instead.
     */
    fun assignCellReferences(models: List<RecyclerCell>) {
        val containerCell = models.firstOrNull {
            it.id == "GOAL_DATA_PICKER_CONTAINER"
        } as CellRecyclerViewModel?
        dataPickerContainerCell = containerCell!!

        val goalAmountCell = dataPickerContainerCell.container.cells().firstOrNull {
            it.id == "GOAL_AMOUNT"
        } as FormFieldEditViewModel?
        amountCell = goalAmountCell!!

        val goalDateCell = dataPickerContainerCell.container.cells().firstOrNull {
            it.id == "GOAL_DATE"
        } as ClickableCellModel?
        dateCell = goalDateCell!!
    }

    internal fun updatePartition() {
        // A null field value is sent as an empty name.
        val name = if (partitionsGoalFeatureConfig.isEnabled()) {
            nameFieldModelNew.value ?: ""
        } else {
            nameFieldModel.value ?: ""
        }
        // Without the goal feature the goal loaded with the partition is sent back unchanged.
        val partitionGoal = if (!partitionsGoalFeatureConfig.isEnabled()) {
            goal
        } else {
            // The goal is built from the amount text, with an empty string standing for no value,
            // and from the picked date.
            partitionUtils.createGoal(amountCell.value ?: "", goalDate)
        }
        val partition = UpdatePartitionRequest.Partition(partitionType, name, partitionGoal)
        // The progress display is bound to the current view; the account must be present because
        // of the !!.
        requestDisposable = viewUtils.subscribeWithProgress(
            requestDisposable,
            checkingService.updatePartition(accountManager.account!!.id, config.partitionId, partition),
            ::onUpdatePartitionResponse,
            view
        )
    }

    override fun attachView(view: EditPartitionContract.View) {
        this.view = view
    }

    internal fun loadPartitionEdit() {
        requestDisposable = viewUtils.subscribeWithProgress(
            requestDisposable,
            checkingService.getPartitionEdit(accountManager.account!!.id, config.partitionId),
            ::onPartitionEditResponse,
            view
        )
    }

    fun trackCtaClick() {
        // The click event records whether the chosen type differs from the type the partition was
        // loaded with.
        mixpanelLogger.track(partitionEditEventFactory.ctaClicked(partitionType != editView.partition.type))
    }

    fun trackScreenView() {
        mixpanelLogger.track(partitionEditEventFactory.screenViewed())
    }

    /**
     * The keyboard is hidden before the save request starts, after the click is logged.
     */
    internal fun onCtaButtonClick() {
        trackCtaClick()
        view.hideKeyboard()
        updatePartition()
    }

    /**
     * Only the container is told about the change, not the whole list.
     */
    fun onDateCleared() {
        goalDate = null
        dateCell.valueModel.setText(null)
        dataPickerContainerCell.container.notifyChanged()
    }

    internal fun onDateFocused() {
        val today = LocalDate.now()
        val pickerView = view
        val factory = datePickerModelFactory
        val title = resources.getString(R.string.checking_edit_partition_goal_date_title)
        // The number of days from today to LocalDate.MAX is in the hundreds of billions, so it is
        // capped at Int.MAX_VALUE before toInt to avoid wrapping to a negative value.
        val maxDays = ChronoUnit.DAYS.between(today, LocalDate.MAX).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        // The picker opens on the stored goal date, or on today when there is none.
        val selectedDate = dateHelper.format(goalDate ?: today)
        datePickerModel = pickerView.showDatePicker(factory.create(title, 0, maxDays, selectedDate, true))
        datePickerDisposable?.dispose()
        // The second lambda is the onError handler of the selections stream, so an error from that
        // stream clears the date.
        datePickerDisposable = datePickerModel!!.selections().subscribe(::onDateSelected) { onDateCleared() }
    }

    override fun onDestroy() {
        // Clearing the shared manager releases what ViewDelegate registered for the view.
        disposableManager.clear()
    }

    /**
     * The stored date is kept as a LocalDate; only the cell text is formatted for display.
     */
    internal fun onDateSelected(date: LocalDate) {
        goalDate = date
        dateCell.valueModel.setText(textFormatUtils.formatDate(goalDate))
        dataPickerContainerCell.container.notifyChanged()
    }
}
