/*
 * Converts a granted right group into its DTO. The group itself goes through
 * KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter, while the state, both validity dates and the
 * syy text are copied across unchanged.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusRyhmaDTO;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class MyonnettyKayttoOikeusRyhmaToMyonnettyKayttoOikeusRyhmaDTOConverter implements Converter<MyonnettyKayttoOikeusRyhma, MyonnettyKayttoOikeusRyhmaDTO> {

    @Override
    public MyonnettyKayttoOikeusRyhmaDTO convert(MyonnettyKayttoOikeusRyhma source) {
        MyonnettyKayttoOikeusRyhmaDTO dto = new MyonnettyKayttoOikeusRyhmaDTO();
        dto.setId(source.getId());
        dto.setKayttoOikeusRyhma(new KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter().convert(source.getKayttajaRyhma()));
        // The state is mapped by constant name, so a model state X becomes KayttoOikeudenTila.X. A
        // name missing from KayttoOikeudenTila makes valueOf throw IllegalArgumentException, and a
        // null state throws NullPointerException.
        dto.setTila(KayttoOikeudenTila.valueOf(source.getTila().name()));
        dto.setVoimassaAlkuPvm(source.getVoimassaAlkuPvm());
        dto.setVoimassaLoppuPvm(source.getVoimassaLoppuPvm());
        dto.setSyy(source.getSyy());
        return dto;
    }
}
