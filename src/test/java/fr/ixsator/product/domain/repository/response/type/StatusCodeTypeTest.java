/*
 * Checks how StatusCodeType.fromHttpStatus turns HTTP codes into status values: 200 gives a
 * successful SUCCESS, 401, 409 and 417 each give a value of their own, 404 is not successful, and
 * 418 has no mapping.
 */
package fr.ixsator.product.domain.repository.response.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StatusCodeTypeTest {

    @Test
    public void httpStatusMapsToTheStatusThatCarriesIt() {
        assertEquals(StatusCodeType.SUCCESS, StatusCodeType.fromHttpStatus(200));
        assertTrue(StatusCodeType.fromHttpStatus(200).isSuccessful());
        // Authentication failures are told apart by their own HTTP codes.
        assertEquals(StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD, StatusCodeType.fromHttpStatus(401));
        assertEquals(StatusCodeType.ERROR_BAD_PASSWORD_POLICIES, StatusCodeType.fromHttpStatus(417));
        assertEquals(StatusCodeType.ITEM_ALREADY_EXIST, StatusCodeType.fromHttpStatus(409));
        // 404 is checked only through isSuccessful, so the test holds whichever failure value it
        // maps to.
        assertFalse(StatusCodeType.fromHttpStatus(404).isSuccessful());
    }

    @Test
    public void unknownHttpStatusIsAnUnknownError() {
        // 418 stands for any code without a value of its own, and it must come back as
        // UNKNOWN_ERROR rather than null or an exception.
        assertEquals(StatusCodeType.UNKNOWN_ERROR, StatusCodeType.fromHttpStatus(418));
    }
}
