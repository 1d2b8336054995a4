/*
 * Pairs in-app campaign data with account metadata. It hands the metadata to the DialogCallbacks2
 * superclass and reads it back from the inherited value field, cast to RemoteLog, in toString and
 * in the copy constructor.
 */
package app.inapp2;

import app.parcel2.RemoteLog;

import dialog.DialogCallbacks2;

import push.rich.RichPushBuilder;

import support.Checks;

public class InAppBaseData extends DialogCallbacks2 {
    public final RichPushBuilder campaignData;

    public InAppBaseData(RichPushBuilder campaignData, RemoteLog accountMeta) {
        // Java requires the super call first, so the superclass receives accountMeta before the
        // null check below runs.
        super(accountMeta);
        Checks.checkNotNullParameter(campaignData, "campaignData");
        Checks.checkNotNullParameter(accountMeta, "accountMeta");
        this.campaignData = campaignData;
    }

    @Override
    public String toString() {
        return "InAppBaseData(campaignData='" + this.campaignData + "', accountMeta=" + ((RemoteLog) this.value) + ')';
    }

    public InAppBaseData(InAppBaseData inAppBaseData) {
        // The copy refers to the same campaignData and metadata objects as the source.
        this(inAppBaseData.campaignData, (RemoteLog) inAppBaseData.value);
    }
}
