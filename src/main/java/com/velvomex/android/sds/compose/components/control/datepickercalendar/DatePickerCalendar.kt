/*
 * Draws a month-view date picker: a header with month and year chips plus previous and next
 * arrows, a row of weekday names, and a six-by-seven grid of day chips. `DatePickerCalendar` keeps
 * the shown month, the local selection and the open-picker state, and passes them down to the
 * header and grid. Changes come back up through callbacks. When the month or year chip is active,
 * a scrollable picker is stacked over the grid and sized to the grid column's measured height.
 * Picking a month or year closes the picker and moves the shown month.
 */
package com.velvomex.android.sds.compose.components.control.datepickercalendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.caretLeftBold
import com.velvomex.android.assets.icons.square.caretRightBold
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconSize
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.chip.action.ChipAction
import com.velvomex.android.sds.compose.components.chip.action.ChipActionVariant
import com.velvomex.android.sds.compose.components.chip.action.ChipActionWidth
import com.velvomex.android.sds.compose.components.chip.choice.ChoiceChip
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.control.datepickercalendar.utils.CalendarDateUtils
import com.velvomex.android.sds.compose.components.control.datepickercalendar.utils.DatePickerCalendarDimens
import com.velvomex.android.sds.compose.components.control.primitives.datechip.DateChip
import com.velvomex.android.sds.compose.utils.wrapLayout
import com.velvomex.banjo.compose.CalendarStrings
import com.velvomex.banjo.compose.DisclosureStrings
import com.velvomex.tokenexpress.compose.SdsTheme

import java.text.NumberFormat
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Default lower bound of the selectable range, used when the caller passes no minDate.
 */
private val defaultMinDate = LocalDate.of(1970, 1, 1)
/**
 * Default upper bound of the selectable range; `yearRange` and the month arrows are derived from
 * it when the caller passes no maxDate.
 */
private val defaultMaxDate = LocalDate.of(2099, 1, 1)

/**
 * Renders a date selection calendar where users can use previous and next buttons in order
 * to navigate from one month to another and chose a date day. Also, month and year pickers are
 * available for easily switching between different months and years.
 *
 * In order to determine which dates are enabled or disabled please provide `isDateEnabled`
 * and also `minDate` with `maxDate` params for determining the maximum and minimum dates
 * range which you chose a date from.
 *
 * Also, using `onDateSelected` callback is always recommended for listening to date selection
 * changes.
 *
 * @param modifier Modifier to be applied to the layout
 * @param currentDate Current date, used to initialize the shown month
 * @param selectedDate Selected date, used to determine the current selected date
 * @param minDate Min date of the date picker range, must be before `maxDate`
 * @param maxDate Max date of the date picker range
 * @param isDateEnabled Is this date enabled? Used for determining whether given date can be
 * selected or not
 * @param onDateSelected Callback invoked when the user selects a date
 */
