// Stand-in for MoEngage's com.moengage.core.model.UserGender (MoEngage SDK, not served).
package com.moengage.core.model;

public enum UserGender {
    MALE,
    FEMALE,
    OTHER
}
