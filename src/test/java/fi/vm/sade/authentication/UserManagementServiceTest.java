/*
 * Runs the user management service against the start data, through the service field and the
 * addHenkilo helper from the base class. The business service is used directly for a person
 * without a user name. Each test creates people under its own OID and checks the returned DTO.
 * Where storage matters, it reads the person back through search, which returns the first
 * listHenkilos match or null.
 */
package fi.vm.sade.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fi.vm.sade.authentication.business.service.UserManagementBusinessService;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.AddHenkiloData;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.KielisyysDTO;
import fi.vm.sade.authentication.service.types.dto.OrganisaatioHenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.SearchConnective;

import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserManagementServiceTest extends ServiceTestBase {

    @Autowired
    private UserManagementBusinessService userManagementBusinessService;

    @Test
    public void addHenkiloTakesKayttajatunnusAsOidAndKeepsCodeLists() {
        AddHenkiloData data = new AddHenkiloData();
        // With no OID set, the service takes the user name as the person's OID, as the first
        // assertion checks.
        data.setKayttajatunnus("um-add");
        // Entries come from the service's own code lists; one nationality and two languages must
        // come back.
        data.getKansalaisuus().add(userManagementService.getKansalaisuusList().get(0));
        data.getKielisyys().addAll(userManagementService.getKielisyysList().subList(0, 2));
        HenkiloDTO henkilo = userManagementService.addHenkilo(data);
        assertEquals("um-add", henkilo.getOidHenkilo());
        assertEquals(1, henkilo.getKansalaisuus().size());
        assertEquals(2, henkilo.getKielisyys().size());

        try {
            // Empty data has no user name, hence no OID, and is rejected with this message; fail()
            // throws an AssertionError, which the RuntimeException catch does not swallow.
            userManagementService.addHenkilo(new AddHenkiloData());
            fail();
        } catch (RuntimeException e) {
            assertEquals("Henkilo OID cannot be empty", e.getMessage());
        }
    }

    @Test
    public void updateHenkiloChangesFieldsLanguagesAndLinks() {
        HenkiloDTO henkilo = addHenkilo("um-update", "1.2.246.10");
        // The existing link is changed in place and a new one is added, so the update must both
        // modify and insert links.
        henkilo.getOrganisaatioHenkilos().get(0).setOrganisaatioOid("1.2.246.11");
        henkilo.setSukunimi("Muutettu");
        KielisyysDTO kieli = userManagementService.getKielisyysList().get(2);
        henkilo.getKielisyys().add(kieli);
        OrganisaatioHenkiloDTO uusi = new OrganisaatioHenkiloDTO();
        uusi.setOrganisaatioOid("1.2.246.12");
        henkilo.getOrganisaatioHenkilos().add(uusi);

        HenkiloDTO updated = userManagementService.updateHenkilo(henkilo);
        assertEquals("Muutettu", updated.getSukunimi());
        // Index 0 holds only if the added language comes first in the returned list.
        assertEquals(kieli.getId(), updated.getKielisyys().get(0).getId());
        assertEquals(2, updated.getOrganisaatioHenkilos().size());

        // Emptying the languages and dropping the changed link checks that the update deletes what
        // the DTO no longer holds.
        updated.getKielisyys().clear();
        updated.getOrganisaatioHenkilos().removeIf(o -> o.getOrganisaatioOid().equals("1.2.246.11"));
        updated = userManagementService.updateHenkilo(updated);
        assertTrue(updated.getKielisyys().isEmpty());
        assertEquals("1.2.246.12", updated.getOrganisaatioHenkilos().get(0).getOrganisaatioOid());
        // Searching again reads the stored person, so this proves the removal was saved, not only
        // reflected in the returned DTO.
        assertEquals(1, search("um-update", null, null).getOrganisaatioHenkilos().size());
    }

    /**
     * A null argument leaves that criterion unset; no match gives null, which lets tests assert
     * absence with assertNull.
     */
    private HenkiloDTO search(String oid, String sukunimi, SearchConnective connective) {
        HenkiloSearchObject searchObject = new HenkiloSearchObject();
        searchObject.setHenkiloOid(oid);
        searchObject.setSukunimi(sukunimi);
        searchObject.setConnective(connective);
        return userManagementService.listHenkilos(searchObject, null).stream().findFirst().orElse(null);
    }

    @Test
    public void listHenkilosCombinesFieldsWithAndOrOr() {
        addHenkilo("um-list", null);
        // The surname criterion ignores case and accepts a partial name; AND needs both criteria,
        // OR either, and a null connective still finds the person when only the surname matches.
        assertEquals("um-list", search("um-list", "HENKILO UM-LI", SearchConnective.AND).getOidHenkilo());
        assertNull(search("um-list", "someone else", SearchConnective.AND));
        assertEquals("um-list", search("um-list", "someone else", SearchConnective.OR).getOidHenkilo());
        assertEquals("um-list", search("nobody", "henkilo um-list", null).getOidHenkilo());
        // A null search object applies no filter, so more than this test's person comes back.
        assertTrue(userManagementService.listHenkilos(null, null).size() > 1);
    }

    @Test
    public void getHenkiloByIDPAndIdentifierFindsTheIdentifiedPerson() {
        HenkiloDTO henkilo = addHenkilo("um-idp", null);
        // The lookup below relies on this call linking the IDP name and identifier to the person;
        // an unknown identifier gives null.
        authenticationService.generateAuthTokenForHenkilo(henkilo, "haka", "um-idp@haka");
        assertEquals("um-idp", userManagementService.getHenkiloByIDPAndIdentifier("haka", "um-idp@haka").getOidHenkilo());
        assertNull(userManagementService.getHenkiloByIDPAndIdentifier("haka", "unknown"));
    }

    @Test
    public void addHenkiloToOrganisaatiosLinksAndGivesEmailAsKayttajatunnus() {
        HenkiloDTO henkilo = addHenkilo("um-org", "1.2.246.20");
        assertEquals("um-org", henkilo.getKayttajatunnus());
        assertEquals("1.2.246.20", henkilo.getOrganisaatioHenkilos().get(0).getOrganisaatioOid());

        // An entity with only an OID and no user name set by the test, so the user name must come
        // from the link's email.
        Henkilo ilman = new Henkilo();
        ilman.setOidHenkilo("um-org-2");
        userManagementBusinessService.addHenkilo(ilman);
        OrganisaatioHenkilo link = new OrganisaatioHenkilo();
        link.setSahkopostiosoite("um-org-2@example.fi");
        assertEquals("um-org-2@example.fi", userManagementBusinessService
                .addHenkiloToOrganisaatios("um-org-2", Collections.singletonList(link)).getKayttajatunnus());
    }

    @Test
    public void updateOrganisaatioHenkiloChangesContactDetails() {
        OrganisaatioHenkiloDTO link = addHenkilo("um-contact", "1.2.246.30").getOrganisaatioHenkilos().get(0);
        link.setPuhelinnumero("09 123");
        link.setOrganisaatioOid("1.2.246.31");
        // The phone number is checked on the returned DTO, the organisation change by reading the
        // person back.
        OrganisaatioHenkiloDTO updated = userManagementService.updateOrganisaatioHenkilo(link);
        assertEquals("09 123", updated.getPuhelinnumero());
        assertEquals("1.2.246.31", search("um-contact", null, null).getOrganisaatioHenkilos().get(0).getOrganisaatioOid());
    }

    @Test
    public void codeListsComeFromTheStartData() {
        // FIN and sv must be present in the start data loaded for the tests.
        assertTrue(userManagementService.getKansalaisuusList().stream().anyMatch(k -> k.getKansalaisuusKoodi().equals("FIN")));
        assertTrue(userManagementService.getKielisyysList().stream().anyMatch(k -> k.getKieliKoodi().equals("sv")));
    }
}
