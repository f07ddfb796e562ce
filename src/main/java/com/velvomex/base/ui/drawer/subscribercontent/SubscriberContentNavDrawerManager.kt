package com.velvomex.base.ui.drawer.subscribercontent

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.R
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * setUpDrawer must run before any other method, since the lateinit views throw until it assigns
 * them.
 */
class SubscriberContentNavDrawerManager(
        private val navDrawerHelper: NavDrawerHelper,
        private val userManager: UserManager
) {

    private var drawerOpen: Boolean = false

    lateinit var drawerLayout: DrawerLayout
    lateinit var navDrawerRecyclerView: RecyclerView
    lateinit var drawerHeaderView: ViewGroup
    lateinit var drawerHeaderHolder: DrawerHeaderHolder

    /** A PublishSubject to convey any navigation drawer entry selection to subscribers. **/
    val navSelectPublisher: PublishSubject<SubscriberContentNavDrawerEntryType> by lazy {
        PublishSubject.create<SubscriberContentNavDrawerEntryType>()
    }

    /** The others subscribe and be notified to any nav drawer entry selection. **/
    val navSelectObservable: Observable<SubscriberContentNavDrawerEntryType>
        get() = navSelectPublisher

    /**
     * Lists the entries the nav drawer will display.
     **/
    val navAdapter: com.velvomex.designcomponents.recyclerview.DiffAdapter by lazy {
        navDrawerHelper.createAdapter {
            selectEntry(it)
        }
    }

    /**
     * Sets the necessary item value and listeners to make the DrawerLayout functional.
     */
    fun setUpDrawer(drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout

        navDrawerRecyclerView = drawerLayout.findViewById(R.id.nav_drawer_entry_recycler_view)
        drawerHeaderView = drawerLayout.findViewById(R.id.nav_drawer_header)

        navDrawerRecyclerView.layoutManager = LinearLayoutManager(drawerLayout.context)
        // The first access to navAdapter creates it, wiring item clicks to selectEntry.
        navDrawerRecyclerView.adapter = navAdapter
        drawerHeaderHolder = DrawerHeaderHolder(drawerHeaderView)
        // The header shows name and email as of this call, so call bindHeader again to refresh it.
        bindHeader()
    }

    /**
     * Closes the nav drawer from the start side.
     */
    fun closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START)
        drawerOpen = false
    }

    /**
     * True if the nav drawer at the start side is open.
     */
    fun isDrawerOpen(): Boolean {
        return drawerLayout.isDrawerOpen(Gravity.START)
    }

    /**
     * Closes the drawer; once it has closed, refreshes the entries and publishes the selected type.
     */
    fun selectEntry(type: SubscriberContentNavDrawerEntryType) {
        // Each selection registers its own listener, which removes itself on close, so listeners
        // don't pile up and one close publishes once.
        val mDrawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {
                drawerLayout.removeDrawerListener(this)
                navAdapter.notifyDataSetChanged()

                // Subscribers receive the type only after the close has finished and the list has
                // been refreshed.
                navSelectPublisher.onNext(type)
            }
        }

        drawerLayout.addDrawerListener(mDrawerListener)

        this.closeDrawer()
    }

    /**
     * Opens the nav drawer.
     */
    fun openDrawer() {
        drawerLayout.openDrawer(Gravity.START)
        drawerOpen = true
    }

    /**
     * Locks the nav drawer so users can't swipe to show drawer contents.
     */
    fun lockDrawer() {
        // This blocks swipe opening, though openDrawer can still open the drawer in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Unlocks the nav drawer so users can swipe it open again.
     */
    fun unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /** Binds the nav drawer header view holder using user data. **/
    fun bindHeader() {
        drawerHeaderHolder.bind(
            userManager.displayName(),
            userManager.emailAddress()
        )
    }
}
