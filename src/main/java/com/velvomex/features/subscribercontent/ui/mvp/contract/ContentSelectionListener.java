/*
 * Single-method contract for handing a FlowCompleteResult listener to an implementer.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

public interface ContentSelectionListener {
    void setListener(FlowCompleteResult listener);
}
