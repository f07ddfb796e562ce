// Stand-in for Desk's help-centre topic list (not served): the help centre is a remote service the host
// can't reach, so no topic list opens.
package com.desk.android.sdk.activity;

import android.app.Activity;

public final class TopicListActivity {
    private TopicListActivity() {
    }

    public static void start(Activity activity) {
    }
}
