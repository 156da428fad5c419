/*
 * Copies the id and kieliKoodi of a Kielisyys into a new KielisyysDTO. A null source throws
 * NullPointerException at the first getter call.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.authentication.service.types.dto.KielisyysDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class KielisyysToKielisyysDTOConverter implements Converter<Kielisyys, KielisyysDTO> {

    @Override
    public KielisyysDTO convert(Kielisyys source) {
        KielisyysDTO dto = new KielisyysDTO();
        dto.setId(source.getId());
        dto.setKieliKoodi(source.getKieliKoodi());
        return dto;
    }
}
