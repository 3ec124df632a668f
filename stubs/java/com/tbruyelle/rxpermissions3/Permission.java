// Stand-in for RxPermissions 3 (not served by the registry here): only the members this app calls.
package com.tbruyelle.rxpermissions3;

/** The outcome for one permission. */
public class Permission {
    public final String name;
    public final boolean granted;
    /** False after a refusal means the user chose "don't ask again". */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
