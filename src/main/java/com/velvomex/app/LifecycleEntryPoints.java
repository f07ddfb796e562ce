/*
 * Abstract class with no members that joins the view-model component with the view-model factories
 * entry point.
 */
package com.velvomex.app;

public abstract class LifecycleEntryPoints implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
