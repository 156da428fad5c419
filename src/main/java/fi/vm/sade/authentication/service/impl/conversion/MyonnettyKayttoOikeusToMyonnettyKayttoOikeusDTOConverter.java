/*
 * Converts a single granted right into its DTO. The KayttoOikeus is nested through
 * KayttoOikeusToKayttoOikeusDTOConverter, and the state and both validity dates are copied.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class MyonnettyKayttoOikeusToMyonnettyKayttoOikeusDTOConverter implements Converter<MyonnettyKayttoOikeus, MyonnettyKayttoOikeusDTO> {

    @Override
    public MyonnettyKayttoOikeusDTO convert(MyonnettyKayttoOikeus source) {
        MyonnettyKayttoOikeusDTO dto = new MyonnettyKayttoOikeusDTO();
        dto.setId(source.getId());
        dto.setKayttoOikeus(new KayttoOikeusToKayttoOikeusDTOConverter().convert(source.getKayttoOikeus()));
        // The state crosses enum types by name, so both enums must share constant names. Unlike
        // the group converter, this one copies no syy.
        dto.setTila(KayttoOikeudenTila.valueOf(source.getTila().name()));
        dto.setVoimassaAlkuPvm(source.getVoimassaAlkuPvm());
        dto.setVoimassaLoppuPvm(source.getVoimassaLoppuPvm());
        return dto;
    }
}
