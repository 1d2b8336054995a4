// Stand-in for play-services-identity's UserAddress (com.google.android.gms.identity.intents.model),
// which no registry serves: the billing address of a Google Pay card, of which the app reads the name; its fields
// under the R8 names that app.parcel2.ParcelCreator fills from a parcel (p is the name).
package com.google.android.gms.identity.intents.model;

public final class UserAddress {
    public String p;
    public String x;
    public String y;
    public String z;
    public String A;
    public String B;
    public String C;
    public String D;
    public String E;
    public String F;
    public String G;
    public String H;
    public boolean I;
    public String J;
    public String K;

    public UserAddress() {
    }

    public UserAddress(String name) {
        this.p = name;
    }

    public String getName() {
        return p;
    }
}
