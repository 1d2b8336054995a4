/*
 * Holds one RxPermissionsFragment reference next to a shared static lock object.
 */
package permission;

public final class PermissionFragmentHolder {
    public static final Object lock = new Object();

    public RxPermissionsFragment fragment;
}
