/*
 * Shows a Material bottom sheet in one of four layouts and fills it from a BottomSheetModel: a
 * short sheet with image, title, body and buttons, a long sheet with a RecyclerView list, or a
 * date-picker calendar. create stores the layout enum in the arguments and keeps the model only in
 * a field, so onCreateView inflates and binds the matching layout and onViewCreated binds the
 * model and sizes the sheet. The size is set from global layout callbacks, because list padding
 * depends on the button stack's measured height and the peek height depends on the laid-out view.
 * Every sheet except the calendar is capped at 80% of the window height.
 */
package com.velvomex.android.components.layouts.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.timessquare.CalendarPickerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.extensions.setTextWithLinks
import com.velvomex.android.components.databinding.CalendarBinding
import com.velvomex.android.components.databinding.ListBinding
import com.velvomex.android.components.databinding.ScrollListBinding
import com.velvomex.android.components.databinding.ScrollViewBinding
import com.velvomex.android.components.layouts.bottomsheet.calendar.DayNumberVisibilityDecorator
import com.velvomex.android.components.layouts.bottomsheet.calendar.WeekdayLabels
import com.velvomex.android.components.layouts.bottomsheet.calendar.toDate
import com.velvomex.android.components.layouts.bottomsheet.calendar.toLocalDate2
import com.velvomex.android.components.utils.extensions.applyStartEndPaddingInDp
import com.velvomex.android.components.utils.extensions.setClickListener
import com.velvomex.android.components.utils.resources.Spacing.SpacingInsets
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.ThemeStyleIds
import java.util.Date
import kotlin.math.min

class BottomSheetCellDialog : BottomSheetDialogFragment() {

    /**
     * Set only by create and never saved to the arguments or instance state, so it exists only on
     * an instance built by create.
     */
    private lateinit var bottomSheetModel: BottomSheetModel

    /**
     * Only the binding that matches the arguments' layout is assigned in onCreateView; reading any
     * other one throws UninitializedPropertyAccessException, so the model's layout must match its
     * sheet type.
     */
    private lateinit var bottomSheetCalendarBinding: CalendarBinding
    private lateinit var bottomSheetShortBinding: ScrollViewBinding
    private lateinit var bottomSheetLongBinding: ScrollListBinding
    private lateinit var bottomSheetLongWStickyHeaderBinding: ListBinding

    private val diffAdapter = DiffAdapter()
    private val dayHeaderSource = WeekdayLabels()

