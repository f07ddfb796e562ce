/*
 * Declares a class whose constructor takes an environment configuration monitor and an activity
 * state observer, with no properties or body.
 */
package com.velvomex.base.linking

import com.velvomex.base.linking.monitor.EnvironmentConfigurationMonitor
import com.velvomex.base.util.ActivityStateObserver

class LinkingManager(
    environmentConfigurationMonitor: EnvironmentConfigurationMonitor,
    appVisibilityHandler: ActivityStateObserver
)
