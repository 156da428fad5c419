package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.service.types.TechnicalAccessRight;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class MyonnettyKayttoOikeusToTechnicalAccessRightConverter implements Converter<MyonnettyKayttoOikeus, TechnicalAccessRight> {

    @Override
    public TechnicalAccessRight convert(MyonnettyKayttoOikeus source) {
        TechnicalAccessRight right = new TechnicalAccessRight();
        right.setOrganisaatioOid(source.getOrganisaatioHenkilo().getOrganisaatioOid());
        right.setPalvelu(source.getKayttoOikeus().getPalvelu().getName());
        right.setRooli(source.getKayttoOikeus().getRooli().getName());
        return right;
    }
}
