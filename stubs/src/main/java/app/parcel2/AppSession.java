// Stand-in for a Play services parcel of two strings under its R8 name app.parcel2.AppSession
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 17).
package app.parcel2;

public final class AppSession {
    public final String first;
    public final String second;

    public AppSession(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
