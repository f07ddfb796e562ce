/*
 * Contract for checking availability and choosing a StaticEndpoint from a list of endpoint
 * strings.
 */
package com.velvomex.treaty;

import com.velvomex.treaty.model.StaticEndpoint;

import java.util.List;

public interface EndpointResolver {
    boolean isAvailable();

    StaticEndpoint resolveEndpoint(List<String> staticEndpoints);
}
