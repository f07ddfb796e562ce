/*
 * Joins PresenterArgs and PresenterLifecycle, and adds one call that opens a given URI.
 */
package com.velvomex.features.invest.tax.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

import java.net.URI;

public interface TaxDocumentNavigator extends PresenterArgs, PresenterLifecycle {

    void openUri(URI uri);
}
