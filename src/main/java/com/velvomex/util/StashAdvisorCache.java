/*
 * Keeps a single StashAdvisor in memory; a null value means nothing is cached, which
 * hasStashAdvisor reports, and setting null clears it.
 */
package com.velvomex.util;

import com.velvomex.alnozo.api.model.StashAdvisor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StashAdvisorCache
{
    private StashAdvisor stashAdvisor;

    @Inject
    public StashAdvisorCache() { }

    public StashAdvisor getStashAdvisor()
    {
        return stashAdvisor;
    }

    public void setStashAdvisor(StashAdvisor stashAdvisor)
    {
        this.stashAdvisor = stashAdvisor;
    }

    public boolean hasStashAdvisor()
    {
        return stashAdvisor != null;
    }
}
