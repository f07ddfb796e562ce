/*
 * Binds MixpanelLogger to MixpanelLoggerImpl by returning the given instance as the interface.
 */
package com.velvomex.mixpanel.injection.module

import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mixpanel.MixpanelLoggerImpl

class MixpanelLoggerModule {

    fun provideLogger(impl: MixpanelLoggerImpl): MixpanelLogger = impl
}
