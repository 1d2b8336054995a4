package com.moengage.campaigns.core.internal;

import app.util.SdkUtils;

import androidx.annotation.Keep;

import core.ModuleHandler;

import app.config.model.ModuleInfo;

import java.util.List;

/**
 * Module handler for campaigns-core, annotated with {@link Keep}.
 */
@Keep
public final class CampaignsCoreHandlerImpl implements ModuleHandler {

    /**
     * The module info for this module: name, version and compatibility flag.
     */
    @Override
    public List<ModuleInfo> getModuleInfo() {
        // Always reports exactly one entry, and its third argument, the compatibility flag, is
        // passed as true.
        return SdkUtils.singletonListOf(new ModuleInfo("campaigns-core", "1.1.0", true));
    }

}
