/*
 * Component contract that injects dependencies into a Cta instance.
 */
package com.velvomex.ui.core.viewmodel;

public interface ViewModelComponent {
    void injectViewModel(Cta cta2);
}
