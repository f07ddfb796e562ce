/*
 * Builds a one-entry parameter map with the code under "code"; getParams returns the live map, not
 * a copy.
 */
package com.velvomex.api.alnozo.builder;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeBuilder {
    private final HashMap params = new HashMap();

    public Map getParams() {
        return this.params;
    }

    public VerificationCodeBuilder code(String code) {
        this.params.put("code", code);
        return this;
    }
}
