package com.velvomex.flows.moneymovement.injection.module;

import com.velvomex.flows.moneymovement.ui.mvp.contract.NextStepListener;
import com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link NextStepListener} from {@link MoneyMovementModule}.
 */
public abstract class MoneyMovementPresenterModule implements Factory {

    /**
     * Delegates to MoneyMovementModule and hands it the relay; the result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static NextStepListener provideMoneyMovementContract(MoneyMovementModule moneyMovementModule, NextStepRelay nextStepRelay) {
        return Preconditions.checkNotNullFromProvides(moneyMovementModule.provideContract(nextStepRelay));
    }

}
