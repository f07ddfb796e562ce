/*
 * Single method that hands a FlowSimpleResult listener to the implementer.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface BankManageCallback {

    void setListener(FlowSimpleResult flowSimpleResult);

}
