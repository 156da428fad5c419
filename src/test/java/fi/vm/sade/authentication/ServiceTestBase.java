/*
 * Base for the service tests: a Spring JUnit runner loads security-context.xml and injects the
 * four service interfaces, and the helpers build test data through those same services. addHenkilo
 * creates a person and, given an organisation oid, links them to it. ryhma builds an unsaved group
 * from rooli and palvelu name pairs, and addRyhma stores it and returns what the service puts
 * back.
 */
package fi.vm.sade.authentication;

import fi.vm.sade.authentication.service.AccessRightService;
import fi.vm.sade.authentication.service.AuthenticationService;
import fi.vm.sade.authentication.service.AuthorizationService;
import fi.vm.sade.authentication.service.UserManagementService;
import fi.vm.sade.authentication.service.types.AddHenkiloData;
import fi.vm.sade.authentication.service.types.AddHenkiloToOrganisaatiosData;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.PalveluDTO;
import fi.vm.sade.authentication.service.types.dto.RooliDTO;

import java.util.Collections;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The web app's own Spring context, with the four services as the endpoints publish them.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:security-context.xml")
public abstract class ServiceTestBase {

    @Autowired
    protected UserManagementService userManagementService;
    @Autowired
    protected AuthenticationService authenticationService;
    @Autowired
    protected AccessRightService accessRightService;
    @Autowired
    protected AuthorizationService authorizationService;

    protected HenkiloDTO addHenkilo(String kayttajatunnus, String organisaatioOid) {
        AddHenkiloData data = new AddHenkiloData();
        data.setEtunimet("Testi");
        data.setSukunimi("Henkilo " + kayttajatunnus);
        data.setKayttajatunnus(kayttajatunnus);
        HenkiloDTO henkilo = userManagementService.addHenkilo(data);
        // Without an organisation, the person is returned as created; with one, the result of
        // addHenkiloToOrganisaatios is returned instead.
        if (organisaatioOid == null) {
            return henkilo;
        }
        AddHenkiloToOrganisaatiosData link = new AddHenkiloToOrganisaatiosData();
        link.setOrganisaatioOid(organisaatioOid);
        // The email is the username followed by a fixed domain.
        link.setSahkopostiosoite(kayttajatunnus + "@example.fi");
        return userManagementService.addHenkiloToOrganisaatios(henkilo.getOidHenkilo(), Collections.singletonList(link));
    }

    /**
     * Rights are given as pairs of rooli and palvelu names.
     */
    protected static KayttoOikeusRyhmaDTO ryhma(String name, String... rooliAndPalvelu) {
        KayttoOikeusRyhmaDTO ryhma = new KayttoOikeusRyhmaDTO();
        ryhma.setName(name);
        // Steps through the names two at a time; an odd count throws
        // ArrayIndexOutOfBoundsException on the last rooli. For ("g", "READ", "HENKILOHALLINTA")
        // one right is added.
        for (int i = 0; i < rooliAndPalvelu.length; i += 2) {
            KayttoOikeusDTO kayttoOikeus = new KayttoOikeusDTO();
            // Only names are set, no ids; the stored ids come back through addRyhma.
            kayttoOikeus.setRooli(new RooliDTO());
            kayttoOikeus.getRooli().setName(rooliAndPalvelu[i]);
            kayttoOikeus.setPalvelu(new PalveluDTO());
            kayttoOikeus.getPalvelu().setName(rooliAndPalvelu[i + 1]);
            ryhma.getKayttoOikeus().add(kayttoOikeus);
        }
        return ryhma;
    }

    protected KayttoOikeusRyhmaDTO addRyhma(String name, String... rooliAndPalvelu) {
        // The service hands the stored group back through the Holder, including the ids the tests
        // then use.
        Holder<KayttoOikeusRyhmaDTO> holder = new Holder<KayttoOikeusRyhmaDTO>(ryhma(name, rooliAndPalvelu));
        accessRightService.addKayttoOikeusRyhma(holder);
        return holder.value;
    }

    /**
     * Shifts the current date and time by the given days, negative for the past; -1 gives the same
     * time yesterday, which the tests use as a passed end date.
     */
    protected static XMLGregorianCalendar daysFromNow(int days) throws Exception {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(GregorianCalendar.DAY_OF_MONTH, days);
        // DatatypeFactory.newInstance can throw DatatypeConfigurationException, which is why the
        // method declares throws Exception.
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
    }
}