@Composable
fun DatePickerCalendar(
    modifier: Modifier = Modifier,
    currentDate: LocalDate = LocalDate.now(),
    selectedDate: LocalDate? = null,
    minDate: LocalDate = defaultMinDate,
    maxDate: LocalDate = defaultMaxDate,
    isDateEnabled: (LocalDate) -> Boolean = { true },
    onDateSelected: (LocalDate) -> Unit,
) {
    // Throws `IllegalArgumentException` during composition unless minDate is strictly earlier, so
    // passing the same date for both bounds also fails.
    require(minDate.isBefore(maxDate)) { "MinDate should be < MaxDate" }

    // Shadows the parameter with state pinned to day 1 of its month, so `withMonth`, `withYear`
    // and the arrow steps never start from a day the target month lacks. Keying on the string form
    // resets the shown month whenever the caller passes a different date.
    val currentDate = remember(currentDate.toString()) { mutableStateOf(currentDate.withDayOfMonth(1)) }
    // The local copy lets a tap show as selected at once, before the caller updates anything. A
    // new `selectedDate` from the caller, including a change to or from null (key "null"),
    // replaces it.
    val selectedDateState = remember(selectedDate.toString()) { mutableStateOf(selectedDate) }
    // Null means the day grid is showing; Month or Year means that picker is open on top of the
    // grid.
    val state = remember { mutableStateOf<DatePickerCalendarState?>(null) }
    // Pixel height of the weekday-plus-grid column from its last layout; the pickers use it so the
    // overlay covers the same area.
    var columnHeight by remember { mutableIntStateOf(0) }

    // Sizes to the widest child's intrinsic width, but never narrower than `calendarWidth`.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .widthIn(min = DatePickerCalendarDimens.calendarWidth)
            .padding(vertical = SdsTheme.dimens.spacing.xLargeAlt),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.xLargeAlt),
    ) {
        DatePickerHeader(
            state = state.value,
            currentDate = currentDate.value,
            minDate = minDate,
            maxDate = maxDate,
            onCurrentDateChanged = { currentDate.value = it },
            onStateChanged = { state.value = it },
        )

        // The day column is always composed, so its height keeps being measured; the picker, when
        // open, is drawn later in the same Box and so sits above it.
        Box {
            Column(
                modifier = Modifier
                    .wrapLayout(state.value == null)
                    .onGloballyPositioned { coordinates ->
                        columnHeight = coordinates.size.height
                    },
            ) {
                WeekdayHeader()

                Spacer(modifier = Modifier.size(SdsTheme.dimens.spacing.xxSmallAlt))

                DaysGrid(
                    currentDate = currentDate.value,
                    selectedDate = selectedDateState.value,
                    minDate = minDate,
                    maxDate = maxDate,
                    isDateEnabled = isDateEnabled,
                    onDateSelected = { date ->
                        selectedDateState.value = date
                        onDateSelected(date)
                    },
                )
            }

            // Only one picker can be open at a time because both are driven by this single
            // nullable state.
            when (state.value) {
                DatePickerCalendarState.Month -> {
                    // The month is set on the day-1 date, so every month is valid. For example,
                    // March 1 becomes June 1.
                    MonthsRow(
                        currentMonth = currentDate.value.month,
                        currentDate = currentDate.value,
                        minDate = minDate,
                        maxDate = maxDate,
                        height = columnHeight,
                        onMonthSelected = { month ->
                            state.value = null
                            currentDate.value = currentDate.value.withMonth(month.value)
                        },
                    )
                }
                DatePickerCalendarState.Year -> {
                    // The year list covers minDate.year to maxDate.year inclusive, so with the
                    // defaults it runs 1970..2099.
                    YearRow(
                        currentYear = currentDate.value.year,
                        yearRange = minDate.year..maxDate.year,
                        height = columnHeight,
                        onYearSelected = { year ->
                            state.value = null
                            val date = currentDate.value.withYear(year)
                            currentDate.value = date.withMonth(with(CalendarDateUtils) { date.clampMonthValue(minDate, maxDate) })
                        },
                    )
                }
                // No picker is open, so only the day grid is shown.
                null -> Unit
            }
        }
    }
}

/**
 * The chips toggle the picker state and never change the date. The arrows change the date only
 * while no picker is open.
 */
@Composable
private fun DatePickerHeader(
    state: DatePickerCalendarState?,
    currentDate: LocalDate,
    minDate: LocalDate,
    maxDate: LocalDate,
    onCurrentDateChanged: (LocalDate) -> Unit,
    onStateChanged: (DatePickerCalendarState?) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.small),
    ) {
        Row(
            modifier = Modifier.weight(1.0F),
            horizontalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.small),
        ) {
            ChoiceChip(
                text = monthLabel(currentDate.month),
                isSelected = state == DatePickerCalendarState.Month,
                onClick = {
                    // Tapping the active chip again closes the picker
                    if (state != DatePickerCalendarState.Month) {
                        onStateChanged(DatePickerCalendarState.Month)
                    } else {
                        onStateChanged(null)
                    }
                },
            )

            // Mirrors the month chip: opening the year picker from the month picker switches
            // straight over, and tapping it while active closes it.
            ChoiceChip(
                text = DisclosureStrings.yearLabel(currentDate),
                isSelected = state == DatePickerCalendarState.Year,
                onClick = {
                    if (state != DatePickerCalendarState.Year) {
                        onStateChanged(DatePickerCalendarState.Year)
                    } else {
                        onStateChanged(null)
                    }
                },
            )
        }

        // Disabled while a picker is open, or when `isSameMonth` reports the shown month against
        // minDate. Stepping back from a day-1 date stays on day 1.
        ButtonIcon(
            icon = Assets.icons.caretLeftBold,
            contentDescription = CalendarStrings.previousMonthLabel(),
            variant = ButtonIconVariant.Secondary,
            size = ButtonIconSize.Small,
            enabled = state == null && !with(CalendarDateUtils) { currentDate.isSameMonth(minDate) },
            onClick = { onCurrentDateChanged(currentDate.minusMonths(1L)) },
        )

        // Same rule against maxDate; `plusMonths` on day 1 never has to clamp the day.
        ButtonIcon(
            icon = Assets.icons.caretRightBold,
            contentDescription = CalendarStrings.nextMonthLabel(),
            variant = ButtonIconVariant.Secondary,
            size = ButtonIconSize.Small,
            enabled = state == null && !with(CalendarDateUtils) { currentDate.isSameMonth(maxDate) },
            onClick = { onCurrentDateChanged(currentDate.plusMonths(1L)) },
        )
    }
}

/**
 * Lays the month out as 42 cells: six weeks of seven days, starting on the locale's first weekday.
 * Cells before day 1 or after the last day are blank chips that keep the columns aligned.
 */
