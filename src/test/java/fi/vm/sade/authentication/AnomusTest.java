/*
 * Covers the life of an anomus: adding one for a new person, searching with AND or OR, paging,
 * approving it as KASITELTY and rejecting it as HYLATTY. Before each test a group an-ryhma is made
 * with one READ on HENKILOHALLINTA right. addAnomus asks for that right and that group at once.
 * Approval is expected to write the grants and link the person to the requested organisation,
 * while rejection writes none. An anomus already handled refuses any further change of state.
 */
package fi.vm.sade.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fi.vm.sade.authentication.business.exception.IllegalAnomusStateException;
import fi.vm.sade.authentication.service.types.AnomusData;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.authentication.service.types.UpdateAnomusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;
import fi.vm.sade.authentication.service.types.Yhteystiedot;
import fi.vm.sade.authentication.service.types.dto.AnomuksenTila;
import fi.vm.sade.authentication.service.types.dto.AnomusDTO;
import fi.vm.sade.authentication.service.types.dto.AnomusTyyppi;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.SearchConnective;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AnomusTest extends ServiceTestBase {

    private KayttoOikeusRyhmaDTO ryhma;

    @Before
    public void addRyhma() {
        ryhma = addRyhma("an-ryhma", "READ", "HENKILOHALLINTA");
    }

    /**
     * Adds the person without an organisation, files a new anomus for them in a fixed
     * organisation, then reads it back with an AND search on the person oid; the return value of
     * addAnomus is not used.
     */
    private AnomusDTO addAnomus(String oid) throws Exception {
        addHenkilo(oid, null);
        AnomusData data = new AnomusData();
        data.setHenkiloOid(oid);
        data.setOrganisaatioOid("1.2.246.50");
        data.setTehtavaNimike("Rehtori");
        data.setYhteystiedot(new Yhteystiedot());
        data.getYhteystiedot().setSahkoposti(oid + "@koulu.fi");
        data.setAnomusTyyppi(AnomusTyyppi.UUSI);
        // Requests both the group's only right and the group itself, so the anomus is not empty.
        data.getKayttoOikeus().add(ryhma.getKayttoOikeus().get(0).getId());
        data.getKayttajaRyhma().add(ryhma.getId());
        accessRightService.addAnomus(data);
        // Null paging; each test uses its own oid, so the first hit is this anomus.
        return accessRightService.listAnomus(search(SearchConnective.AND, oid, null), null).get(0);
    }

    /**
     * Builds search criteria; fields given as null stay unset, and the connective decides whether
     * oid and surname must both match or either may.
     */
    private static AnomusSearchObject search(SearchConnective connective, String oid, String sukunimi) {
        AnomusSearchObject searchObject = new AnomusSearchObject();
        searchObject.setConnective(connective);
        searchObject.setHenkiloOid(oid);
        searchObject.setSukunimi(sukunimi);
        return searchObject;
    }

    /**
     * Builds a state change with an-kasittelija as processor; callers add any grants to write.
     */
    private UpdateAnomusData update(AnomusDTO anomus, AnomuksenTila tila) {
        UpdateAnomusData update = new UpdateAnomusData();
        update.setAnomusId(anomus.getId());
        update.setState(tila);
        update.setKasittelijaOid("an-kasittelija");
        return update;
    }

    @Test
    public void addAnomusStoresTheRequestedRightsAndGroups() throws Exception {
        // getAnomus loads the full anomus by id; a new one starts as ANOTTU and keeps the email as
        // sahkopostiosoite and the title as tehtavanimike.
        AnomusDTO anomus = accessRightService.getAnomus(addAnomus("an-add").getId());
        assertEquals(AnomuksenTila.ANOTTU, anomus.getAnomuksenTila());
        assertEquals("an-add", anomus.getHenkilo().getOidHenkilo());
        assertEquals("an-add@koulu.fi", anomus.getSahkopostiosoite());
        assertEquals("Rehtori", anomus.getTehtavanimike());
        assertEquals("READ", anomus.getHaettuKayttoOikeus().get(0).getRooli().getName());
        assertEquals("an-ryhma", anomus.getHaettuKayttoOikeusRyhmas().get(0).getName());

        // An anomus with neither rights nor groups is refused with a RuntimeException carrying
        // exactly this message.
        AnomusData empty = new AnomusData();
        try {
            accessRightService.addAnomus(empty);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Anomus ei sisällä käyttöoikeuksia eikä ryhmiä", e.getMessage());
        }
    }

    @Test
    public void listAnomusSearchesByApplicantWithAndOrOr() throws Exception {
        addAnomus("an-list");
        // The surname is "Henkilo an-list", so "AN-LI" matches only as a part of it and without
        // regard to case; AND needs this and the oid to match together.
        assertEquals(1, accessRightService.listSimpleAnomus(search(SearchConnective.AND, "an-list", "AN-LI"), null).size());
        // With AND, a surname that does not match excludes the anomus even though the oid matches.
        assertTrue(accessRightService.listAnomus(search(SearchConnective.AND, "an-list", "other"), null).isEmpty());
        // With OR, the matching oid alone is enough.
        assertEquals("an-list",
                accessRightService.listSimpleAnomus(search(SearchConnective.OR, "an-list", "other"), null).get(0).getHenkiloOid());
        // Null search lists every anomus; more than one must exist for the paging check below to
        // mean anything.
        List<AnomusDTO> all = accessRightService.listAnomus(null, null);
        assertTrue(all.size() > 1);

        AnomusPagingObject page = new AnomusPagingObject();
        // Offset 1 with limit 1 gives the second anomus by ascending id: with ids 5, 8 and 9 the
        // page holds only 8.
        page.setOffset(1L);
        page.setLimit(1L);
        List<AnomusDTO> second = accessRightService.listAnomus(null, page);
        assertEquals(1, second.size());
        // Sorting the ids and skipping one yields the id the page is expected to start with.
        assertEquals(all.stream().map(AnomusDTO::getId).sorted().skip(1).findFirst().get(), second.get(0).getId());
    }

    @Test
    public void approvingWritesTheGrantsAndLinksThePerson() throws Exception {
        // Adds the person whose oid update() sets as processor.
        addHenkilo("an-kasittelija", null);
        AnomusDTO anomus = addAnomus("an-approve");
        // Approval carries one right grant and one group grant, with no state or dates set on
        // either.
        UpdateAnomusData update = update(anomus, AnomuksenTila.KASITELTY);
        UpdateMyonnettyKayttooikeusData oikeus = new UpdateMyonnettyKayttooikeusData();
        oikeus.setKayttooikeusId(anomus.getHaettuKayttoOikeus().get(0).getId());
        update.getUpdateMyonnettyKayttooikeus().add(oikeus);
        UpdateMyonnettyKayttooikeusryhmasData ryhmana = new UpdateMyonnettyKayttooikeusryhmasData();
        ryhmana.setKayttooikeusryhmaId(ryhma.getId());
        update.getUpdateMyonnettyKayttooikeusryhmas().add(ryhmana);
        accessRightService.updateAnomus(update);

        AnomusDTO approved = accessRightService.getAnomus(anomus.getId());
        assertEquals(AnomuksenTila.KASITELTY, approved.getAnomuksenTila());
        assertEquals("an-kasittelija", approved.getKasittelijaOid());
        // Approving links the person to the anomus organisation, which addAnomus left unlinked.
        assertEquals("1.2.246.50", approved.getHenkilo().getOrganisaatioHenkilos().get(0).getOrganisaatioOid());
        // The granted right is listed under that organisation as MYONNETTY.
        assertEquals(KayttoOikeudenTila.MYONNETTY,
                accessRightService.listMyonnettyKayttoOikeus("an-approve", "1.2.246.50").get(0).getTila());
        assertEquals(1, accessRightService.listMyonnettyKayttoOikeusRyhmas("an-approve", "1.2.246.50").size());
        // A KASITELTY anomus can no longer change: moving it to HYLATTY throws
        // IllegalAnomusStateException.
        try {
            accessRightService.updateAnomus(update(anomus, AnomuksenTila.HYLATTY));
            fail();
        } catch (IllegalAnomusStateException expected) {
        }
    }

    @Test
    public void rejectingMarksTheAnomusHylatty() throws Exception {
        AnomusDTO anomus = addAnomus("an-reject");
        accessRightService.updateAnomus(update(anomus, AnomuksenTila.HYLATTY));
        assertEquals(AnomuksenTila.HYLATTY, accessRightService.getAnomus(anomus.getId()).getAnomuksenTila());
        // Rejection writes no grants, so the person has none in the anomus organisation.
        assertTrue(accessRightService.listMyonnettyKayttoOikeus("an-reject", "1.2.246.50").isEmpty());
    }
}
