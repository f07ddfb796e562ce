/*
 * Builds a bottom sheet model from tooltip content by passing its title and message to the
 * injected content factory.
 */
package com.velvomex.referral.ui.factory

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.api.alnozo.model.TooltipContent
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import javax.inject.Inject

class TooltipBottomSheetFactory @Inject constructor(
  private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {

  fun createModel(tooltipContent: TooltipContent): BottomSheetModel {
    // Destructuring reads component1 and component2, so the first two components of TooltipContent
    // become title and message.
    val (title, message) = tooltipContent
    return bottomSheetModelFactoryNew.buildSheet(
      title,
      message,
    )
  }
}
