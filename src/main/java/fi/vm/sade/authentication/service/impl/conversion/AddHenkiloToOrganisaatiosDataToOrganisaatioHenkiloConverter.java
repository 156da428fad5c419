/*
 * Builds a new, unsaved OrganisaatioHenkilo from one entry of an add-to-organisations request. It
 * copies the organisation oid and the contact and job fields.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.AddHenkiloToOrganisaatiosData;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class AddHenkiloToOrganisaatiosDataToOrganisaatioHenkiloConverter implements Converter<AddHenkiloToOrganisaatiosData, OrganisaatioHenkilo> {

    @Override
    public OrganisaatioHenkilo convert(AddHenkiloToOrganisaatiosData source) {
        // Neither id nor henkilo is set. The link stays apart from any person until setHenkilo is
        // called, which also registers it on that person.
        OrganisaatioHenkilo organisaatioHenkilo = new OrganisaatioHenkilo();
        organisaatioHenkilo.setOrganisaatioOid(source.getOrganisaatioOid());
        organisaatioHenkilo.setSahkopostiosoite(source.getSahkopostiosoite());
        organisaatioHenkilo.setPuhelinnumero(source.getPuhelinnumero());
        organisaatioHenkilo.setMatkapuhelinnumero(source.getMatkapuhelinnumero());
        organisaatioHenkilo.setTehtavanimike(source.getTehtavanimike());
        return organisaatioHenkilo;
    }
}
