/*
 * Turns a granted right into a TechnicalAccessRight made of the organisation oid of its
 * OrganisaatioHenkilo plus the Palvelu and Rooli names. The list converter for granted groups
 * reuses the same static helper.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.service.types.TechnicalAccessRight;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class MyonnettyKayttoOikeusToTechnicalAccessRightConverter implements Converter<MyonnettyKayttoOikeus, TechnicalAccessRight> {

    @Override
    public TechnicalAccessRight convert(MyonnettyKayttoOikeus source) {
        return right(source.getOrganisaatioHenkilo().getOrganisaatioOid(), source.getKayttoOikeus());
    }

    /**
     * Package-private so the group-list converter can call it. It stores the names of Palvelu and
     * Rooli, not their ids or DTOs.
     */
    static TechnicalAccessRight right(String organisaatioOid, KayttoOikeus kayttoOikeus) {
        TechnicalAccessRight right = new TechnicalAccessRight();
        right.setOrganisaatioOid(organisaatioOid);
        right.setPalvelu(kayttoOikeus.getPalvelu().getName());
        right.setRooli(kayttoOikeus.getRooli().getName());
        return right;
    }
}
