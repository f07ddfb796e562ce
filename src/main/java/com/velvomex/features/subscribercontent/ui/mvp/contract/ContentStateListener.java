/*
 * Single callback that receives a FlowExitResult through onSelection.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

public interface ContentStateListener {
    void onSelection(FlowExitResult data);
}
