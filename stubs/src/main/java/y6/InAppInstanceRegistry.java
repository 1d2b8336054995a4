// Stand-in for Play services location's fused-provider callback interface under the name the y6 client gives it
// (y6.InAppInstanceRegistry; nothing in the tree declares it): the type that the callback's stub
// (y6.FusedLocationProviderCallbackStub) and its proxy (y6.FusedLocationProviderProxy) share.
package y6;

import android.os.IInterface;

public interface InAppInstanceRegistry extends IInterface {
}
