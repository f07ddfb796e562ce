/*
 * Marks an object that can be told to load, with no arguments.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model;

public interface Loadable {

    void load();
}
