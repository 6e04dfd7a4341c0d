/*
 * Ties each permission request to an Android request code, title and message string resources, and
 * the manifest permissions to ask for. PermissionsControllerImpl sends the code with the request,
 * and fromRequestCode maps the code from the result back to a constant.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import android.Manifest;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Les types de permission de l'application.
 */
public enum PermissionType
{
	NONE(0, R.string.permission_explanation, R.string.location_permission_explanation, new String[]{
			Manifest.permission.ACCESS_FINE_LOCATION}),
	/**
	 * An empty array makes hasPermissions return true, so checkAndRequestPermission accepts this
	 * type at once.
	 */
	BASE_PERMISSIONS(24, R.string.permission_explanation, R.string.storage_permission_explanation,  new String[]{}),
	LOCATION(26, R.string.permission_explanation, R.string.location_permission_explanation, new String[]{
			Manifest.permission.ACCESS_FINE_LOCATION}),
	STORAGE(27, R.string.permission_explanation, R.string.storage_permission_explanation, new String[]{
			Manifest.permission.READ_EXTERNAL_STORAGE});

	private final int requestCode;
	private final String[] permissions;
	private final int titleResId;
	private final int messageResId;

	PermissionType(int requestCode, int titleResId, int messageResId, String[] permissions)
	{
		this.requestCode = requestCode;
		this.titleResId = titleResId;
		this.messageResId = messageResId;
		this.permissions = permissions;
	}

	/**
	 * Linear scan over values(); any code not listed, such as 99, returns NONE, which asks for
	 * fine location.
	 */
	public static PermissionType fromRequestCode(int requestCode)
	{
		for (PermissionType permissionType : PermissionType.values())
		{
			if (permissionType.requestCode == requestCode) return permissionType;
		}

		return NONE;
	}

	public final String[] getPermissions()
	{
		return permissions;
	}

	public final int getTitleResId()
	{
		return titleResId;
	}

	public final int getMessageResId()
	{
		return messageResId;
	}

	public final int getRequestCode()
	{
		return requestCode;
	}
}
