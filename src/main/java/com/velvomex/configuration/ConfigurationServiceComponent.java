package com.velvomex.configuration;

/**
 * ConfigurationHiltService casts its component to this type before injecting.
 */
public interface ConfigurationServiceComponent {
   void injectService(ConfigurationService service);
}
