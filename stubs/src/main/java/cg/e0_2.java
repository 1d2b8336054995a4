// Stand-in for MoEngage's SdkInstance (MoEngage SDK, not served; obfuscated cg.e0_2): one
// initialised instance with its config, logger and task handler; the first-commit core files name the
// same instance app.config.model.SdkInstance, which it carries.
package cg;

public final class e0_2 {
    public final s_2 a;
    public final xf.d_2 b;
    public final tg.c_2 c;
    public final bg.f_2 d;
    public android.content.Context context;
    /** The same instance as the SDK's core-side files see it (app.config.model.SdkInstance, registry.SdkRegistry). */
    public final app.config.model.SdkInstance instance;

    public e0_2(s_2 instanceMeta, xf.d_2 initConfig, tg.c_2 remoteConfig) {
        this.a = instanceMeta;
        this.b = initConfig;
        this.c = remoteConfig;
        this.d = new bg.f_2(initConfig.e);
        this.instance = new app.config.model.SdkInstance(new app.config.model.SdkInstance.InstanceMeta(instanceMeta.appId),
                new app.config.model.SdkInstance.InitConfig(instanceMeta.appId, integration.SourceType.DEFAULT),
                new app.log.RemoteLogger(instanceMeta.appId, java.util.Collections.emptySet()));
    }
}
