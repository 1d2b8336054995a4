// Stand-in for MoEngage geofence's module initialiser (MoEngage geofence, not served; obfuscated
// bd.t_2): the geofence caches (vh.e_2) are made on first use, so there is nothing to set up.
package bd;

public final class t_2 {
    public static void A() {
    }
}
