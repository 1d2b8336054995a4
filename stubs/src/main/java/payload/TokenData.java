// Stand-in for a Play services parcel of bytes under its R8 name payload.TokenData
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 25): a token.
package payload;

public final class TokenData {
    public final byte[] bytes;

    public TokenData(byte[] bytes) {
        this.bytes = bytes;
    }
}
