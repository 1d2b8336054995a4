// Stand-in for a Play services parcel under its R8 name payload.ViewBundle
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (the last kind):
// names, ints, a RemoteViews and bytes.
package payload;

import android.widget.RemoteViews;

public final class ViewBundle {
    public String[] names;
    public int[] ints;
    public RemoteViews views;
    public byte[] bytes;
}
