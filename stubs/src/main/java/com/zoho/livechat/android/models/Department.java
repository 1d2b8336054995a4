// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.models.Department (Mobilisten, not served):
// a chat department and whether an operator is available in it.
package com.zoho.livechat.android.models;

public class Department {
    private final String id;
    private final boolean available;

    public Department(String id, boolean available) {
        this.id = id;
        this.available = available;
    }

    public String getId() {
        return id;
    }

    /** The stand-in's departments are named by their id. */
    public String getName() {
        return id;
    }

    public boolean isAvailable() {
        return available;
    }
}
