/*
 * Checks the login path. An auth token generated for a person is exchanged once for an identity
 * with a ticket, and validating that ticket extends it. Passwords and registration data are then
 * tied to that identity. The logIn helper produces a ticket, and expireIn rewrites its expiry
 * straight in the Ticket table through JDBC, so expiry can be tested without waiting.
 */
package fi.vm.sade.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fi.vm.sade.authentication.service.TokenInvalidFault;
import fi.vm.sade.authentication.service.types.IdentifiedHenkilo;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;

import java.sql.Timestamp;

import javax.persistence.NoResultException;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AuthenticationServiceTest extends ServiceTestBase {

    /**
     * Used only for direct SQL on the Ticket table.
     */
    @Autowired
    private DataSource dataSource;

    private IdentifiedHenkilo logIn(String oid) {
        HenkiloDTO henkilo = addHenkilo(oid, null);
        return authenticationService.getIdentityByAuthToken(
                authenticationService.generateAuthTokenForHenkilo(henkilo, "haka", oid + "@haka"));
    }

    /**
     * Sets the ticket's expiry to now plus millis; a negative value puts it in the past.
     */
    private void expireIn(String ticket, long millis) {
        new JdbcTemplate(dataSource).update("update Ticket set expireTime = ? where ticket = ?",
                new Timestamp(System.currentTimeMillis() + millis), ticket);
    }

    @Test
    public void anAuthTokenWorksOnceAndGivesTheIdentityWithATicket() throws Exception {
        HenkiloDTO henkilo = addHenkilo("au-token", null);
        String first = authenticationService.generateAuthTokenForHenkilo(henkilo, "haka", "au-token@haka");
        // A second token for the same person differs, and after it is made the first gives null.
        String token = authenticationService.generateAuthTokenForHenkilo(henkilo, "haka", "au-token@haka");
        assertNotEquals(first, token);
        assertNull(authenticationService.getIdentityByAuthToken(first));

        IdentifiedHenkilo identity = authenticationService.getIdentityByAuthToken(token);
        assertEquals("au-token", identity.getOidHenkilo());
        assertEquals("au-token@haka", identity.getIdentifier());
        // The ticket taken from the identity is accepted by validate for the same person.
        assertEquals("au-token", authenticationService.validate(identity.getTicket()).getOidHenkilo());
        // Exchanging the same token again gives null, as does an unknown token.
        assertNull(authenticationService.getIdentityByAuthToken(token));
        assertNull(authenticationService.getIdentityByAuthToken("unknown"));
    }

    @Test
    public void validateExtendsTheTicketAndRefusesAnExpiredOne() throws Exception {
        String ticket = logIn("au-validate").getTicket();
        // Expiry is pulled to one minute ahead; validate must then push it beyond now plus 29
        // minutes, which only an extension can do.
        expireIn(ticket, 60000);
        assertEquals("au-validate", authenticationService.validate(ticket).getOidHenkilo());
        Timestamp expires = new JdbcTemplate(dataSource).queryForObject(
                "select expireTime from Ticket where ticket = ?", Timestamp.class, ticket);
        assertTrue(expires.getTime() > System.currentTimeMillis() + 29 * 60000);

        // A past expiry and an unknown ticket both throw TokenInvalidFault.
        expireIn(ticket, -1000);
        for (String invalid : new String[] {ticket, "unknown"}) {
            try {
                authenticationService.validate(invalid);
                fail();
            } catch (TokenInvalidFault expected) {
            }
        }
    }

    @Test
    public void changePasswordByTicketOrByOldPassword() {
        String ticket = logIn("au-password").getTicket();
        // With a valid ticket, no old password is needed.
        authenticationService.changePassword("au-password", ticket, null, "eka");
        assertEquals("au-password", authenticationService.getIdentityByOidAndPassword("au-password", "eka").getOidHenkilo());

        // With an empty ticket, the old password must match instead.
        authenticationService.changePassword("au-password", "", "eka", "toka");
        assertEquals("au-password@haka",
                authenticationService.getIdentityByOidAndPassword("au-password", "toka").getIdentifier());
        // A missing or outdated old password throws, and the password stays toka.
        for (String oldPassword : new String[] {null, "eka"}) {
            try {
                authenticationService.changePassword("au-password", "", oldPassword, "kolmas");
                fail();
            } catch (RuntimeException expected) {
            }
        }
        // The replaced password no longer works, and a correct password for an unknown oid gives
        // null.
        assertNull(authenticationService.getIdentityByOidAndPassword("au-password", "eka"));
        assertNull(authenticationService.getIdentityByOidAndPassword("au-unknown", "toka"));
    }

    @Test
    public void registerUserRecordsEmailAndHetu() {
        logIn("au-register");
        // registerUser finds the identity by method and identifier and records the email and hetu
        // against it.
        authenticationService.registerUser("haka", "au-register@haka", "au@example.fi", "010101-123N");
        // A token for a different person with the same identifier gives back the registered email
        // and hetu, so these follow the identifier, not the person.
        IdentifiedHenkilo identity = authenticationService.getIdentityByAuthToken(authenticationService
                .generateAuthTokenForHenkilo(addHenkilo("au-register-2", null), "haka", "au-register@haka"));
        assertEquals("au@example.fi", identity.getEmail());
        assertEquals("010101-123N", identity.getHetu());

        // With method email an unknown identifier raises nothing, while with haka it throws
        // NoResultException.
        authenticationService.registerUser("email", "unknown", "x@example.fi", "010101-123N");
        try {
            authenticationService.registerUser("haka", "unknown", "x@example.fi", "010101-123N");
            fail();
        } catch (NoResultException expected) {
        }
    }
}
