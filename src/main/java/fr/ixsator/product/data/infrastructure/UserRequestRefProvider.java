package fr.ixsator.product.data.infrastructure;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;

/**
 * The reference a request is sent with: the phone's id and the time of the request.
 */
public class UserRequestRefProvider {

    private final DateTimeManager dateTimeManager;
    private final UniquePhoneIDProvider uniquePhoneIDProvider;

    public UserRequestRefProvider(final DateTimeManager dateTimeManager,
            final UniquePhoneIDProvider uniquePhoneIDProvider) {
        this.dateTimeManager = dateTimeManager;
        this.uniquePhoneIDProvider = uniquePhoneIDProvider;
    }

    public String getUserRequestRef() {
        return uniquePhoneIDProvider.getDeviceId() + "-" + dateTimeManager.getNow().getTime();
    }
}
