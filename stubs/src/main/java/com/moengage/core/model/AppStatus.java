// Stand-in for MoEngage's com.moengage.core.model.AppStatus (MoEngage SDK, not served).
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
