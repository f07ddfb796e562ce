/*
 * create() builds a fresh MoveMoneyFlowCoordinator on every call without passing it anything;
 * MoveMoneyFlowViewInjector sets its collaborators.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class MoveMoneyFlowViewFactory implements Factory {

    public static MoveMoneyFlowCoordinator create() {
        return new MoveMoneyFlowCoordinator();
    }
}
