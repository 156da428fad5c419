/*
 * Exercises the access right service through the Spring context from ServiceTestBase, against
 * roolis and palvelus that already exist, such as READ and HENKILOHALLINTA. Groups are built with
 * addRyhma. The tests check that an equal rooli and palvelu pair yields one shared right, that an
 * update replaces a group's name and rights, and that granting the same right or group twice to
 * one person and organisation updates one record. Each test uses its own "ar-" names, and shared
 * listings are checked only with lower bounds.
 */
package fi.vm.sade.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.RooliDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.ws.Holder;

import org.junit.Test;

public class AccessRightServiceTest extends ServiceTestBase {

    @Test
    public void roolisAndPalvelusComeWithTheirDescriptions() {
        // get() throws if no rooli named READ exists, so this also checks that the existing roolis
        // are in place.
        RooliDTO read = accessRightService.listRoolis().stream().filter(r -> r.getName().equals("READ")).findFirst().get();
        assertTrue(read.getDescription().stream().anyMatch(t -> t.getLang().equals("fi") && t.getText().equals("Lukuoikeus")));
        // Null is passed as the filter; HENKILOHALLINTA must still be among the results, with
        // exactly two description texts.
        assertTrue(accessRightService.listPalvelus(null).stream().anyMatch(p -> p.getName().equals("HENKILOHALLINTA")
                && p.getDescription().size() == 2));
    }

    @Test
    public void addKayttoOikeusRyhmaReusesOrCreatesRightsByRooliAndPalvelu() {
        KayttoOikeusRyhmaDTO first = addRyhma("ar-first", "READ", "ORGANISAATIOHALLINTA");
        // second repeats first's READ and ORGANISAATIOHALLINTA pair and adds one new pair, so it
        // should hold two rights, one of them carrying first's right id.
        KayttoOikeusRyhmaDTO second = addRyhma("ar-second", "READ_UPDATE", "HENKILOHALLINTA", "READ", "ORGANISAATIOHALLINTA");
        assertNotNull(second.getId());
        assertEquals(2, second.getKayttoOikeus().size());
        // first holds a single right, so index 0 is its READ and ORGANISAATIOHALLINTA right.
        Long reused = first.getKayttoOikeus().get(0).getId();
        assertTrue(second.getKayttoOikeus().stream().anyMatch(k -> k.getId().equals(reused)));

        // Looking the right up by id must return it with its palvelu filled in, not just the id.
        List<KayttoOikeusDTO> byId = accessRightService.listKayttooikeus(Collections.singletonList(reused));
        assertEquals("ORGANISAATIOHALLINTA", byId.get(0).getPalvelu().getName());
        // Null lists all rights; at least the two made above exist, and other tests may have added
        // more.
        assertTrue(accessRightService.listKayttooikeus(null).size() >= 2);
        assertEquals("ar-second", accessRightService.listKayttoOikeusRyhmas(Arrays.asList(second.getId())).get(0).getName());
        assertTrue(accessRightService.listKayttoOikeusRyhmas(null).size() >= 2);
    }

    @Test
    public void updateKayttoOikeusRyhmaChangesTheStoredGroup() {
        KayttoOikeusRyhmaDTO ryhma = addRyhma("ar-update", "READ", "ORGANISAATIOHALLINTA");
        // changed is a fresh group with the stored id but a different rooli, so the update must
        // swap the right rather than add one; the size check below confirms that only one right
        // remains.
        KayttoOikeusRyhmaDTO changed = ryhma("ar-updated", "READ_UPDATE", "ORGANISAATIOHALLINTA");
        changed.setId(ryhma.getId());
        Holder<KayttoOikeusRyhmaDTO> holder = new Holder<KayttoOikeusRyhmaDTO>(changed);
        accessRightService.updateKayttoOikeusRyhma(holder);
        // The service may replace the holder's value; the test only checks that the new name comes
        // back in it.
        assertEquals("ar-updated", holder.value.getName());

        KayttoOikeusRyhmaDTO stored = accessRightService.listKayttoOikeusRyhmas(Arrays.asList(ryhma.getId())).get(0);
        assertEquals("ar-updated", stored.getName());
        assertEquals("READ_UPDATE", stored.getKayttoOikeus().get(0).getRooli().getName());
        assertEquals(1, stored.getKayttoOikeus().size());
    }

    @Test
    public void aSecondGrantOfTheSameRightChangesTheFirst() throws Exception {
        // Links the person to the organisation that the grants below are made in.
        addHenkilo("ar-grant", "1.2.246.40");
        KayttoOikeusRyhmaDTO ryhma = addRyhma("ar-grant", "READ", "HENKILOHALLINTA");
        UpdateMyonnettyKayttooikeusData oikeus = new UpdateMyonnettyKayttooikeusData();
        oikeus.setKayttooikeusId(ryhma.getKayttoOikeus().get(0).getId());
        // Sent as SULJETTU, yet the first pass expects MYONNETTY: a new grant comes out MYONNETTY,
        // and only a repeat takes the state that is sent.
        oikeus.setTila(KayttoOikeudenTila.SULJETTU);
        UpdateMyonnettyKayttooikeusryhmasData ryhmana = new UpdateMyonnettyKayttooikeusryhmasData();
        ryhmana.setKayttooikeusryhmaId(ryhma.getId());
        ryhmana.setTila(KayttoOikeudenTila.SULJETTU);
        ryhmana.setSyy("uusi");

        // Two passes with the same ids, person and organisation. The first pass creates each
        // grant; the second must update that same record.
        for (int i = 0; i < 2; i++) {
            accessRightService.updateMyonnettyKayttooikeus(Arrays.asList(oikeus), "ar-grant", "1.2.246.40");
            accessRightService.updateMyonnettyKayttooikeusryhmas(Arrays.asList(ryhmana), "ar-grant", "1.2.246.40");
            List<MyonnettyKayttoOikeusDTO> oikeudet = accessRightService.listMyonnettyKayttoOikeus("ar-grant", "1.2.246.40");
            List<MyonnettyKayttoOikeusRyhmaDTO> ryhmat = accessRightService.listMyonnettyKayttoOikeusRyhmas("ar-grant",
                    "1.2.246.40");
            // Still one of each after the second pass, so the repeat changed the existing record
            // instead of adding one.
            assertEquals(1, oikeudet.size());
            assertEquals(1, ryhmat.size());
            KayttoOikeudenTila expected = i == 0 ? KayttoOikeudenTila.MYONNETTY : KayttoOikeudenTila.SULJETTU;
            assertEquals(expected, oikeudet.get(0).getTila());
            assertEquals(expected, ryhmat.get(0).getTila());
            assertEquals("HENKILOHALLINTA", oikeudet.get(0).getKayttoOikeus().getPalvelu().getName());
            // The reason read back is the one sent in this pass: uusi on the first, suljettu on
            // the second.
            assertEquals(ryhmana.getSyy(), ryhmat.get(0).getSyy());
            // These changes only take effect in the second pass; the passed end date must still
            // leave the right listed.
            oikeus.setVoimassaLoppuPvm(daysFromNow(-1));
            ryhmana.setSyy("suljettu");
        }
        // The end date sent in the second pass is stored and returned.
        assertNotNull(accessRightService.listMyonnettyKayttoOikeus("ar-grant", "1.2.246.40").get(0).getVoimassaLoppuPvm());
        // Grants belong to one organisation, so a different organisation oid lists none.
        assertTrue(accessRightService.listMyonnettyKayttoOikeus("ar-grant", "1.2.246.41").isEmpty());
    }
}
