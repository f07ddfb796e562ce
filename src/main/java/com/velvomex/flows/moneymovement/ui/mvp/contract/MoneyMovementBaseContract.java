/*
 * Abstract base type that adds no members of its own to CoroutinePresenter, so subclasses get only
 * what CoroutinePresenter offers.
 */
package com.velvomex.flows.moneymovement.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class MoneyMovementBaseContract extends CoroutinePresenter {}
