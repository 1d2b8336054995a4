/*
 * Evaluates one of six boolean checks against a GeofenceController's settings when invoke() is
 * called, with caseIndex choosing the check. Each check returns false only when a feature or
 * integration is switched on but something it depends on is missing. A check whose feature or
 * integration is off returns true.
 */
package app.init2;

import aq.o_2;

import handlers.InstanceHolder;

import app.parcel2.RemoteLog;

import config.NetworkDataSecurityConfig;

import integration.Integration;

import tp.a_2;

public final class FeatureCheckLogMessage implements a_2 {
    public final int caseIndex;
    public final GeofenceController settings;

    public FeatureCheckLogMessage(GeofenceController settings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // valid is never reassigned, so every branch yields true unless its guard expression
        // holds.
        boolean valid = true;
        GeofenceController settings = this.settings;
        switch (caseIndex) {
            case 0:
                {
                    NetworkDataSecurityConfig dataSecurity = settings.security.dataSecurity;
                    boolean encryptionEnabled = dataSecurity.isEncryptionEnabled;
                    // Reduces to this: the result is false when encryption is enabled and o_2.d0
                    // holds for either the debug or the release encoded key. With encryption off,
                    // the result is true whatever the keys are.
                    return encryptionEnabled && (!encryptionEnabled || !!o_2.d0(dataSecurity.encryptionEncodedDebugKey) || !!o_2.d0(settings.security.dataSecurity.encryptionEncodedReleaseKey)) ? false : valid;
                }
            case 1:
                {
                    boolean encryptionEnabled = settings.security.dataSecurity.isEncryptionEnabled;
                    // Encryption on while InstanceHolder.instance is still null gives false. Cases
                    // 2 and 3 apply the same null test to their own enabled flags.
                    return encryptionEnabled && (!encryptionEnabled || InstanceHolder.instance == null) ? false : valid;
                }
            case 2:
                {
                    boolean enabled = settings.security.flags.enabled;
                    return enabled && (!enabled || InstanceHolder.instance == null) ? false : valid;
                }
            case 3:
                {
                    boolean enabled = settings.features.toggles.enabled;
                    return enabled && (!enabled || InstanceHolder.instance == null) ? false : valid;
                }
            case 4:
                {
                    Integration integration = settings.integration;
                    Integration expected = Integration.M_PARTICLE;
                    // With integration set to M_PARTICLE, the result is false when
                    // RemoteLog(7).areClassesPresent reports the named kit class as absent; any
                    // other integration gives true. The default branch repeats this for SEGMENT
                    // and its destination class.
                    return integration == expected
                            && (integration != expected || !new RemoteLog(7).areClassesPresent(new String[]{"com.moengage.mparticle.kits.MoEngageKit"}))
                            ? false : valid;
                }
            default:
                {
                    Integration integration = settings.integration;
                    Integration expected = Integration.SEGMENT;
                    return integration == expected && (integration != expected || !new RemoteLog(7)
                            .areClassesPresent(new String[]{"com.segment.analytics.kotlin.destinations.moengage.MoEngageDestination"}))
                            ? false : valid;
                }
        }
    }
}
