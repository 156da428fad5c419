/*
 * Copies an OrganisaatioHenkilo into a new OrganisaatioHenkiloDTO field by field: id,
 * organisaatioOid, sahkopostiosoite, puhelinnumero, matkapuhelinnumero and tehtavanimike. No value
 * is transformed, so nulls pass through unchanged. Only these six values are carried over, and a
 * null source throws NullPointerException at the first getter.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.dto.OrganisaatioHenkiloDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class OrganisaatioHenkiloToOrganisaatioHenkiloDTOConverter implements Converter<OrganisaatioHenkilo, OrganisaatioHenkiloDTO> {

    @Override
    public OrganisaatioHenkiloDTO convert(OrganisaatioHenkilo source) {
        OrganisaatioHenkiloDTO dto = new OrganisaatioHenkiloDTO();
        dto.setId(source.getId());
        dto.setOrganisaatioOid(source.getOrganisaatioOid());
        dto.setSahkopostiosoite(source.getSahkopostiosoite());
        dto.setPuhelinnumero(source.getPuhelinnumero());
        dto.setMatkapuhelinnumero(source.getMatkapuhelinnumero());
        dto.setTehtavanimike(source.getTehtavanimike());
        return dto;
    }
}
