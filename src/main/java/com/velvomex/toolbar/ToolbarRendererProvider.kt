/*
 * Supplies the lifecycle observer that renders a screen's toolbar.
 */
package com.velvomex.toolbar

interface ToolbarRendererProvider {

    fun getRenderer(): ToolbarLifecycleObserver
}
