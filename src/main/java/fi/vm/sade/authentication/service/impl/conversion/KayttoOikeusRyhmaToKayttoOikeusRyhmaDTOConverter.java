/*
 * Builds a KayttoOikeusRyhmaDTO from a KayttoOikeusRyhma. The id and name are copied, the
 * description TextGroup becomes a TextDTO list, and each contained KayttoOikeus is converted
 * through KayttoOikeusToKayttoOikeusDTOConverter.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter implements Converter<KayttoOikeusRyhma, KayttoOikeusRyhmaDTO> {

    @Override
    public KayttoOikeusRyhmaDTO convert(KayttoOikeusRyhma source) {
        KayttoOikeusRyhmaDTO dto = new KayttoOikeusRyhmaDTO();
        dto.setId(source.getId());
        dto.setName(source.getName());
        dto.setDescription(new TextGroupToTextDTOListConverter().convert(source.getDescription()));
        // Entries are appended to the list the DTO returns, in the source collection's iteration
        // order. A fresh nested converter is created for every element.
        for (KayttoOikeus kayttoOikeus : source.getKayttoOikeus()) {
            dto.getKayttoOikeus().add(new KayttoOikeusToKayttoOikeusDTOConverter().convert(kayttoOikeus));
        }
        return dto;
    }
}
