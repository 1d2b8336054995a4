// Stand-in for a MoEngage push internal (R8 name uj.c_2, exists nowhere here) that the first-commit
// app.push2.PushListenerDelegate hands on: a notification's payload, its campaign id and bundle.
// Called members only.
package uj;

import android.os.Bundle;

public final class c_2 {
    public final String campaignId;
    public final Bundle payload;

    public c_2(String campaignId, Bundle payload) {
        this.campaignId = campaignId;
        this.payload = payload;
    }
}
