/*
 * Builds a new FlowNavigator bound to the receiving activity on each call.
 */
package com.velvomex.ui.core.navigation

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.flowNavigator() = FlowNavigator(this)
