/*
 * Reads the stored user and has the authentication controller refresh the access token when the
 * expiry, moved ten minutes earlier, lies in the past; the default user is skipped.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;

import java.util.Calendar;
import java.util.Date;

/**
 * Refresh the access token if necessary.
 */
public class RefreshTokenUseCase implements UseCase {

    private final UserRepository userRepository;
    private final DateTimeManager dateTimeManager;
    private final AuthenticationController authenticationController;

    public RefreshTokenUseCase(UserRepository userRepository, DateTimeManager dateTimeManager, AuthenticationController authenticationController) {
        this.userRepository = userRepository;
        this.dateTimeManager = dateTimeManager;
        this.authenticationController = authenticationController;
    }

    /**
     * Subtracts ten minutes using the date manager's calendar, so an expiry of 12:00 gives 11:50.
     * A null date is replaced by now, so a user with no expiry date gets now minus ten minutes,
     * which is already past, and a refresh follows.
     */
    private Date minusTenMinutes(Date date) {
        Calendar calendar = dateTimeManager.getCalendar();
        calendar.setTime(date == null ? dateTimeManager.getNow() : date);
        calendar.add(Calendar.MINUTE, -10);
        return calendar.getTime();
    }

    @Override
    public void execute() {
        User user = userRepository.getUser();
        if (!UserRepository.DEFAULT_USER.equals(user)) {
            Date tokenExpirationDate = minusTenMinutes(user.getTokenExpirationDate());
            // Refreshes once expiry minus ten minutes is in the past, that is from ten minutes before
            // the expiry on.
            if (dateTimeManager.isPast(tokenExpirationDate)) {
                authenticationController.refreshToken();
            }
        }
    }
}
