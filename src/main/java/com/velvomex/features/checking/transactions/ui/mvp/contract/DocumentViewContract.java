/*
 * View contract for showing a document from a URL with a given ImageLoader, with toolbar events
 * and presenter arguments.
 */
package com.velvomex.features.checking.transactions.ui.mvp.contract;

import com.velvomex.base.util.ImageLoader;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

import java.net.URL;

public interface DocumentViewContract extends PresenterArgs, ToolbarEventListener {

    void openUrl(URL url, ImageLoader imageLoader);
}
