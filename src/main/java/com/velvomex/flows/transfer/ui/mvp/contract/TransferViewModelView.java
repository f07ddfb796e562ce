package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.viewmodel.Cta2;

public interface TransferViewModelView extends CombinedView, ToolbarEventListener {
    /**
     * Error and normal states both render from a Cta2 and differ only by which method is called.
     */
    void renderError(Cta2 cta);

    void renderState(Cta2 cta);
}
