/*
 * Declares the one entry point that injects a StatementsActivity's members.
 */
package com.velvomex.features.checking.statements.ui.activity;

public interface StatementsActivityComponent {

    public abstract void injectActivity(StatementsActivity activity);
}
