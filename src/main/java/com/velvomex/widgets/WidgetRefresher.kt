/*
 * Sends a refresh broadcast whenever data is updated, data is removed or a refresh is requested.
 * Receivers that listen for the refresh action can then reload. The action name is read from a
 * string resource on every send.
 */
package com.velvomex.widgets

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.velvomex.datamanager.DataListener
import com.velvomex.datamanager.Refreshable
import com.velvomex.datamanager.global.StringResIds
import com.velvomex.internal.models.User
import com.velvomex.internal.models.UserId

internal class WidgetRefresher(
    private val context: Context,
    private val resources: Resources,
) : Refreshable, DataListener {

    private fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = resources.getString(
            StringResIds.widgetRefreshAction
        )
        // Restricts delivery to receivers in this app's own package.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    override fun onDataUpdated(userId: UserId) {
        sendRefreshBroadcast()
    }

    override fun refresh() {
        sendRefreshBroadcast()
    }

    override fun onDataRemoved(user: User) {
        sendRefreshBroadcast()
    }
}
