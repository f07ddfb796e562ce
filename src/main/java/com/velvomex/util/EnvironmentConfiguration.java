/*
 * Builds the app's environment-dependent settings once, at construction. It reads the stored
 * environment from MyPreferences, then loads the resource values shared by all environments, plus
 * the base URL and the per-service IDs, tokens and keys for that environment, into plain fields
 * that the getters return. changeEnvironment only writes preferences; because init runs only from
 * the constructor, an instance keeps its settings until a new EnvironmentConfiguration is built.
 * Certificate pins are grouped per host from two parallel string-array resources.
 */
package com.velvomex.util;

import android.content.Context;
import android.net.Uri;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.injection.ForApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EnvironmentConfiguration
{
    private final Context context;
    private final MyPreferences myPreferences;

    /**
     * Never null after construction, because init replaces a missing stored value with PRODUCTION.
     */
    private Environment environment;
    private String oneSignalGoogleProjectNumber;
    private String oneSignalAppId;
    private String baseUrl;
    private String mixpanelToken;
    private boolean mixpanelLoggingEnabled;
    private int pinLength;
    private int pinMaxAttempts;
    /**
     * Maps each host name to its pins in resource order; the getter returns this same mutable map.
     */
    private Map<String, List<String>> certificatePins;
    private String appboyApiKey;

    @Inject
    public EnvironmentConfiguration(@ForApplication Context context, MyPreferences myPreferences)
    {
        this.context = context;
        this.myPreferences = myPreferences;
        // Both fields must be assigned before init runs, because init reads context and
        // myPreferences.
        init(myPreferences.getEnvironment());
    }

    public Environment getEnvironment()
    {
        return environment;
    }

    private void init(Environment environment)
    {
        // A null value has to be replaced here because a switch on a null enum throws
        // NullPointerException.
        if (environment == null)
        {
            environment = Environment.PRODUCTION;
        }
        this.environment = environment;

        // Common setup
        pinMaxAttempts = context.getResources().getInteger(R.integer.pinMaxAttempts);
        pinLength = context.getResources().getInteger(R
                .integer.pinLength);
        // The pin limits and the certificate pins come from resources before the switch, so they
        // are the same in every environment.
        certificatePins = loadCertificatePins();

        // Server specific setup
        switch (environment)
        {
            // Each case fills the same six fields. INTEGRATION, STAGING and CUSTOM share the
            // staging app ID and staging key, but each takes its own base URL and tracking token.
            case PRODUCTION:
                baseUrl = loadBaseUrl(R.string.schemeProduction, R.string.hostProduction);
                oneSignalGoogleProjectNumber = context.getString(R.string.oneSignalGoogleProjectNumber);
                oneSignalAppId = context.getString(R.string.oneSignalAppIdProduction);
                mixpanelToken = context.getString(R.string.mixpanelTokenProduction);
                mixpanelLoggingEnabled = context.getResources().getBoolean(R.bool.mixpanelLoggingEnabled);
                appboyApiKey = context.getString(R.string.appboyApiKeyProduction);
                break;

            case INTEGRATION:
                baseUrl = loadBaseUrl(R.string.schemeIntegration, R.string.hostIntegration);
                oneSignalGoogleProjectNumber = context.getString(R.string.oneSignalGoogleProjectNumber);
                oneSignalAppId = context.getString(R.string.oneSignalAppIdStaging);
                mixpanelToken = context.getString(R.string.mixpanelTokenIntegration);
                mixpanelLoggingEnabled = context.getResources().getBoolean(R.bool.mixpanelLoggingEnabled);
                appboyApiKey = context.getString(R.string.appboyApiKeyStaging);
                break;

            case STAGING:
                baseUrl = loadBaseUrl(R.string.schemeStaging, R.string.hostStaging);
                oneSignalGoogleProjectNumber = context.getString(R.string.oneSignalGoogleProjectNumber);
                oneSignalAppId = context.getString(R.string.oneSignalAppIdStaging);
                mixpanelToken = context.getString(R.string.mixpanelTokenStaging);
                mixpanelLoggingEnabled = context.getResources().getBoolean(R.bool.mixpanelLoggingEnabled);
                appboyApiKey = context.getString(R.string.appboyApiKeyStaging);
                break;

            case CUSTOM:
                // Unlike the other cases, the base URL is taken as stored by changeEnvironment,
                // with no scheme and host assembly; the one-argument changeEnvironment passes null
                // to setCustomBaseUrl.
                baseUrl = myPreferences.getCustomBaseUrl();
                oneSignalGoogleProjectNumber = context.getString(R.string.oneSignalGoogleProjectNumber);
                oneSignalAppId = context.getString(R.string.oneSignalAppIdStaging);
                mixpanelToken = context.getString(R.string.mixpanelTokenPlayground);
                mixpanelLoggingEnabled = context.getResources().getBoolean(R.bool.mixpanelLoggingEnabled);
                appboyApiKey = context.getString(R.string.appboyApiKeyStaging);
                break;

            default:
                // Reached only by a constant with no case above; all four current constants have
                // cases.
                throw new RuntimeException("Not implemented!");
        }
    }

    private String loadBaseUrl(int schemeId, int hostId)
    {
        Uri.Builder builder = new Uri.Builder();

        String scheme = context.getString(schemeId);
        String host = context.getString(hostId);

        builder.scheme(scheme);
        builder.authority(host);

        return builder.build().toString();
    }

    /**
     * Pairs pinHosts[i] with pinPins[i], so pinPins needs at least as many entries as pinHosts.
     * For example, hosts a, a, b with pins p1, p2, p3 give {a=[p1, p2], b=[p3]}; duplicate pins
     * are kept.
     */
    private Map<String, List<String>> loadCertificatePins()
    {
        String[] hostResources = context.getResources().getStringArray(R.array.pinHosts);
        String[] pinResources = context.getResources().getStringArray(R.array.pinPins);

        // Because this is a HashMap, host iteration order is unspecified, while each host's list
        // keeps resource order.
        Map<String, List<String>> hostsPinMap = new HashMap<String, List<String>>();
        for (int i = 0; i < hostResources.length; i++)
        {
            String hostName = hostResources[i];
            String pin = pinResources[i];
            if (hostsPinMap.containsKey(hostName))
            {
                //Add pin for host
                hostsPinMap.get(hostName).add(pin);
            }
            else
            {
                //Add first pin for host
                List<String> pinList = new ArrayList<String>();
                pinList.add(pin);
                hostsPinMap.put(hostName, pinList);
            }
        }

        return hostsPinMap;
    }

    public void changeEnvironment(Environment newEnvironment)
    {
        changeEnvironment(newEnvironment, null);
    }

    /**
     * For CUSTOM the URL is saved before the environment; for other environments the stored custom
     * URL is left untouched. Nothing here updates this object's fields.
     */
    public void changeEnvironment(Environment newEnvironment, String developmentBaseUrl)
    {
        if(newEnvironment == Environment.CUSTOM)
        {
            myPreferences.setCustomBaseUrl(developmentBaseUrl);
        }
        myPreferences.setEnvironment(newEnvironment);
    }

    public boolean isProduction()
    {
        return Environment.PRODUCTION == environment;
    }

    public boolean isStaging()
    {
        return Environment.STAGING == environment;
    }

    public String getOneSignalGoogleProjectNumber()
    {
        return oneSignalGoogleProjectNumber;
    }

    public String getOneSignalAppId()
    {
        return oneSignalAppId;
    }

    public String getBaseUrl()
    {
        return baseUrl;
    }

    public String getMixpanelToken()
    {
        return mixpanelToken;
    }

    public boolean isMixpanelLoggingEnabled()
    {
        return mixpanelLoggingEnabled;
    }

    public int getPinLength()
    {
        return pinLength;
    }

    public int getPinMaxAttempts()
    {
        return pinMaxAttempts;
    }

    public Map<String, List<String>> getCertificatePins()
    {
        return certificatePins;
    }

    public String getAppboyApiKey(){
        return appboyApiKey;
    }
}
