/*
 * Maps an Anomus to the summary SimpleAnomusDTO used in listings: the id, the applicant's oid and
 * names, the organisation, the application date, the state and the type. It leaves out the rights
 * lists that AnomusToAnomusDTOConverter adds.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Anomus;
import fi.vm.sade.authentication.service.types.dto.AnomuksenTila;
import fi.vm.sade.authentication.service.types.dto.AnomusTyyppi;
import fi.vm.sade.authentication.service.types.dto.SimpleAnomusDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class AnomusToSimpleAnomusDTOConverter implements Converter<Anomus, SimpleAnomusDTO> {

    @Override
    public SimpleAnomusDTO convert(Anomus source) {
        SimpleAnomusDTO dto = new SimpleAnomusDTO();
        dto.setId(source.getId());
        // Applicant fields are read straight from the person, so an Anomus without one throws
        // NullPointerException.
        dto.setHenkiloOid(source.getHenkilo().getOidHenkilo());
        dto.setEtunimet(source.getHenkilo().getEtunimet());
        dto.setSukunimi(source.getHenkilo().getSukunimi());
        dto.setOrganisaatioOid(source.getOrganisaatioOid());
        dto.setAnottuPvm(source.getAnottuPvm());
        // Enums are matched by constant name, as in the full converter.
        dto.setAnomuksenTila(AnomuksenTila.valueOf(source.getAnomuksenTila().name()));
        dto.setAnomusTyyppi(AnomusTyyppi.valueOf(source.getAnomusTyyppi().name()));
        return dto;
    }
}
