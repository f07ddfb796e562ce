package com.velvomex.android.components.layouts.bottomsheet

import com.velvomex.android.recyclerview.Cell

/**
 * A bottom sheet as the screens build it. [toSheetModel] gives the [BottomSheetModel] that
 * BottomSheetCellDialog shows.
 */
sealed class BottomSheet {

    abstract fun toSheetModel(): com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel

    /**
     * A titled sheet: with cells, a long sheet listing them; without, a short sheet of the
     * description. The footer cta is its primary button.
     */
    data class BottomSheetModel(
        val title: CharSequence? = null,
        val cells: List<Cell<*>> = emptyList(),
        val description: CharSequence? = null,
        val sheetFooterCta: BottomSheetCtaModels.BottomSheetCta? = null,
    ) : BottomSheet() {
        override fun toSheetModel(): com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel {
            val primaryCta = sheetFooterCta?.let {
                com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2.FirstCta(it.text, it.listener)
            }
            return if (cells.isEmpty()) {
                com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.ShortSheet(
                    header = title ?: "",
                    body = description ?: "",
                    primaryCta = primaryCta,
                )
            } else {
                com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet(
                    header = title ?: "",
                    items = cells,
                    primaryCta = primaryCta,
                )
            }
        }
    }

    sealed class BottomSheetCtaModels {
        data class BottomSheetCta(val text: CharSequence, val listener: () -> Unit) : BottomSheetCtaModels()
    }
}
