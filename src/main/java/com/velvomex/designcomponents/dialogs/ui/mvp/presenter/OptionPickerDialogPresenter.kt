package com.velvomex.designcomponents.dialogs.ui.mvp.presenter

import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.ui.mvp.contract.DialogView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter responsible for showing and navigating the options within the dialog
 */
internal class OptionPickerDialogPresenter : BasePresenter {

    private val disposables = DelegateHolder()
    /**
     * Tied to disposables, so onStop clears the view reference.
     */
    var view: DialogView by LateInitProperty(disposables)

    /**
     * Both must be bound before onStart, or access throws UninitializedPropertyAccessException.
     */
    lateinit var model: OptionPickerModel
    lateinit var eventPublisher: SecondMaybeSubjectHolder

    // A group that knows how to handle radio button selection
    private var checkableGroup = SingleSelectionGroup()

    fun attachView(view: DialogView) {
        this.view = view
    }

    override fun onDestroy() {
        // NA
    }

    override fun onStart() {
        // Set the title
        view.setTitle(model.title)

        // Populate the option cells
        initAndBindCells()
    }

    /**
     * Called when the user taps on a radio button, sets selected
     *
     * @param radioModel The model that was tapped
     */
    internal fun onRadioButtonClick(radioModel: RadioButtonViewModel) {
        // Set that as the only one checked
        checkableGroup.selectItem(radioModel)

        // A tap both selects the option and closes the screen.
        view.closeScreen()
    }

    /**
     * Populates the options from the initially passed in [OptionPickerModel]
     */
    fun initAndBindCells() {
        // Each cell gets its option's index as id, in the order of model.options.
        val radioCells = model.options.mapIndexed { index, text ->
            RadioButtonViewModel(RadioButtonViewHolder.Layouts.LEFT_RADIO_BODY,
                index,
                text,
                null,
                false,
                listener = ::onRadioButtonClick)
        }

        // Add these items to the group
        checkableGroup.setItems(radioCells)

        // Out-of-range values leave nothing selected: with three options, -1 or 3 selects nothing.
        if(model.selectedIndex in 0 until model.options.size) {
            // Set the already selected button
            radioCells[model.selectedIndex].let(checkableGroup::selectItem)
        }

        // Tell the view the items should be shown
        view.showItems(radioCells)
    }

    /**
     * Called when the cancel button is tapped
     */
    fun onCancelClick() {
        // Cancelling emits no index to the subscriber.
        eventPublisher.subject.onComplete()

        // Close the screen
        view.dismiss()
    }

    /**
     * Called when the confirm button is tapped
     */
    fun onConfirmClick() {
        // Publishes the selected cell's position in the group, which follows the order of
        // model.options.
        checkableGroup.items.indexOf(checkableGroup.selectedItem)
            .let { eventPublisher.subject.onSuccess(it) }

        // Close the screen
        view.dismiss()
    }

    fun bindEventPublisher(eventPublisher: SecondMaybeSubjectHolder) {
        this.eventPublisher = eventPublisher
    }

    fun bindModel(model: OptionPickerModel) {
        this.model = model
    }

    override fun onStop() {
        // Clears the view, so it must be attached again before the next onStart.
        disposables.reset()
    }
}
