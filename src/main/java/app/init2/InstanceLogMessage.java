/*
 * Builds two initialisation log texts on demand from a DependencyDao tag and an SdkInstance. Index
 * 0 reports a rejected instance by its app id. Any other index prints the instance's init config,
 * serialized with the GeofenceController companion serializer.
 */
package app.init2;

import app.config.model.SdkInstance;

import app.core2.DependencyDao;

import app.log.LogUtils;

import tp.a_2;

public final class InstanceLogMessage implements a_2 {
    public final int caseIndex;
    public final DependencyDao context;
    public final SdkInstance appConfig;

    public InstanceLogMessage(DependencyDao context, SdkInstance appConfig, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.appConfig = appConfig;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        SdkInstance appConfig = this.appConfig;
        DependencyDao context = this.context;
        switch (caseIndex) {
            case 0:
                return (String) context.tag + " initialiseSdk() : Max instance count reached, rejecting instance. App-id: "
                        + appConfig.appDetails.appId;
            default:
                // Serialization of initConfig runs inside invoke(), so its cost is paid only when
                // this message is actually built.
                return (String) context.tag + " initialiseSdk() : InitConfig: " + LogUtils.serialize(GeofenceController.Companion.serializer(), appConfig.initConfig);
        }
    }
}
