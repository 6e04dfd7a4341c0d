package fr.ixsator.product.presentation.infrastructure.permissions;

/**
 * Tells whether the app holds permissions.
 */
public interface CheckPermission {

    boolean hasPermissions(String[] permissions);
}
