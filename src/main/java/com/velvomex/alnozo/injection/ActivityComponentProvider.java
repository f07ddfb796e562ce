/*
 * Exposes an ActivityComponent from whatever object implements it.
 */
package com.velvomex.alnozo.injection;

public interface ActivityComponentProvider
{
    ActivityComponent getActivityComponent();
}
