// Stand-in for a Play services parcel of bytes under its R8 name payload.PayloadData
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 26): a payload.
package payload;

public final class PayloadData {
    public final byte[] bytes;

    public PayloadData(byte[] bytes) {
        this.bytes = bytes;
    }
}
