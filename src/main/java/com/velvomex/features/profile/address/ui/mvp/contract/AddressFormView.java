/*
 * View contract for an address search form. It combines shared view capabilities with refresh,
 * dialog and retry support, and adds calls to show or clear suggestions, set the query, report an
 * error by resource id and register a text watcher on the input.
 */
package com.velvomex.features.profile.address.ui.mvp.contract;

import android.text.TextWatcher;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.RefreshView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.util.List;

public interface AddressFormView extends
        CombinedView,
        ItemsView,
        ToolbarEventListener,
        EmptyView,
        DialogView,
        AlertView,
        RefreshView,
        Retryable {

    /**
     * The suggestions arrive as a raw List, so the element type is not checked when the code
     * compiles.
     */
    void showSuggestions(List types);

    void clearSuggestions();

    void setQuery(CharSequence query);

    /**
     * Takes a string resource id instead of text, so the view resolves the message.
     */
    void setErrorMessageRes(int messageRes);

    void addTextWatcher(TextWatcher textWatcher);
}
