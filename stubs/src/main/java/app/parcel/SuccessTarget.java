// Stand-in for Play services location's location-callback interface under the name the y6 client casts to
// (app.parcel.SuccessTarget; nothing in the tree declares it): told when its updates are removed (code 2 of the
// fused-provider callback, kind 0), so it can release its listener.
package app.parcel;

public interface SuccessTarget {
    void onSuccess();
}
