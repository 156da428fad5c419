/*
 * Checks which granted rights count as in force. The grant helper gives a person in one
 * organisation a valid direct right, a direct right whose end date has passed, and a group of two
 * rights, so three rights should count. Closing the group leaves one. The ticket test reads grants
 * through AuthorizationBusinessService by ticket and checks that this leaves the ticket's expiry
 * as it was.
 */
package fi.vm.sade.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fi.vm.sade.authentication.business.exception.InvalidTicketException;
import fi.vm.sade.authentication.business.service.AuthorizationBusinessService;
import fi.vm.sade.authentication.service.types.TechnicalAccessRight;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class AuthorizationServiceTest extends ServiceTestBase {

    @Autowired
    private AuthorizationBusinessService authorizationBusinessService;
    @Autowired
    private DataSource dataSource;

    /**
     * Makes a one-right group named az- plus the rooli just to obtain a stored right id, and
     * returns a grant of that right with no state or dates.
     */
    private UpdateMyonnettyKayttooikeusData oikeus(String rooli, String palvelu) {
        UpdateMyonnettyKayttooikeusData oikeus = new UpdateMyonnettyKayttooikeusData();
        oikeus.setKayttooikeusId(addRyhma("az-" + rooli, rooli, palvelu).getKayttoOikeus().get(0).getId());
        return oikeus;
    }

    /**
     * One valid direct grant, one that has ended, and one group of two rights.
     */
    private HenkiloDTO grant(String oid, String organisaatioOid) throws Exception {
        // The person is linked to the organisation here, before any grant is made.
        HenkiloDTO henkilo = addHenkilo(oid, organisaatioOid);
        KayttoOikeusRyhmaDTO ryhma = addRyhma("az-ryhma", "READ", "HENKILOHALLINTA", "READ_UPDATE", "ORGANISAATIOHALLINTA");
        // READ_UPDATE on HENKILOHALLINTA differs from both group rights and from the valid direct
        // right, so each of the four rights is distinct.
        UpdateMyonnettyKayttooikeusData ended = oikeus("READ_UPDATE", "HENKILOHALLINTA");
        ended.setVoimassaLoppuPvm(daysFromNow(-1));
        accessRightService.updateMyonnettyKayttooikeus(Arrays.asList(oikeus("READ", "ORGANISAATIOHALLINTA"), ended), oid,
                organisaatioOid);
        UpdateMyonnettyKayttooikeusryhmasData ryhmana = new UpdateMyonnettyKayttooikeusryhmasData();
        ryhmana.setKayttooikeusryhmaId(ryhma.getId());
        accessRightService.updateMyonnettyKayttooikeusryhmas(Arrays.asList(ryhmana), oid, organisaatioOid);
        return henkilo;
    }

    @Test
    public void listAllMyonnettyKayttoOikeusGivesValidRightsDirectOnesFirst() throws Exception {
        grant("az-list", "1.2.246.60");
        List<TechnicalAccessRight> rights = authorizationService.listAllMyonnettyKayttoOikeus("az-list");
        // Three: the valid direct right plus the two group rights; the ended grant is left out.
        assertEquals(3, rights.size());
        // Direct rights come first, so index 0 is READ on ORGANISAATIOHALLINTA in the grant's
        // organisation.
        assertEquals("1.2.246.60", rights.get(0).getOrganisaatioOid());
        assertEquals("READ", rights.get(0).getRooli());
        assertEquals("ORGANISAATIOHALLINTA", rights.get(0).getPalvelu());
        // Exactly the two group rights match. The ended READ_UPDATE on HENKILOHALLINTA would match
        // too and make three if it were counted.
        assertEquals(2, rights.stream().filter(r -> r.getRooli().equals("READ_UPDATE") || r.getPalvelu().equals("HENKILOHALLINTA")).count());

        UpdateMyonnettyKayttooikeusryhmasData closed = new UpdateMyonnettyKayttooikeusryhmasData();
        // Reads the group grant back to get the group id for a repeat grant.
        closed.setKayttooikeusryhmaId(accessRightService.listMyonnettyKayttoOikeusRyhmas("az-list", "1.2.246.60").get(0)
                .getKayttoOikeusRyhma().getId());
        closed.setTila(KayttoOikeudenTila.SULJETTU);
        // Regranting the group as SULJETTU closes the existing grant, leaving only the direct
        // right.
        accessRightService.updateMyonnettyKayttooikeusryhmas(Arrays.asList(closed), "az-list", "1.2.246.60");
        assertEquals(1, authorizationService.listAllMyonnettyKayttoOikeus("az-list").size());
    }

    @Test
    public void grantsByTicketNeitherExtendItNorAcceptAnInvalidOne() throws Exception {
        HenkiloDTO henkilo = grant("az-ticket", "1.2.246.61");
        String ticket = authenticationService.getIdentityByAuthToken(
                authenticationService.generateAuthTokenForHenkilo(henkilo, "haka", "az-ticket@haka")).getTicket();
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        String expiry = "select expireTime from Ticket where ticket = ?";
        Timestamp expires = jdbc.queryForObject(expiry, Timestamp.class, ticket);

        // Direct grants by ticket give one, since the ended grant is left out; group grants come
        // from a separate call.
        assertEquals(1, authorizationBusinessService.listMyonnettyKayttoOikeusByHash(ticket).size());
        assertEquals("az-ryhma", authorizationBusinessService.listMyonnettyKayttoOikeusRyhmasByHash(ticket).get(0)
                .getKayttajaRyhma().getName());
        // Reading by ticket must leave its expiry unchanged, unlike validate.
        assertEquals(expires, jdbc.queryForObject(expiry, Timestamp.class, ticket));
        // An unknown ticket throws InvalidTicketException.
        try {
            authorizationBusinessService.listMyonnettyKayttoOikeusByHash("unknown");
            fail();
        } catch (InvalidTicketException expected) {
        }
    }
}
