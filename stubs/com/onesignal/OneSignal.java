// Stand-in for OneSignal 3.x (served only with support libraries and Firebase messaging that aren't): the
// callback the older push-id handler implements. No push service runs on the host, so no ids arrive.
package com.onesignal;

public class OneSignal {
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }
}
