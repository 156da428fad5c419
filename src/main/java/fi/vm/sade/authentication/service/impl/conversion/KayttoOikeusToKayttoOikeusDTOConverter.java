/*
 * Maps one KayttoOikeus to a KayttoOikeusDTO. The id is copied, and its Rooli and Palvelu go
 * through their own converters, each of which also turns its description into a TextDTO list.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class KayttoOikeusToKayttoOikeusDTOConverter implements Converter<KayttoOikeus, KayttoOikeusDTO> {

    @Override
    public KayttoOikeusDTO convert(KayttoOikeus source) {
        KayttoOikeusDTO dto = new KayttoOikeusDTO();
        dto.setId(source.getId());
        dto.setRooli(new RooliToRooliDTOConverter().convert(source.getRooli()));
        dto.setPalvelu(new PalveluToPalveluDTOConverter().convert(source.getPalvelu()));
        return dto;
    }
}
