/*
 * One callback, performAction, taking no arguments and returning nothing.
 */
package com.velvomex.features.autostash.managestrategy.ui.mvp.contract;

public interface ManageStrategyActions {
	void performAction();
}
