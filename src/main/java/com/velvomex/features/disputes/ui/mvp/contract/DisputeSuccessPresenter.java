/*
 * Abstract presenter type for the dispute success screen, with no added members.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class DisputeSuccessPresenter extends CoroutinePresenter {

}
