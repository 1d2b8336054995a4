// Stand-in for a Play services parcel of bytes under its R8 name payload.SignatureData
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 27): a signature.
package payload;

public final class SignatureData {
    public final byte[] bytes;

    public SignatureData(byte[] bytes) {
        this.bytes = bytes;
    }
}
