/*
 * Abstract class with no members that joins the activity-retained component with the activity
 * builder and lifecycle entry-point interfaces.
 */
package com.velvomex.app;

public abstract class ComponentEntryPoints implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
