/*
 * Rebuilds an OrganisaatioHenkilo entity from its DTO. The DTO is first run through
 * AddHenkiloToOrganisaatiosDataToOrganisaatioHenkiloConverter, and then the id is added.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.dto.OrganisaatioHenkiloDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class OrganisaatioHenkiloDTOToOrganisaatioHenkiloConverter implements Converter<OrganisaatioHenkiloDTO, OrganisaatioHenkilo> {

    @Override
    public OrganisaatioHenkilo convert(OrganisaatioHenkiloDTO source) {
        OrganisaatioHenkilo organisaatioHenkilo = new AddHenkiloToOrganisaatiosDataToOrganisaatioHenkiloConverter()
                .convert(source);
        // Set after the delegate returns, so the DTO's id replaces anything the delegate assigned;
        // a null id stays null.
        organisaatioHenkilo.setId(source.getId());
        return organisaatioHenkilo;
    }
}
