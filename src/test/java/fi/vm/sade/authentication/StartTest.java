/*
 * Starts the test context from the base class, then checks that the CXF bus publishes four
 * distinct endpoint addresses, including /UserManagementService, and that the four services used
 * here each answer a simple call.
 */
package fi.vm.sade.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.apache.cxf.Bus;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.endpoint.ServerRegistry;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class StartTest extends ServiceTestBase {

    @Autowired
    private Bus bus;

    @Test
    public void theFourServicesArePublishedAndAnswer() {
        // A set, so an address published twice counts only once in the size check.
        Set<String> addresses = new HashSet<String>();
        for (Server server : bus.getExtension(ServerRegistry.class).getServers()) {
            addresses.add(server.getEndpoint().getEndpointInfo().getAddress());
        }
        assertEquals(4, addresses.size());
        assertTrue(addresses.contains("/UserManagementService"));

        assertFalse(userManagementService.getKielisyysList().isEmpty());
        assertFalse(accessRightService.listRoolis().isEmpty());
        authenticationService.registerUser("email", "someone@example.fi", "someone@example.fi", "010101-123N");
        // An unknown person must give an empty list; a null would instead fail with a
        // NullPointerException.
        assertTrue(authorizationService.listAllMyonnettyKayttoOikeus("no such person").isEmpty());
    }
}
