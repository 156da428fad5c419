/*
 * SOAP contract for people and their links to organisations: it creates, updates and pages through
 * people, looks them up by identity provider and identifier, and attaches them to organisations.
 * Inputs use dedicated types such as AddHenkiloData, and people come back as HenkiloDTO, the shape
 * HenkiloToHenkiloDTOConverter fills.
 */
package fi.vm.sade.authentication.service;

import fi.vm.sade.authentication.service.types.AddHenkiloData;
import fi.vm.sade.authentication.service.types.AddHenkiloToOrganisaatiosData;
import fi.vm.sade.authentication.service.types.HenkiloPagingObject;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.KansalaisuusDTO;
import fi.vm.sade.authentication.service.types.dto.KielisyysDTO;
import fi.vm.sade.authentication.service.types.dto.OrganisaatioHenkiloDTO;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface UserManagementService {

    HenkiloDTO updateHenkilo(@WebParam(name = "henkilo") HenkiloDTO henkilo);

    /**
     * These two calls take no arguments and return the nationality and language lists as DTOs.
     */
    List<KansalaisuusDTO> getKansalaisuusList();

    List<KielisyysDTO> getKielisyysList();

    HenkiloDTO getHenkiloByIDPAndIdentifier(@WebParam(name = "idp") String idp,
            @WebParam(name = "identifier") String identifier);

    /**
     * The person is named by oid. Each list item carries the fields that
     * AddHenkiloToOrganisaatiosDataToOrganisaatioHenkiloConverter copies into one
     * OrganisaatioHenkilo.
     */
    HenkiloDTO addHenkiloToOrganisaatios(@WebParam(name = "henkiloOid") String henkiloOid,
            @WebParam(name = "organisaatioHenkilos") List<AddHenkiloToOrganisaatiosData> organisaatioHenkilos);

    HenkiloDTO addHenkilo(@WebParam(name = "henkilo") AddHenkiloData henkilo);

    List<HenkiloDTO> listHenkilos(@WebParam(name = "henkiloSearchObject") HenkiloSearchObject henkiloSearchObject,
            @WebParam(name = "henkiloPagingObject") HenkiloPagingObject henkiloPagingObject);

    /**
     * Returns the OrganisaatioHenkilo as a DTO after the update.
     */
    OrganisaatioHenkiloDTO updateOrganisaatioHenkilo(
            @WebParam(name = "organisaatioHenkilo") OrganisaatioHenkiloDTO organisaatioHenkilo);
}
