package com.velvomex.features.checking.integration.model.home.feed

import java.net.URL

/**
 * The action that happens when a user interacts with this [QuickAction]
 * @property deeplink of the action
 */
data class Action(val deeplink: URL)
