/*
 * Static setters write six collaborators into a DocumentUploadFragment's fields: presenter,
 * adapter, session timer, router, flow and bottom sheet controller. Each method assigns exactly
 * one field, returns nothing and passes null through unchecked.
 */
package com.velvomex.features.disputes.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow;
import com.velvomex.features.disputes.ui.mvp.presenter.DocumentUploadPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.ui.activity.util.SessionTimer;

public abstract class DocumentUploadFragmentModule implements dagger.MembersInjector {
    public static void setPresenter(DocumentUploadFragment instance, DocumentUploadPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(DocumentUploadFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The argument named util is stored in the sessionTimer field, so callers match it by type and
     * not by name.
     */
    public static void setUtil(DocumentUploadFragment instance, SessionTimer util) {
        instance.sessionTimer = util;
    }

    public static void setRouter(DocumentUploadFragment instance, AppRouter router) {
        instance.router = router;
    }

    public static void setFlow(DocumentUploadFragment instance, DisputeFlow flow) {
        instance.flow = flow;
    }

    /**
     * The BottomSheetDialogController argument, named bottomSheetMenu here, ends up in the
     * bottomSheetView field.
     */
    public static void setBottomSheetView(DocumentUploadFragment instance, BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetView = bottomSheetMenu;
    }
}
