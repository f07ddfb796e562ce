/*
 * Static provider that lets the graph obtain the repository interface by passing the concrete
 * implementation through MoneyMovementModule.
 */
package com.velvomex.flows.moneymovement.injection.module;

import com.velvomex.flows.moneymovement.domain.integration.MoneyMovementRepositoryImpl;
import com.velvomex.flows.moneymovement.domain.repo.MoneyMovementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link MoneyMovementRepository} from {@link MoneyMovementModule}.
 */
public abstract class MoneyMovementRepositoryModule implements Factory {

    public static MoneyMovementRepository provideMoneyMovementRepository(MoneyMovementModule moneyMovementModule, MoneyMovementRepositoryImpl moneyMovementRepository) {
        // checkNotNullFromProvides throws if the module method returns null, so consumers never
        // receive a null repository.
        return Preconditions.checkNotNullFromProvides(moneyMovementModule.provideRepository(moneyMovementRepository));
    }
}
