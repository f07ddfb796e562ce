/*
 * Single-callback contract that receives a flow's outcome as an arrow Either.
 */
package com.velvomex.features.autostash.home.ui.mvp.contract;

public interface AutoStashHomeFlowView {

    void handleFlowResult(arrow.core.Either either);
}
