/*
 * Declares one call that hands the presenter a TransferToRoboAction to attach.
 */
package com.velvomex.features.transfer.robo.ui.mvp.contract;

public interface RoboPresenter {
    void attachView(TransferToRoboAction contract);
}
