package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.viewmodel.Cta;

public interface TransferViewModelView extends CombinedView, ToolbarEventListener {
    /**
     * Error and normal states both render from a Cta and differ only by which method is called.
     */
    void renderError(Cta cta);

    void renderState(Cta cta);
}
