// Stand-in for Play services location's location-listener interface under the name the y6 client casts to
// (app.parcel.ErrorTarget; nothing in the tree declares it): told when its updates are removed (code 2 of the
// fused-provider callback, kinds other than 0 and 1), so it can release its listener.
package app.parcel;

public interface ErrorTarget {
    void onError();
}
