/*
 * Dagger factory for UniquePhoneIDProvider: one shared factory instance with no state, while each
 * get() builds a new provider.
 */
package fr.ixsator.product.presentation.infrastructure.phone;

import dagger.internal.Factory;

public final class UniquePhoneIDProvider_Factory implements Factory<UniquePhoneIDProvider>
{
	/**
	 * It holds no state, so one instance serves all callers.
	 */
	private static final UniquePhoneIDProvider_Factory INSTANCE = new UniquePhoneIDProvider_Factory();

	public static UniquePhoneIDProvider_Factory create()
	{
		return INSTANCE;
	}

	public UniquePhoneIDProvider newInstance()
	{
		return new UniquePhoneIDProvider();
	}

	@Override
	public UniquePhoneIDProvider get()
	{
		return newInstance();
	}
}
