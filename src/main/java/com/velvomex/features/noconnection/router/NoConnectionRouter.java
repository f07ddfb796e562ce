package com.velvomex.features.noconnection.router;

/**
 * Router interface for NoConnection feature.
 */
public interface NoConnectionRouter {

    /**
     * Takes no arguments, so each implementation chooses the destination itself.
     */
    void navigate();
}
