/*
 * Bundles presenter arguments, toolbar events and an item list into one view contract, and adds
 * calls to open a named link or navigate with a web model.
 */
package com.velvomex.features.checking.legal.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.net.URI;

public interface LegalView extends
        PresenterArgs,
        ToolbarEventListener,
        ItemsView {
    void openLink(String name, URI url);

    void navigateTo(WebViewModel web);
}
