/*
 * Rebuilds a Henkilo entity from a HenkiloDTO. It keeps the id and oid, shares the field copying
 * with the creation path, and converts and adds each organisation link.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.OrganisaatioHenkiloDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class HenkiloDTOToHenkiloConverter implements Converter<HenkiloDTO, Henkilo> {

    @Override
    public Henkilo convert(HenkiloDTO source) {
        Henkilo henkilo = new Henkilo();
        // Unlike the creation path, the existing id and oid are kept and no new oid is generated.
        henkilo.setId(source.getId());
        henkilo.setOidHenkilo(source.getOidHenkilo());
        // Accepts the DTO because HenkiloDTO is an AddHenkiloData. Nationalities and languages
        // therefore arrive as placeholders that hold only an id.
        AddHenkiloDataToHenkiloConverter.copy(source, henkilo);
        for (OrganisaatioHenkiloDTO o : source.getOrganisaatioHenkilos()) {
            henkilo.addOrganisaatioHenkilo(new OrganisaatioHenkiloDTOToOrganisaatioHenkiloConverter().convert(o));
        }
        return henkilo;
    }
}
