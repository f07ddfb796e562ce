/*
 * View contract for the action sheet: perform the action and show an icon and title; it also
 * extends PresenterArgs.
 */
package com.velvomex.features.autostash.managestrategy.ui.mvp.contract;

import android.graphics.drawable.Drawable;

import com.velvomex.mvp.PresenterArgs;

public interface ManageStrategyView extends PresenterArgs{
    void performAction();
    void setIcon( Drawable icon );
    void setTitle( String title );
}
