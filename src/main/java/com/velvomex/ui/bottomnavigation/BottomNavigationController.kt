/*
 * Keeps one FragmentManager back stack per bottom-navigation tab in a ViewModel. It stores the
 * current tab and a map from tab to saved back-stack name in SavedStateHandle so both survive
 * recreation. A tap goes through onTabClick to selectTab, which sends badged tabs straight to
 * their navigator and the others through switchTab. switchTab saves the outgoing tab's stack with
 * saveBackStack, records the new tab, then restores the incoming tab's saved stack or runs its
 * navigator. Clicks, reselects and badge updates are emitted into the streams on
 * tabStatePublisher.
 */
package com.velvomex.ui.bottomnavigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class BottomNavigationController @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tabStatePublisher: BottomNavigationStreamsImpl,
    private val routers: Map<Class<*>, @JvmSuppressWildcards Provider<BottomNavigationNavigator>>
) : ViewModel() {

    val events = createEmptyStateFlow<BottomNavItem>()

    val currentTabFlow = savedStateHandle.getStateFlow<BottomNavItem?>(STATE_CURRENT_TAB, null)

    /**
     * Mirrors every saved current-tab value, including the initial null, into the publisher's
     * selected-tab state.
     */
    init {
        viewModelScope.launch {
            currentTabFlow.collect {
                tabStatePublisher.selectedTabMutable.value = it
            }
        }
    }

    /**
     * Stores the map back on each read, so an empty map created here is the one the handle holds
     * when saveBackStackEntry puts into it.
     */
    private val backStackMap: HashMap<BottomNavItem, String>
        get() = (savedStateHandle.get<HashMap<BottomNavItem, String>>(STATE_BACK_STACK_MAP)
            ?: hashMapOf<BottomNavItem, String>()).also {
            saveBackStackMap(it)
        }

    private val currentTab: BottomNavItem?
        get() = savedStateHandle.get<Any>(STATE_CURRENT_TAB) as? BottomNavItem

    private fun attachRouter(rootTab: BottomNavItem, activity: FragmentActivity) {
        // Navigators are keyed by the tab's runtime class; a class with no entry leaves navigation
        // unchanged.
        routers[rootTab::class.java]?.get()?.navigate(activity, rootTab)
    }

    private fun popToSavedEntry(fragmentManager: FragmentManager, tab: BottomNavItem) {
        backStackMap[tab]?.let {
            fragmentManager.restoreBackStack(it)
            fragmentManager.executePendingTransactions()
        }
    }

    private fun switchTab(fragmentManager: FragmentManager, tab: BottomNavItem, block: (() -> Unit)?) {
        // Runs queued transactions first so backStackEntryCount reflects them.
        fragmentManager.executePendingTransactions()

        // Reselecting the current tab with two or more entries discards its saved stack and
        // rebuilds it through block; with exactly one entry it only emits a badge update.
        if (fragmentManager.backStackEntryCount > 1 && currentTab == tab) {
            backStackMap[tab]?.let { fragmentManager.clearBackStack(it) }
            block?.invoke()
            return
        }

        if (fragmentManager.backStackEntryCount != 0 && currentTab == tab) {
            viewModelScope.launch {
                tabStatePublisher.badgeUpdatesMutable.emit(tab)
            }
            return
        }

        // Save the outgoing tab's back stack before switching.
        currentTab?.let { saveBackStackEntry(fragmentManager, it) }
        setCurrentTab(tab)

        // Without a block, as when selectTab passes updateTabStack false, any saved stack for the
        // tab is cleared first.
        if (block == null) {
            backStackMap[tab]?.let { fragmentManager.clearBackStack(it) }
        }

        if (backStackMap.containsKey(tab)) {
            popToSavedEntry(fragmentManager, tab)
        } else {
            block?.invoke()
        }
    }

    private fun saveBackStackEntry(fragmentManager: FragmentManager, tab: BottomNavItem) {
        if (fragmentManager.backStackEntryCount == 0) return
        // Entry 0 is the oldest, so saving under its name pops and saves the whole stack.
        val backStackEntry = fragmentManager.getBackStackEntryAt(0)
        val backStackName = backStackEntry.name ?: ""
        fragmentManager.saveBackStack(backStackName)
        fragmentManager.executePendingTransactions()
        backStackMap[tab] = backStackName
    }

    private fun saveBackStackMap(backStackMap: HashMap<BottomNavItem, String>) {
        savedStateHandle[STATE_BACK_STACK_MAP] = backStackMap
    }

    private fun saveCurrentTab(currentTab: BottomNavItem?) {
        savedStateHandle[STATE_CURRENT_TAB] = currentTab
    }

    private fun setCurrentTab(tab: BottomNavItem) {
        saveCurrentTab(tab)
        events.emitValueEvent(tab)
    }

    fun onTabClick(activity: FragmentActivity, rootTab: BottomNavItem) {
        viewModelScope.launch {
            tabStatePublisher.tabClicksMutable.emit(rootTab)
        }
        selectTab(activity, rootTab)
    }

    fun selectTab(activity: FragmentActivity, rootTab: BottomNavItem, updateTabStack: Boolean = true) {
        viewModelScope.launch {
            tabStatePublisher.tabReselectsMutable.emit(rootTab)
        }
        if (rootTab.isBadged) {
            attachRouter(rootTab, activity)
        } else {
            val fragmentManager = activity.supportFragmentManager
            val block = { attachRouter(rootTab, activity) }
            switchTab(fragmentManager, rootTab, if (updateTabStack) block else null)
        }
    }

    companion object {
        private const val STATE_CURRENT_TAB = "state_current_tab"
        private const val STATE_BACK_STACK_MAP = "state_back_stack_map"
    }
}
