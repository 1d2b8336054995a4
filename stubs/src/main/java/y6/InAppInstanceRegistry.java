// Stand-in for Play services location's fused-provider callback interface under its R8 name y6.InAppInstanceRegistry
// (exists nowhere here): the type that its binder proxy (y6.FusedLocationProviderProxy) and its binder stub
// (y6.FusedLocationProviderCallbackStub) share. The set's files call no member of it.
package y6;

public interface InAppInstanceRegistry {
}
