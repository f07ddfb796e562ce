package com.velvomex.features.bottomsheet.injection.entrypoint

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter

/**
 * Entry point for accessing the [BottomSheetPresenter].
 */
interface BottomSheetEntryPoint {
    /**
     * Returns the [BottomSheetPresenter].
     */
    val presenter: BottomSheetPresenter
}
