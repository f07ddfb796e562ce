/*
 * Subcomponent contract that injects a view model factory into a Cta.
 */
package com.velvomex.ui.core.viewmodel;

public interface ViewModelSubcomponent {

    void injectViewModelFactory(Cta cta2);
}
