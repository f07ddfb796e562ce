/*
 * Binds the flow's dependencies. The NextStepRelay is exposed as the NextStepListener contract,
 * and MoneyMovementRepositoryImpl is exposed as MoneyMovementRepository. A ButtonCellController is
 * built with its own CellRecyclerViewModelFactory.
 */
package com.velvomex.flows.moneymovement.injection.module

import com.velvomex.android.components.layouts.factory.ButtonCellController
import com.velvomex.android.components.layouts.factory.CellRecyclerViewModelFactory
import com.velvomex.flows.moneymovement.domain.integration.MoneyMovementRepositoryImpl
import com.velvomex.flows.moneymovement.domain.repo.MoneyMovementRepository
import com.velvomex.flows.moneymovement.ui.mvp.contract.NextStepListener
import com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay

class MoneyMovementModule {

    /**
     * Returns the relay instance itself, so the listener and the relay are one object.
     */
    fun provideContract(
        completeListener: NextStepRelay,
    ): NextStepListener = completeListener

    fun provideRepository(
        repositoryImpl: MoneyMovementRepositoryImpl,
    ): MoneyMovementRepository = repositoryImpl

    /**
     * Creates a new controller and factory on every call. Nothing here caches them.
     */
    fun provideLayoutFactory(): ButtonCellController = ButtonCellController(
        cellRecyclerViewModelFactory = CellRecyclerViewModelFactory(),
    )
}
