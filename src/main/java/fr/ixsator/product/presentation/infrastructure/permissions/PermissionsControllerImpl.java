/*
 * Checks and requests runtime permissions for a PermissionType. checkAndRequestPermission only
 * starts a request: its false result means the answer comes later through the activity's
 * permission result callback, where allGranted can be applied to the grant results.
 */
package fr.ixsator.product.presentation.infrastructure.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fr.ixsator.product.domain.infrastructure.permission.CheckPermission;
import fr.ixsator.product.presentation.view.activity.BaseActivity;

public class PermissionsControllerImpl implements CheckPermission, PermissionsController
{
	private Context context;

	public PermissionsControllerImpl(Context context)
	{
		this.context = context;
	}

	@Override
	public boolean checkAndRequestPermission(BaseActivity activity, PermissionType permissionType)
	{
		String[] permissions = permissionType.getPermissions();
		if (!hasPermissions(permissions))
		{
			// Only the first permission decides whether the activity shows its own explanation
			// dialog instead of the system prompt.
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]))
			{
				activity.showPermissionDialog(permissionType);
			} else
			{
				ActivityCompat.requestPermissions(activity, permissions,
						permissionType.getRequestCode());
			}
			// Returns false both when the dialog is shown and when the system prompt is requested.
			return false;
		}
		return true;
	}

	@Override
	public boolean allGranted(int[] grantResults)
	{
		boolean allGranted = true;
		// There is no early exit, and an empty result array counts as all granted.
		for (int grantResult : grantResults)
		{
			if (grantResult != PackageManager.PERMISSION_GRANTED)
			{
				allGranted = false;
			}
		}
		return allGranted;
	}


	@Override
	public boolean hasPermissions(String[] permissions)
	{
		for (String permission : permissions)
		{
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
				return false;
		}
		return true;
	}

	@Override
	public boolean hasAnyPermission(String[] permissions)
	{
		// Unlike hasPermissions, an empty array gives false here.
		for (String permission : permissions)
		{
			if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
				return true;
		}
		return false;
	}
}
