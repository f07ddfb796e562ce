/*
 * Wires a bridge onto a page. It builds a Bridge over fresh BridgeState, attaches the host and
 * factory, installs the browser and page handlers, and then exposes the bridge object to the page.
 */
package financial.atomic.muppet

import financial.atomic.muppet.bridge.Bridge
import financial.atomic.muppet.bridge.BridgeState
import financial.atomic.muppet.bridge.Muppet
import financial.atomic.muppet.inter.BrowserApi
import financial.atomic.muppet.inter.MuppetHost
import financial.atomic.muppet.inter.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Registers the bridge handlers and exposes the bridge on the page under BRIDGE_NAME.
internal fun injectBridge(
    muppet: MuppetHost,
    page: Tab,
    factory: BrowserApi.Factory
) {
    // Smart-casts the Tab to Page; any other Tab implementation throws ClassCastException here.
    page as Page
    val bridgeState = BridgeState()
    val bridge = Bridge(page, bridgeState)
    Muppet.attach(muppet, bridge, factory)
    financial.atomic.muppet.bridge.Browser.install(bridge)
    financial.atomic.muppet.bridge.Page.install(bridge)
    // Exposure runs later on the main dispatcher, so this function returns before the page can
    // reach the bridge. By then the handlers above are already installed.
    CoroutineScope(Dispatchers.Main).launch {
        page.exposeObject(Constants.BRIDGE_NAME.value, bridge.bridgeObject)
    }
}
