// Stand-in for Datadog Session Replay's Material components support (dd-sdk-android-session-replay-material is not
// served).
package com.datadog.android.sessionreplay.material

import com.datadog.android.sessionreplay.ExtensionSupport

class MaterialExtensionSupport : ExtensionSupport
