package fr.ixsator.product.domain.infrastructure.permission;

/**
 * Tells whether the app holds permissions.
 */
public interface CheckPermission {

    boolean hasPermissions(String[] permissions);
}