@Composable
private fun DaysGrid(
    currentDate: LocalDate,
    selectedDate: LocalDate?,
    minDate: LocalDate,
    maxDate: LocalDate,
    isDateEnabled: (LocalDate) -> Boolean,
    onDateSelected: (LocalDate) -> Unit,
) {
    val firstDayOfMonth = currentDate.withDayOfMonth(1)
    // Day count comes from the month and leap-year flag; for example, February 2024 gives day 29.
    val lastDayOfMonth = currentDate.withDayOfMonth(currentDate.month.length(currentDate.isLeapYear))
    val weekFields = WeekFields.of(Locale.getDefault())
    val firstDayOfWeek = weekFields.firstDayOfWeek.value
    // Counts blank cells before day 1. A month starting Wednesday (3) under a Sunday-first locale
    // (7) gives 3 - 7 = -4, wrapped to 3. Under a Monday-first locale (1) it gives 2.
    val startOffset = (firstDayOfMonth.dayOfWeek.value - firstDayOfWeek).let {
        if (it < 0) it + 7 else it
    }

    // The height is fixed, so every month takes the same space whatever its number of weeks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(DatePickerCalendarDimens.gridWidth()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.xxSmallAlt),
    ) {
        // Six rows always suffice: the largest offset is 6, and 6 + 31 = 37 is under 42 cells.
        repeat(6) { rowIndex ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(7) { columnIndex ->
                    val dayIndex = rowIndex * 7 + columnIndex

                    // The day range is half-open, so it holds exactly `lastDayOfMonth.dayOfMonth`
                    // indices.
                    when (dayIndex) {
                        in startOffset until (startOffset + lastDayOfMonth.dayOfMonth) -> {
                            // With an offset of 3, index 3 maps to day 1 and index 33 maps to day
                            // 31.
                            val dayOfMonth = dayIndex - startOffset + 1
                            val date = LocalDate.of(currentDate.year, currentDate.month, dayOfMonth)

                            // A date can be chosen only if the caller's predicate accepts it and
                            // `isDateInRange` holds for the bounds. Both checks must pass.
                            DateChip(
                                date = date,
                                isEnabled = isDateEnabled(date) &&
                                    with(CalendarDateUtils) { date.isDateInRange(minDate, maxDate) },
                                isSelected = selectedDate == date,
                                onDateClick = onDateSelected,
                            )
                        }
                        else -> DateChip()
                    }
                }
            }
        }
    }
}

/**
 * Uses the same `Locale.getDefault()` week start as `DaysGrid`, so the header columns line up with
 * the grid columns.
 */
