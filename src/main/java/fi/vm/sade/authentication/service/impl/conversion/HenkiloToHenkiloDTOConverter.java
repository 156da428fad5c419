/*
 * Maps a Henkilo entity to a HenkiloDTO. Plain fields are copied one by one, and nationalities,
 * languages and organisation links each go through their own converter into the DTO's lists.
 * AnomusToAnomusDTOConverter uses it for the applicant.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class HenkiloToHenkiloDTOConverter implements Converter<Henkilo, HenkiloDTO> {

    @Override
    public HenkiloDTO convert(Henkilo source) {
        HenkiloDTO dto = new HenkiloDTO();
        // Both the id and the oid are copied, so HenkiloDTOToHenkiloConverter can rebuild an
        // entity with the same identity.
        dto.setId(source.getId());
        dto.setOidHenkilo(source.getOidHenkilo());
        dto.setEtunimet(source.getEtunimet());
        dto.setSukunimi(source.getSukunimi());
        dto.setKutsumanimi(source.getKutsumanimi());
        dto.setHetu(source.getHetu());
        dto.setKotikunta(source.getKotikunta());
        dto.setSukupuoli(source.getSukupuoli());
        dto.setTurvakielto(source.getTurvakielto());
        dto.setKayttajatunnus(source.getKayttajatunnus());
        for (Kansalaisuus k : source.getKansalaisuus()) {
            dto.getKansalaisuus().add(new KansalaisuusToKansalaisuusDTOConverter().convert(k));
        }
        for (Kielisyys k : source.getKielisyys()) {
            dto.getKielisyys().add(new KielisyysToKielisyysDTOConverter().convert(k));
        }
        // Appends to the lists of a DTO created fresh in this call. For example, a person with two
        // organisation links yields exactly two entries.
        for (OrganisaatioHenkilo o : source.getOrganisaatioHenkilos()) {
            dto.getOrganisaatioHenkilos().add(new OrganisaatioHenkiloToOrganisaatioHenkiloDTOConverter().convert(o));
        }
        return dto;
    }
}
