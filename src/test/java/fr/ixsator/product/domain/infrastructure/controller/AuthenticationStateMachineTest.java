/*
 * Runs the sign-in state machine from INIT until advance reports no further step, then checks the
 * final state, the stored user and the calls that were made. Every provider and repository except
 * the user store is a dynamic proxy that answers by method name and records each call in calls.
 * run also records each state reached, so calls holds one trace of the whole sign-in. The two
 * status fields set the server's answers to adding and fetching favourites, which steers each test
 * into a success or an error path.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TransportModeType;

/** The sign-in steps after authentication: the user, the favourites kept on the device, then the server's favourites. */
public class AuthenticationStateMachineTest {

    /** The stored user, in memory (the device's database stands behind the real one). */
    private final UserRepository users = new UserRepository() {
        // The store starts at DEFAULT_USER and is reset to it, so a test can check a sign-out by
        // identity with assertSame.
        private User user = DEFAULT_USER;

        public User getUser() {
            return user;
        }

        public void saveUser(String mail, String password, String userId, String token, String refreshToken, ArrayList<Integer> groupIds, Date end) {
            // Group ids are dropped. The stored user keeps the mail, password, id, both tokens and
            // the end date.
            user = new User(mail, password, userId, token, refreshToken, end, null);
        }

        public void clearUsers() {
            user = DEFAULT_USER;
        }

        // The update methods keep nothing, so only saveUser and clearUsers change the stored user.
        public void updateUserId(String userId) {
        }

        public void updatePassword(String password) {
        }

        public void updateUserMail(String userMail) {
        }

        public void updateTokens(String token, String refreshToken, Date endDate) {
        }
    };
    private final List<String> calls = new ArrayList<>();
    /**
     * These fields are the replies to addFavorite and fetchFavorites. A test sets them before
     * calling run.
     */
    private StatusCodeType addStatus = StatusCodeType.SUCCESS;
    private StatusCodeType fetchStatus = StatusCodeType.SUCCESS;

    /** Answers the providers' and repositories' calls as the server and the device would, and notes each call. */
    @SuppressWarnings("unchecked")
    private <T> T answering(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            switch (method.getName()) {
                case "fetchUser":
                    // The server's user carries id 7 but no tokens, which lets the first test tell
                    // whose values were kept.
                    return new UserReply(StatusCodeType.SUCCESS, new User("me@example.org", "Tramway42", "7", null, null, null, null));
                case "addFavorite":
                    return new FavoriteReply(addStatus);
                case "fetchFavorites":
                    return new FavoriteReply(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), fetchStatus);
                case "fetchSpecificFavorites":
                    return new SpecificFavoriteReply(StatusCodeType.SUCCESS);
                case "getFavorites":
                    // One local favourite line, which gives the device an item to send with
                    // addFavorite.
                    return new Favorites(new ArrayList<>(), new ArrayList<>(Collections.singletonList(new Line.LineBuilder(
                            1, "1", "Ligne 1", "1", 1, "#E30613", "#FFFFFF", TransportModeType.BUS, "op").build())), new ArrayList<>());
                default:
                    return null;
            }
        });
    }

    private AuthenticationStateMachine run() {
        // Stores a user with an empty id and the session tokens before the machine starts. Because
        // run saves this user again each time, a second run in one test starts from the same user.
        users.saveUser("me@example.org", "Tramway42", "", "session-token", "refresh", null, new Date(0));
        AuthenticationState state = new AuthenticationStateImpl(AuthenticationStateMachine.INIT);
        FavoritesLocalRepository local = answering(FavoritesLocalRepository.class);
        FavoriteProvider provider = answering(FavoriteProvider.class);
        UserProvider userProvider = answering(UserProvider.class);
        FavoritesServerRepository server = answering(FavoritesServerRepository.class);
        // The loop ends when advance returns false. The state name is noted after each step that
        // advanced.
        while (state.getMachine().advance(state, users, local, provider, userProvider, server)) {
            calls.add(state.getMachine().name());
        }
        return state.getMachine();
    }

    @Test
    public void theServersUserIsStoredWithTheSessionTokensAndTheLocalFavouritesMoveToTheServer() {
        assertEquals(AuthenticationStateMachine.FINISH_SUCCESS, run());
        assertEquals("7", users.getUser().getIdentifier());
        assertEquals("session-token", users.getUser().getAccessToken());
        // clear must come after the first addFavorite, so the local favourites are removed only
        // after being sent. The recorded calls serve as the failure message.
        assertTrue(calls.toString(), calls.indexOf("clear") > calls.indexOf("addFavorite") && calls.contains("saveAll"));
    }

    @Test
    public void aNetworkIssueKeepsTheLocalFavouritesWhileAnotherRefusalSkipsTheItem() {
        addStatus = StatusCodeType.NETWORK_ISSUE;
        assertEquals(AuthenticationStateMachine.FINISH_ERROR, run());
        // A network issue while adding stops the machine before the local favourites are cleared
        // or the server's favourites are fetched.
        assertFalse(calls.toString(), calls.contains("clear") || calls.contains("fetchFavorites"));

        // Empties the first run's trace so that the second run's calls are checked alone.
        calls.clear();
        addStatus = StatusCodeType.ITEM_ALREADY_EXIST;
        assertEquals(AuthenticationStateMachine.FINISH_SUCCESS, run());
        assertTrue(calls.toString(), calls.contains("clear"));
    }

    @Test
    public void refusedCredentialsWhileFetchingTheFavouritesSignTheUserOut() {
        fetchStatus = StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD;
        assertEquals(AuthenticationStateMachine.FINISH_ERROR, run());
        // Refused credentials reset the stored user to DEFAULT_USER, and no favourites are saved.
        assertSame(UserRepository.DEFAULT_USER, users.getUser());
        assertFalse(calls.toString(), calls.contains("saveAll"));
    }
}
