package com.velvomex.ui.contoller;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One per app, injected into the older App; no member of it is read.
 */
@Singleton
public class GlossaryVisibilityStatus {
    @Inject
    public GlossaryVisibilityStatus() {
    }
}
