/*
 * Renders the navigation rail and keeps its selection in step with a BottomNavigationController,
 * whose current-tab flow and one-shot event flow drive several effects. A back-stack listener
 * tracks whether the activity's fragment manager holds exactly one entry; only then is a back
 * handler installed, which returns to the default tab before calling onBack. Controller events are
 * forwarded to onTabSelected and marked consumed. An empty selection falls back to the view
 * model's default unless an override is supplied, and an override tab is pushed to the controller
 * with updateTabStack set to false.
 */
package com.velvomex.ui.bottomnavigation

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.ui.components.navigation.rail.NavigationRail
import com.velvomex.ui.components.navigation.rail.RailItem

@Composable
fun StashRail(
    controller: BottomNavigationController = viewModel<BottomNavigationController>(),
    viewModel: BottomNavigationViewModel = viewModel<BottomNavigationViewModel>(),
    overrideTab: BottomNavItem? = null,
    onOverrideTab: ((BottomNavItem) -> Unit)? = null,
    onBack: () -> Unit = {},
    onTabSelected: (BottomNavItem) -> Unit = {},
) {
    val isRoot = remember { mutableStateOf(false) }
    val selectedTab by controller.currentTabFlow.collectAsStateWithLifecycle()
    val selectedTabEvent by controller.events.collectAsStateWithLifecycle()
    // Requires the composition to be hosted in a FragmentActivity; otherwise the non-null cast
    // throws.
    val activity: FragmentActivity = LocalContext.current.findActivity() as FragmentActivity

    // Keyed on the lifecycle owner, so the listener is removed and registered again whenever the
    // owner changes.
    DisposableEffect(LocalLifecycleOwner.current) {
        val backstackListener = FragmentManager.OnBackStackChangedListener {
            // The listener fires only on back-stack changes, so isRoot is also set on registration;
            // it is true only when exactly one entry remains.
            isRoot.value = activity.supportFragmentManager.backStackEntryCount == 1
        }
        activity.supportFragmentManager.addOnBackStackChangedListener(backstackListener)
        isRoot.value = activity.supportFragmentManager.backStackEntryCount == 1

        onDispose {
            activity.supportFragmentManager.removeOnBackStackChangedListener(backstackListener)
        }
    }

    // Keyed on the event's value, so a new event carrying the same tab as the previous one does
    // not relaunch this effect.
    LaunchedEffect(key1 = selectedTabEvent?.value) {
        selectedTabEvent?.let { event ->
            onTabSelected(event.value)
            event.onEventConsumed()
        }
    }

    LaunchedEffect(key1 = selectedTab) {
        // Nothing selected and no override: fall back to the default tab
        if (selectedTab == null &&
            overrideTab == null &&
            onOverrideTab == null
        ) {
            controller.selectTab(activity, viewModel.selectedTab)
        }
    }

    LaunchedEffect(key1 = overrideTab) {
        // Skipped when the controller already shows the override tab; in that case the SideEffect
        // below reports it instead.
        if (overrideTab != null && overrideTab != selectedTab) {
            controller.selectTab(activity, overrideTab, updateTabStack = false)
            onOverrideTab?.invoke(overrideTab)
        }
    }

    // Runs after every successful recomposition, so onOverrideTab can be called repeatedly while
    // the override matches the current tab.
    SideEffect {
        if (overrideTab != null && selectedTab != null && overrideTab == selectedTab && onOverrideTab != null) {
            onOverrideTab(overrideTab)
        }
    }

    if (isRoot.value) {
        BackHandler {
            // For example, at the root with MyGoals selected, the first back press selects Home
            // and a second one calls onBack.
            if (selectedTab == viewModel.selectedTab) {
                onBack()
            } else {
                controller.selectTab(activity, viewModel.selectedTab)
            }
        }
    }

    NavigationRail(
        railItems = viewModel.tabs
            .associateWith {
                RailItem(
                    text = it.labelColor,
                    icon = it.icon,
                    labelText = it.iconColor,
                    onClick = {
                        viewModel.onTabSelected(it)
                        controller.onTabClick(activity, it)
                    },
                )
            }.values.toList(),
        selectedIndex = viewModel.tabs.indexOf(selectedTab ?: viewModel.selectedTab),
    )
}

/**
 * Unwraps ContextWrapper layers recursively until a ComponentActivity is found, and returns null
 * for a context that is neither.
 */
fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
