// Stand-in for a Play services parcel under its R8 name api.ConnectionOptions
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 8).
package api;

public final class ConnectionOptions {
    public final int firstInt;
    public final int secondInt;
    public final String text;
    public final boolean flag;

    public ConnectionOptions(int firstInt, int secondInt, String text, boolean flag) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.text = text;
        this.flag = flag;
    }
}