    /**
     * The style id returned here is used as the dialog theme.
     */
    override fun getTheme(): Int {
        return ThemeStyleIds.styleTextBody
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment has no model, because the model is not in the bundle, so it closes
        // itself instead of binding an uninitialized field.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Enums are Serializable, so the Layouts value that create put in the bundle comes back as
        // the same constant.
        val layoutId = (requireArguments().getSerializable(BOTTOM_SHEET_LAYOUT_KEY) as Layouts)

        val view = inflater.inflate(layoutId.layoutId, container, false)
        return when (layoutId) {
            Layouts.SHORT -> ScrollViewBinding.bind(view).also { bottomSheetShortBinding = it }.root
            Layouts.LONG -> ScrollListBinding.bind(view).also { bottomSheetLongBinding = it }.root
            Layouts.LONG_WITH_STICKY_HEADER -> ListBinding.bind(view)
                .also { bottomSheetLongWStickyHeaderBinding = it }.root

            Layouts.CALENDAR_WITH_STICKY_HEADER -> CalendarBinding.bind(view)
                .also { bottomSheetCalendarBinding = it }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior and listener setup runs only on a fresh show, matching onCreate, which
        // dismisses restored instances.
        if (savedInstanceState == null) {
            // Disabled for calendar sheets, which are sized in sizeCalendarView.
            (dialog as BottomSheetDialog)
                .behavior
                .setDraggable(bottomSheetModel !is BottomSheetModel.CalendarSheet)

            (dialog as BottomSheetDialog)
                .behavior
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                // The sheet gets a new shape drawable only when fully expanded;
                                // the drawable copies the current colors, elevation and stroke, so
                                // only the corner shape changes.
                                ViewCompat.setBackground(bottomSheet, createShapeDrawable(bottomSheet))
                            }
                        }
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float
                    ) { /*NOP*/
                    }

                })

            view.installHeightListener()
        }
    }

    /**
     * Adds a one-shot layout listener that sizes the sheet, then binds the model right away, so
     * the first layout pass already measures the bound content and buttons.
     */
    private fun View.installHeightListener() {
        // Sizes the sheet once it has been laid out; the model is bound right away.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                when (bottomSheetModel) {
                    is BottomSheetModel.LongSheet -> {
                        val longSheetModel = bottomSheetModel as BottomSheetModel.LongSheet
                        // With no CTAs the button stack is hidden by bindLong, so a fixed theme
                        // dimension is used instead of its measured height.
                        if (longSheetModel.primaryCta == null && longSheetModel.secondaryCta == null) {
                            // When there are no ctas, use the default bottom padding.
                            val defaultPadding =
                                this@BottomSheetCellDialog.resources.getDimensionPixelSize(ThemeDrawableIds.imagePlaceholder)
                            bottomSheetLongBinding.list.applyStartEndPaddingInDp(
                                SpacingInsets(bottom = defaultPadding)
                            )
                            // Changing padding triggers another layout, so the peek height is read
                            // after that pass rather than from the current height.
                            scheduleHeightUpdate(this@installHeightListener)
                        } else {
                            // Bottom padding matches the height of the button stack.
                            bottomSheetLongBinding.list.applyStartEndPaddingInDp(
                                SpacingInsets(
                                    bottom = bottomSheetLongBinding.longButtonStack.measuredHeight
                                )
                            )
                            scheduleHeightUpdate(this@installHeightListener)
                        }
                    }

                    is BottomSheetModel.CalendarSheet -> {
                        sizeCalendarView(bottomSheetModel as BottomSheetModel.CalendarSheet)
                    }

                    else -> {
                        // Short sheets use the root view's laid-out height directly; setPeekHeight
                        // caps it at 80% of the window.
                        setPeekHeight(height)
                    }
                }
                // The listener removes itself, so sizing runs only after the first layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        bindModel(bottomSheetModel)
    }

    /**
     * Fixes the calendar sheet at 80% of the decor view height. For example, a window of 2000 px
     * gives 1600 px for both the coordinator height and the peek height. If there is no activity,
     * the height is 0.
     */
    private fun sizeCalendarView(calendarSheetModel: BottomSheetModel.CalendarSheet) {

        // The calendar sheet takes up 80% of the window height.
        val appWindowHeight = this.activity?.window?.decorView?.height ?: 0
        val calendarHeight = (appWindowHeight * 0.8f).toInt()

        with(bottomSheetCalendarBinding) {
            rootCoordinator.layoutParams = rootCoordinator.layoutParams.apply {
                height = calendarHeight
            }
        }
        (dialog as BottomSheetDialog).behavior.setPeekHeight(calendarHeight)
        // The calendar's bottom padding follows the same rule as the long sheet: a theme dimension
        // when there are no CTAs, otherwise the button stack's measured height.
        if (calendarSheetModel.primaryCta == null && calendarSheetModel.secondaryCta == null) {
            // When there are no ctas, use the default bottom padding.
            val defaultPadding =
                resources.getDimensionPixelSize(ThemeDrawableIds.imagePlaceholder)

            bottomSheetCalendarBinding.calendar.applyStartEndPaddingInDp(
                SpacingInsets(bottom = defaultPadding)
            )
        } else {
            // Bottom padding matches the height of the button stack.
            bottomSheetCalendarBinding.calendar.applyStartEndPaddingInDp(
                SpacingInsets(
                    bottom = bottomSheetCalendarBinding.calendarButtonStack.measuredHeight
                )
            )
        }
    }

    /**
     * Registers a one-shot listener that applies the view's height as the peek height after the
     * next global layout.
     */
    fun scheduleHeightUpdate(view: View) {
        // Updates the sheet height after the next layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setPeekHeight(view.height)
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Calendar sheets are skipped here because sizeCalendarView already set their fixed height and
     * peek height.
     */
    private fun setPeekHeight(height: Int) {
        val behavior = (dialog as BottomSheetDialog).behavior
        val appWindowHeight = this.activity?.window?.decorView?.height ?: 0
        val maxPeekHeight = (appWindowHeight * 0.8f).toInt()
        if (bottomSheetModel !is BottomSheetModel.CalendarSheet) {
            // For example, with a 2000 px window the maximum is 1600: a 1200 px sheet peeks at
            // 1200, and an 1800 px sheet peeks at 1600. With no activity the maximum is 0, so the
            // peek height becomes 0.
            val targetPeekHeight = min(height, maxPeekHeight)
            // When the sheet exceeds the limit, a long sheet's root container is capped to it.
            if (height > maxPeekHeight && bottomSheetModel is BottomSheetModel.LongSheet) {
                with(bottomSheetLongBinding) {
                    rootCoordinator.layoutParams = rootCoordinator.layoutParams.apply {
                        this.height = targetPeekHeight
                    }
                }
            }

            behavior.setPeekHeight(targetPeekHeight)
        }
    }

    /**
     * Expects the sheet's current background to be a MaterialShapeDrawable; any other drawable
     * makes the cast throw.
     */
    private fun createShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        val shapeAppearanceModel =
            ShapeAppearanceModel
                .builder(context, 0, ThemeStyleIds.styleButtonPrimary)
                .build()

        val currentBackground = (bottomSheet.background as MaterialShapeDrawable)

        return MaterialShapeDrawable(shapeAppearanceModel).apply {
            // Initializing the elevation overlay lets the copied elevation tint the fill the same
            // way the original background did.
            initializeElevationOverlay(context)
            setFillColor(currentBackground.fillColor)
            setTintList(currentBackground.tintList)
            setElevation(currentBackground.elevation)
            setStrokeWidth(currentBackground.strokeWidth)
            setStrokeColor(currentBackground.strokeColor)
        }
    }

    // The button stacks are the parents of the layouts' primary buttons.
    private val ScrollListBinding.longButtonStack: View get() = primaryButton.parent as View
    private val CalendarBinding.calendarButtonStack: View get() = positiveButton.parent as View

    /**
     * Sends each model subtype to its binder. Each binder uses one layout's binding, so the
     * matching onCreateView branch must already have run.
     */
    private fun bindModel(bottomSheetModel: BottomSheetModel) {
        when (bottomSheetModel) {
            is BottomSheetModel.ShortSheet -> bindShort(bottomSheetModel)
            is BottomSheetModel.LongSheet -> bindLong(bottomSheetModel)
            is BottomSheetModel.CalendarSheet -> bindCalendar(bottomSheetModel)
        }
    }

    private fun bindShort(bottomSheetModel: BottomSheetModel.ShortSheet) {
        // A blank header or body fails with IllegalArgumentException before any view is touched.
        require(bottomSheetModel.header.isNotBlank()) { "${BottomSheetModel.ShortSheet::class.simpleName} requires a header!" }
        require(bottomSheetModel.body.isNotBlank()) { "${BottomSheetModel.ShortSheet::class.simpleName} requires a body!" }
        with(bottomSheetShortBinding) {
            image.loadImage(bottomSheetModel.asset)
            titleText.text = bottomSheetModel.header
            bodyText.setTextWithLinks(bottomSheetModel.body)

            bindButton(primaryButton, bottomSheetModel.primaryCta)
            bindSecondaryButtons(
                Pair(secondaryButton, tertiaryButton),
                bottomSheetModel.secondaryCta
            )
        }

    }

    private fun bindLong(bottomSheetModel: BottomSheetModel.LongSheet) {
        require(bottomSheetModel.header.isNotBlank()) { "${BottomSheetModel.LongSheet::class.simpleName} requires a header!" }
        with(bottomSheetLongBinding) {
            titleText.text = bottomSheetModel.header
            // The adapter is created once per fragment, and updateCells hands it the model's
            // cells.
            list.adapter = diffAdapter
            list.layoutManager = LinearLayoutManager(context)
            diffAdapter.updateCells(bottomSheetModel.items)

            bindButton(primaryButton, bottomSheetModel.primaryCta)
            bindSecondaryButtons(
                Pair(secondaryButton, tertiaryButton),
                bottomSheetModel.secondaryCta
            )

            // The stack is hidden only when both CTAs are null; installHeightListener checks the
            // same condition when choosing the list padding.
            longButtonStack.isVisible = bottomSheetModel.primaryCta != null || bottomSheetModel.secondaryCta != null
        }
    }

    private fun bindCalendar(bottomSheetModel: BottomSheetModel.CalendarSheet) {
        require(bottomSheetModel.header.isNotBlank()) { "${BottomSheetModel.CalendarSheet::class.simpleName} requires a header!" }
        with(bottomSheetCalendarBinding) {
            title.text = bottomSheetModel.header
            bindButton(positiveButton, bottomSheetModel.primaryCta)
            bindSecondaryButtons(Pair(negativeButton, neutralButton), bottomSheetModel.secondaryCta)

            calendarButtonStack.isVisible =
                bottomSheetModel.primaryCta != null || bottomSheetModel.secondaryCta != null

            bindDayHeaders()

            // The built-in day number decorator always comes first, followed by the model's
            // decorators.
            calendar.setDecorators(
                listOf(DayNumberVisibilityDecorator()) + bottomSheetModel.decorators
            )
            val initializer = calendar.init(
                bottomSheetModel.minDate.toDate(),
                bottomSheetModel.maxDate.toDate()
            )
            // The selected date is applied only when the model has one; otherwise the calendar
            // opens with nothing selected.
            bottomSheetModel.selectedDate?.let { initializer.withSelectedDate(it.toDate()) }

            calendar.setOnDateSelectedListener(DateSelectionListener(bottomSheetModel))
        }
    }

    /**
     * Writes the weekday names in order into the footer's children, so the footer needs at least
     * as many TextView children as there are names.
     */
    private fun bindDayHeaders() {
        with(bottomSheetCalendarBinding) {
            dayHeaderSource.getWeekdayNames().forEachIndexed { index, str ->
                (footer.getChildAt(index) as TextView).text = str
            }
        }
    }

    /**
     * The secondary CTA lands on the first button when its style is Outlined and on the second
     * when it is TextStyle2. The other button gets null and is hidden, and a null CTA hides both.
     */
    private fun bindSecondaryButtons(
        buttons: Pair<Button, Button>,
        secondaryCta: BottomSheetModel.Cta2.SecondCta?
    ) {
        bindButton(
            buttons.first,
            secondaryCta
                ?.takeIf { it.buttonStyle == BottomSheetModel.ButtonStyle.SecondaryStyle.OutlinedStyle }
        )
        bindButton(
            buttons.second,
            secondaryCta
                ?.takeIf { it.buttonStyle == BottomSheetModel.ButtonStyle.SecondaryStyle.TextStyle2 }
        )
    }

    private fun bindButton(button: Button, cta: BottomSheetModel.Cta2?) {
        // A hidden button also drops its listener and text, so a reused button keeps nothing from
        // an earlier bind.
        if (cta == null) {
            button.isVisible = false
            button.setClickListener(null)
            button.text = null
        } else {
            button.text = cta.text
            button.setClickListener { cta.listener() }
            button.isVisible = true
        }
    }

    /**
     * Both selection and unselection forward the date to the same model callback, so the callback
     * gets the converted date either way, or null when the picker passes null.
     */
    private class DateSelectionListener(
        val model: BottomSheetModel.CalendarSheet,
    ) : CalendarPickerView.OnDateSelectedListener {
        override fun onDateSelected(date: Date?) {
            model.onDateSelectedListener.invoke(date?.toLocalDate2())
        }

        override fun onDateUnselected(date: Date?) {
            model.onDateSelectedListener.invoke(date?.toLocalDate2())
        }
    }

    /**
     * Each constant carries the layout resource that onCreateView inflates and uses to pick which
     * binding to create.
     */
    enum class Layouts(val layoutId: Int) {
        SHORT(com.velvomex.android.components.LayoutIds.layoutIdAltC),
        LONG(com.velvomex.android.components.LayoutIds.layoutIdAltA),
        LONG_WITH_STICKY_HEADER(com.velvomex.android.components.LayoutIds.layoutIdAltB),

        CALENDAR_WITH_STICKY_HEADER(com.velvomex.android.components.LayoutIds.layoutIdZ)
    }

    companion object {
        private const val BOTTOM_SHEET_LAYOUT_KEY = "bottom_sheet_layout"

        /**
         * The model is assigned directly rather than placed in the bundle, which is why onCreate
         * dismisses a restored instance.
         */
        fun create(model: BottomSheetModel): BottomSheetCellDialog = BottomSheetCellDialog().apply {
            arguments = bundleOf(BOTTOM_SHEET_LAYOUT_KEY to model.layout)
            this.bottomSheetModel = model
        }
    }
}
