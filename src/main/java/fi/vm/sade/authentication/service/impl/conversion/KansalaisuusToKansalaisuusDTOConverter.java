/*
 * Maps a nationality entity to its DTO, copying only the id and the nationality code.
 * AddHenkiloDataToHenkiloConverter goes the other way, using the id alone.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.authentication.service.types.dto.KansalaisuusDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class KansalaisuusToKansalaisuusDTOConverter implements Converter<Kansalaisuus, KansalaisuusDTO> {

    @Override
    public KansalaisuusDTO convert(Kansalaisuus source) {
        KansalaisuusDTO dto = new KansalaisuusDTO();
        dto.setId(source.getId());
        dto.setKansalaisuusKoodi(source.getKansalaisuusKoodi());
        return dto;
    }
}
