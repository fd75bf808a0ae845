// Small stand-in written for this project for the XXPermissions library (com.hjq.permissions),
// which no reachable registry serves: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    /**
     * never is true when none of the denied permissions should show a rationale any more.
     */
    void onDenied(List<String> permissions, boolean never);
}
