/*
 * Marker contract for the questionnaire bottom sheet. It declares no methods of its own and
 * gathers the combined, lifecycle, bottom-sheet model, dismiss, content, close and alert contracts
 * under one type.
 */
package com.velvomex.features.profile.questionnaire.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetContentView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface QuestionnaireBottomSheetView extends
        CombinedView,
        PresenterLifecycle,
        BottomSheetModelView,
        BottomSheetDismissView,
        BottomSheetContentView,
        CloseView,
        AlertView {
}
