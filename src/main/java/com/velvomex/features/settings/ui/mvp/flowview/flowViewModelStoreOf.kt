/*
 * Creates a flow view model store for the receiving activity by passing the activity to
 * createFlowViewModelStore.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.createFlowViewModelStore

fun ComponentActivity.flowViewModelStoreOf(): FlowViewModelStore = createFlowViewModelStore(this)
