/*
 * Single-method callback that receives each MoneyMovementFlowContract.NextStep passed to
 * emitNextStep.
 */
package com.velvomex.flows.moneymovement.ui.mvp.contract;

public interface NextStepListener {
     void emitNextStep(MoneyMovementFlowContract.NextStep step);

}
