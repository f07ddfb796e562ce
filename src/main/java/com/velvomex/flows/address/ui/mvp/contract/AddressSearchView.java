/*
 * Joins BasePresenter and KeyPresenter and adds a single clearSearch call.
 */
package com.velvomex.flows.address.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;
import com.velvomex.ui.core.functional.presenter.KeyPresenter;

public interface AddressSearchView extends BasePresenter, KeyPresenter {

    void clearSearch();
}
