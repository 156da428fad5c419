/*
 * Contract for henkilo records: adding, updating and listing them, and finding one by an
 * identity-provider entity id and identifier. It also reads reference lists of kansalaisuus and
 * kielisyys values, and links a henkilo to organisaatios or updates one such link.
 */
package fi.vm.sade.authentication.business.service;

import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.HenkiloPagingObject;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;

import java.util.List;

public interface UserManagementBusinessService {

    public Henkilo updateHenkilo(Henkilo henkilo);

    public Henkilo addHenkilo(Henkilo henkilo);

    /**
     * Parameter order is identifier first, then idpEntityId.
     */
    public Henkilo getHenkiloByIDPAndIdentifier(String identifier, String idpEntityId);

    List<Henkilo> listAllHenkilos();

    List<Kansalaisuus> listAllKansalaisuus();

    List<Kielisyys> listAllKielisyys();

    /**
     * The henkilo is named by oid, while the links arrive as OrganisaatioHenkilo objects, and the
     * resulting Henkilo is returned.
     */
    public Henkilo addHenkiloToOrganisaatios(String henkiloOid, List<OrganisaatioHenkilo> organisaatioHenkilo);

    /**
     * listHenkilos is the filtered, paged counterpart to listAllHenkilos.
     */
    public List<Henkilo> listHenkilos(HenkiloSearchObject searchObject, HenkiloPagingObject pagingObject);

    public OrganisaatioHenkilo updateOrganisaatioHenkilo(OrganisaatioHenkilo orgHenkilo);

}
