/*
 * Operations callers can invoke on the restricted-screen activity: show a RestrictedModel, show
 * content, dismiss a dialog, or call finishAffinity.
 */
package com.velvomex.features.restricted.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.domain.model.RestrictedModel;
import com.velvomex.ui.core.functional.view.Finishable;

public interface RestrictedActivityView extends PresenterArgs, Finishable {
    void showAccount(RestrictedModel model);

    void finishAffinity();

    void showContent();

    void dismissDialog();
}
