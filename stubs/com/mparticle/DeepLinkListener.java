// Stand-in for mParticle's DeepLinkListener (not served).
package com.mparticle;

public interface DeepLinkListener {
    void onResult(DeepLinkResult result);

    void onError(DeepLinkError error);
}
