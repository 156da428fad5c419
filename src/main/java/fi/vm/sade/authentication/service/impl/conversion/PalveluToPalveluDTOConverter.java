/*
 * Converts a Palvelu to a PalveluDTO, copying id and name and turning its description into a
 * TextDTO list.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Palvelu;
import fi.vm.sade.authentication.service.types.dto.PalveluDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class PalveluToPalveluDTOConverter implements Converter<Palvelu, PalveluDTO> {

    @Override
    public PalveluDTO convert(Palvelu source) {
        PalveluDTO dto = new PalveluDTO();
        dto.setId(source.getId());
        dto.setName(source.getName());
        // A missing description yields an empty list, not null, because the TextGroup converter
        // checks for null.
        dto.setDescription(new TextGroupToTextDTOListConverter().convert(source.getDescription()));
        return dto;
    }
}
