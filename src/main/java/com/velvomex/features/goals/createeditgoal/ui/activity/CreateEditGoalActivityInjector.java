/*
 * Injection entry point that fills a CreateEditGoalActivity's dependencies.
 * CreateEditGoalHiltActivity calls it at most once.
 */
package com.velvomex.features.goals.createeditgoal.ui.activity;

public interface CreateEditGoalActivityInjector {

    void injectCreateEditGoalActivity(CreateEditGoalActivity activity);
}
