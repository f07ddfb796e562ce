/*
 * Declares one setter that hands a FlowSimpleResult listener to its implementer.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface CardReplacementFlowListener {
    void setListener(FlowSimpleResult flowResultListener);
}
