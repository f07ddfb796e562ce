/*
 * Declares the one entry point that injects a MonthlyStatementsFragment's members.
 */
package com.velvomex.features.checking.statements.ui.fragment;

public interface MonthlyStatementsFragmentComponent {

    public abstract void injectFragment(MonthlyStatementsFragment fragment);
}
