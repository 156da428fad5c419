/*
 * Expands one granted right group into flat TechnicalAccessRight entries, one per KayttoOikeus in
 * the group. Each entry is built by the static right helper of
 * MyonnettyKayttoOikeusToTechnicalAccessRightConverter, so both converters produce entries the
 * same way.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.service.types.TechnicalAccessRight;

import java.util.ArrayList;
import java.util.List;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class MyonnettyKayttoOikeusRyhmaToTechnicalAccessRightListConverter implements Converter<MyonnettyKayttoOikeusRyhma, List<TechnicalAccessRight>> {

    /**
     * One right for each right of the granted group, in the group's organisation.
     */
    @Override
    public List<TechnicalAccessRight> convert(MyonnettyKayttoOikeusRyhma source) {
        List<TechnicalAccessRight> rights = new ArrayList<TechnicalAccessRight>();
        for (KayttoOikeus kayttoOikeus : source.getKayttajaRyhma().getKayttoOikeus()) {
            // Every entry gets the same organisation oid. For example, a group holding two rights
            // yields two entries that differ only in service and role name, and a group with no
            // rights yields an empty list.
            rights.add(MyonnettyKayttoOikeusToTechnicalAccessRightConverter.right(
                    source.getOrganisaatioHenkilo().getOrganisaatioOid(), kayttoOikeus));
        }
        return rights;
    }
}