@Composable
private fun WeekdayHeader() {
    val weekFields = WeekFields.of(Locale.getDefault())
    val firstDayOfWeek = weekFields.firstDayOfWeek

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // `DayOfWeek.plus` wraps around the week, so Sunday plus 1 is Monday and Saturday plus 1
        // is Sunday.
        repeat(7) { index ->
            val dayOfWeek = firstDayOfWeek.plus(index.toLong())
            // Short names come from the default locale, for example "Mon" in English.
            val dayOfWeekInitial = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

            renderText(
                text = rememberAnnotatedText(dayOfWeekInitial),
                textStyle = SdsTheme.typography.overline,
                color = SdsTheme.color.contrastTertiary,
                modifier = Modifier.widthIn(min = DatePickerCalendarDimens.daySize),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows items in a wrapping grid inside a vertically scrolling area whose height matches the
 * measured day column. After first layout it scrolls once to centre `selectedItem`. Without a
 * `selectedItem` no scroll happens.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T : Any> ScrollablePickerLayout(
    items: List<T>,
    selectedItem: T? = null,
    columnHeight: Int,
    content: @Composable (T) -> Unit,
) {
    val density = LocalDensity.current
    // Remembered with no key, so the height is fixed at its first value; a later change to
    // `columnHeight` does not resize the picker.
    val height = remember { with(density) { columnHeight.toDp() } }
    val contentPadding = SdsTheme.dimens.spacing.xLargeAlt
    // Converted once so the vertical padding can be subtracted from measured pixel bounds.
    val contentPaddingPx = remember { with(density) { contentPadding.toPx() } }
    val scrollState = rememberScrollState()
    // Y offset of the selected item within the FlowRow, filled in by its first layout.
    var scrollToItemPosition by remember { mutableStateOf<Float?>(null) }
    // Visible content height after padding, measured once.
    var contentBoundsHeight by remember { mutableStateOf<Float?>(null) }

    Column(
        modifier = Modifier.height(if (height == 0.dp) DatePickerCalendarDimens.gridWidth() else height),
    ) {
        HorizontalDivider()

        FlowRow(
            modifier = Modifier
                .clipToBounds()
                .verticalScroll(scrollState)
                .padding(
                    horizontal = SdsTheme.dimens.spacing.xSmallAlt,
                    vertical = contentPadding,
                )
                .fillMaxWidth()
                .then(
                    if (contentBoundsHeight == null) {
                        // Attached only until the first measurement. Once the state is set, the
                        // modifier drops out and the value stays latched.
                        Modifier.onGloballyPositioned {
                            // Takes the root bounds height and removes the top and bottom padding.
                            // For example, 460 px with 30 px padding gives 400 px.
                            contentBoundsHeight = it.boundsInRoot().height - contentPaddingPx * 2
                        }
                    } else {
                        Modifier
                    },
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = SdsTheme.dimens.spacing.xxSmall,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.xLargeAlt),
        ) {
            items.forEach { item ->
                Box(
                    modifier = Modifier.then(
                        if (item == selectedItem && scrollToItemPosition == null) {
                            // Records the selected item's position only once, so scrolling or
                            // recomposing never overwrites it.
                            Modifier.onGloballyPositioned { coordinates ->
                                scrollToItemPosition = coordinates.positionInParent().y
                            }
                        } else {
                            Modifier
                        },
                    ),
                ) {
                    content(item)
                }
            }
        }
    }

    val itemPosition = scrollToItemPosition
    val contentBoundsHeightValue = contentBoundsHeight

    // Waits until both the item position and the content height are measured before scrolling.
    if (itemPosition != null && contentBoundsHeightValue != null) {
        // The constant key starts the effect once, when both values first become non-null; later
        // recompositions do not restart it.
        LaunchedEffect("ScrollTo") {
            // Scrolls so that the selected item ends up in the middle of the visible bounds
            scrollState.animateScrollTo(itemPosition.roundToInt() - contentBoundsHeightValue.roundToInt() / 2)
        }
    }
}

/**
 * Offers all twelve months of the shown year and marks the current one. No `selectedItem` is
 * passed, so this picker does not auto-scroll.
 */
@Composable
private fun MonthsRow(
    currentMonth: Month,
    currentDate: LocalDate,
    minDate: LocalDate,
    maxDate: LocalDate,
    height: Int,
    onMonthSelected: (Month) -> Unit,
) {
    ScrollablePickerLayout(
        items = Month.values().toList(),
        columnHeight = height,
    ) { month ->
        ChipAction(
            text = monthLabel(month),
            variant = ChipActionVariant.Secondary,
            width = ChipActionWidth.Fixed(DatePickerCalendarDimens.monthChipWidth),
            enabled = CalendarDateUtils.isMonthInRange(month, currentDate.year, minDate, maxDate),
            selected = currentMonth == month,
            onClick = { onMonthSelected(month) },
        )
    }
}

/**
 * Exhaustive over `Month`, so the `when` needs no else branch. Each month takes its label from one
 * `DisclosureStrings` call.
 */
@Composable
private fun monthLabel(month: Month) =
    when (month) {
        Month.JANUARY -> DisclosureStrings.interestLabel()
        Month.FEBRUARY -> DisclosureStrings.feeLabel()
        Month.MARCH -> DisclosureStrings.titleLabel()
        Month.APRIL -> DisclosureStrings.accountTypeLabel()
        Month.MAY -> DisclosureStrings.subtitleLabel()
        Month.JUNE -> DisclosureStrings.statusLabel()
        Month.JULY -> DisclosureStrings.limitLabel()
        Month.AUGUST -> DisclosureStrings.balanceLabel()
        Month.SEPTEMBER -> DisclosureStrings.headerLabel()
        Month.OCTOBER -> DisclosureStrings.footerLabel()
        Month.NOVEMBER -> DisclosureStrings.descriptionLabel()
        Month.DECEMBER -> DisclosureStrings.dateLabel()
    }

/**
 * Lists every year of `yearRange` inclusive and scrolls to the current one. Years are not disabled
 * here; bounds are applied to the month after a year is picked.
 */
@Composable
private fun YearRow(
    currentYear: Int,
    yearRange: IntRange,
    height: Int,
    onYearSelected: (Int) -> Unit,
) {
    ScrollablePickerLayout(
        items = yearRange.toList(),
        selectedItem = currentYear,
        columnHeight = height,
    ) { year ->
        ChipAction(
            text = rememberAnnotatedText(year.formatYear()),
            variant = ChipActionVariant.Secondary,
            width = ChipActionWidth.Fixed(DatePickerCalendarDimens.cellWidth),
            selected = currentYear == year,
            onClick = { onYearSelected(year) },
        )
    }
}

/**
 * Formats with the default locale's integer format but without grouping, so 2024 shows as "2024"
 * rather than "2,024".
 */
internal fun Int.formatYear(): String {
    val format = NumberFormat.getIntegerInstance()
    format.isGroupingUsed = false
    return format.format(this)
}
