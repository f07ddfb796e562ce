/*
 * View contract to show details for one ECashRetailerId, show an error or hide the details, plus
 * the PresenterArgs and PresenterLifecycle members.
 */
package com.velvomex.features.checking.ecash.ui.mvp.contract;

import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface EcashDetailsView extends PresenterArgs, PresenterLifecycle {

    void showEcashDetails(ECashRetailerId eCashRetailerId2);
    void showEcashError();
    void hideEcashDetails();

}
