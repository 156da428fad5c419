/*
 * Turns the input of a person-creation call into a new Henkilo entity. copy fills the plain fields
 * and adds nationality and language placeholders that hold only an id; then an oid is generated
 * for the filled person. copy is static so that HenkiloDTOToHenkiloConverter can reuse it.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.business.service.OidGenerationService;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.authentication.service.types.AddHenkiloData;
import fi.vm.sade.authentication.service.types.dto.KansalaisuusDTO;
import fi.vm.sade.authentication.service.types.dto.KielisyysDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

/**
 * A new person gets its oid from OidGenerationService.
 */
@Component
public class AddHenkiloDataToHenkiloConverter implements Converter<AddHenkiloData, Henkilo> {

    /**
     * Spring injects this field, so convert works only on the bean taken from the context. An
     * instance made with new has a null service and fails in convert.
     */
    @Autowired
    private OidGenerationService oidGenerationService;

    @Override
    public Henkilo convert(AddHenkiloData source) {
        Henkilo henkilo = new Henkilo();
        copy(source, henkilo);
        // Runs after copy, so generateOid receives a person whose fields are already set. The
        // entity id stays null because copy does not set it.
        henkilo.setOidHenkilo(oidGenerationService.generateOid(henkilo));
        return henkilo;
    }

    /**
     * Languages and nationalities carry only their ids; the business service reads the stored ones.
     */
    static void copy(AddHenkiloData source, Henkilo henkilo) {
        henkilo.setEtunimet(source.getEtunimet());
        henkilo.setSukunimi(source.getSukunimi());
        henkilo.setKutsumanimi(source.getKutsumanimi());
        henkilo.setHetu(source.getHetu());
        henkilo.setKotikunta(source.getKotikunta());
        henkilo.setSukupuoli(source.getSukupuoli());
        henkilo.setTurvakielto(source.getTurvakielto());
        henkilo.setKayttajatunnus(source.getKayttajatunnus());
        // An empty list adds nothing, while a null list throws NullPointerException when the loop
        // starts.
        for (KansalaisuusDTO k : source.getKansalaisuus()) {
            Kansalaisuus kansalaisuus = new Kansalaisuus();
            // Only the id is set; the code and any other fields stay empty on this placeholder.
            kansalaisuus.setId(k.getId());
            henkilo.addKansalaisuus(kansalaisuus);
        }
        for (KielisyysDTO k : source.getKielisyys()) {
            Kielisyys kielisyys = new Kielisyys();
            kielisyys.setId(k.getId());
            henkilo.addKielisyys(kielisyys);
        }
    }
}
