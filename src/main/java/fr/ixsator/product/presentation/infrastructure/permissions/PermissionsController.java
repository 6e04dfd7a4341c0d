package fr.ixsator.product.presentation.infrastructure.permissions;

import fr.ixsator.product.presentation.view.activity.BaseActivity;

/**
 * Contract of {@link PermissionsControllerImpl}, the class the app creates for it.
 */
public interface PermissionsController {

    boolean checkAndRequestPermission(BaseActivity activity, PermissionType permissionType);

    boolean allGranted(int[] grantResults);

    boolean hasPermissions(String[] permissions);

    boolean hasAnyPermission(String[] permissions);
}
