/*
 * Describes bottom sheet content as an immutable sealed hierarchy. Each sheet variant holds its
 * own data and maps itself to a BottomSheetCellDialog.Layouts value through its layout property.
 * Call-to-action buttons are modeled by Cta2, whose two subclasses fix which style each button may
 * take, and every sheet has one optional slot for each.
 */
package com.velvomex.android.components.layouts.bottomsheet

import com.velvomex.android.components.core.resources.IconResource
import java.time.LocalDate

sealed class BottomSheetModel {
    abstract val layout: BottomSheetCellDialog.Layouts

    companion object {
        const val DEFAULT_INDEX = 0
    }

    sealed class ButtonStyle {
        object PrimaryStyle : ButtonStyle()
        sealed class SecondaryStyle : ButtonStyle() {
            object OutlinedStyle : SecondaryStyle()
            object TextStyle2 : SecondaryStyle()
        }
    }

    /**
     * Each button's style is fixed by its subclass: FirstCta always passes PrimaryStyle, while
     * SecondCta forwards its own style, which is limited to a SecondaryStyle.
     */
    sealed class Cta2(
        private val ctaText: CharSequence,
        private val ctaListener: () -> Unit,
        private val buttonStyle: ButtonStyle,
    ) {
        data class FirstCta(
            override val text: CharSequence,
            override val listener: () -> Unit,
        ) : Cta2(text, listener, ButtonStyle.PrimaryStyle)

        /**
         * When no style is given, buttonStyle defaults to OutlinedStyle.
         */
        data class SecondCta(
            override val text: CharSequence,
            override val listener: () -> Unit,
            val buttonStyle: ButtonStyle.SecondaryStyle = ButtonStyle.SecondaryStyle.OutlinedStyle,
        ) : Cta2(text, listener, buttonStyle)

        abstract val text: CharSequence
        abstract val listener: () -> Unit
    }

    data class ShortSheet(
        val header: CharSequence,
        val body: CharSequence,
        val asset: IconResource? = null,
        val primaryCta: Cta2.FirstCta? = null,
        val secondaryCta: Cta2.SecondCta? = null,
    ) : BottomSheetModel() {
        /**
         * Always SHORT, whether or not the asset and buttons are set.
         */
        override val layout: BottomSheetCellDialog.Layouts
            get() = BottomSheetCellDialog.Layouts.SHORT
    }

    data class LongSheet(
        val header: CharSequence,
        val isHeaderSticky: Boolean = false,
        val items: List<BottomSheetListItem>,
        val primaryCta: Cta2.FirstCta? = null,
        val secondaryCta: Cta2.SecondCta? = null,
    ) : BottomSheetModel() {
        /**
         * With isHeaderSticky true the layout is LONG_WITH_STICKY_HEADER; with the default false
         * it is LONG.
         */
        override val layout: BottomSheetCellDialog.Layouts
            get() =
                when {
                    isHeaderSticky -> BottomSheetCellDialog.Layouts.LONG_WITH_STICKY_HEADER
                    else -> BottomSheetCellDialog.Layouts.LONG
                }
    }

    /**
     * selectedDate defaults to null, and the listener takes a nullable LocalDate.
     */
    data class CalendarSheet(
        val header: CharSequence,
        val minDate: LocalDate,
        val maxDate: LocalDate,
        val selectedDate: LocalDate? = null,
        val decorators: List<DayViewDecorator> = emptyList(),
        val primaryCta: Cta2.FirstCta? = null,
        val secondaryCta: Cta2.SecondCta? = null,
        val onDateSelectedListener: (LocalDate?) -> Unit,
    ) : BottomSheetModel() {
        /**
         * Always the sticky-header calendar layout, whatever the other fields hold.
         */
        override val layout: BottomSheetCellDialog.Layouts
            get() = BottomSheetCellDialog.Layouts.CALENDAR_WITH_STICKY_HEADER
    }
}
