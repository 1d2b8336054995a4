package com.moengage.cards.ui.internal;

import app.util.SdkUtils;

import androidx.annotation.Keep;

import core.ModuleHandler;

import app.config.model.ModuleInfo;

import java.util.List;

/**
 * Module handler for cards-ui, annotated with {@link Keep}.
 */
@Keep
public final class CardUIHandlerImpl implements ModuleHandler {

    /**
     * The module info for this module: name and version.
     */
    @Override
    public List<ModuleInfo> getModuleInfo() {
        // Reports exactly one entry and uses the two-argument constructor, so no compatibility
        // flag is given.
        return SdkUtils.singletonListOf(new ModuleInfo("cards-ui", "3.0.0"));
    }

}
