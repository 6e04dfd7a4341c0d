/*
 * Supplies the device id from FirebaseInstanceId, falling back to the fixed string
 * "ANONYMOUS_USER_ID" when the instance or its id is null.
 */
package fr.ixsator.product.presentation.infrastructure.phone;

import com.google.firebase.iid.FirebaseInstanceId;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;

import javax.inject.Inject;

/**
 * Classe permettant de retourner l'ID de Firebase.
 */
public class UniquePhoneIDProvider implements DeviceIdProvider
{
	/**
	 * Lets Dagger construct it without arguments.
	 */
	@Inject
	public UniquePhoneIDProvider()
	{
	}

	@Override
	public String getDeviceId()
	{
		FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
		return instance != null && instance.getId() != null ? instance.getId() : "ANONYMOUS_USER_ID";
	}

}
