/*
 * Converts a Rooli to a RooliDTO the same way the Palvelu converter works: id and name are copied,
 * and the description is expanded into TextDTO entries.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Rooli;
import fi.vm.sade.authentication.service.types.dto.RooliDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class RooliToRooliDTOConverter implements Converter<Rooli, RooliDTO> {

    @Override
    public RooliDTO convert(Rooli source) {
        RooliDTO dto = new RooliDTO();
        dto.setId(source.getId());
        dto.setName(source.getName());
        // A null description gives an empty list.
        dto.setDescription(new TextGroupToTextDTOListConverter().convert(source.getDescription()));
        return dto;
    }
}
