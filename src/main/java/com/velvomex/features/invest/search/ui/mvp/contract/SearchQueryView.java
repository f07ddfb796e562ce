/*
 * Contract adding one output to PresenterArgs: displaying a search text string.
 */
package com.velvomex.features.invest.search.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface SearchQueryView extends PresenterArgs {
    void showSearchText(String text);
}
