package com.velvomex.features.plastic.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity

/** What each of the plastic flow's destinations is: a step run on the activity the flow view model navigates in. */
typealias UniversalDestination = FragmentActivity.() -> Unit
