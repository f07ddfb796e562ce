package com.velvomex.features.appetizer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

import java.net.URI;
import java.util.Map;

/**
 * Combines four view roles and adds loading, URI, message and dialog calls; showDialog takes the
 * page URL and its request headers.
 */
public interface AppetizerContractView extends CombinedView, AlertView, ToolbarEventListener, Finishable {
    void showLoading();

    void openUri(URI uri);

    boolean isReady();

    void hideLoading();

    void showMessage(String str);

    void showDialog(String str, Map<String, String> map);
}
