/*
 * Exposes Henkilo and OrganisaatioHenkilo management to service callers through
 * UserManagementBusinessService. Each method converts incoming DTOs or request data to model
 * objects, calls the business layer, and converts the returned model back to a DTO. The class
 * holds no state apart from its injected collaborators.
 */
package fi.vm.sade.authentication.service.impl;

import fi.vm.sade.authentication.business.service.UserManagementBusinessService;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.UserManagementService;
import fi.vm.sade.authentication.service.types.AddHenkiloData;
import fi.vm.sade.authentication.service.types.AddHenkiloToOrganisaatiosData;
import fi.vm.sade.authentication.service.types.HenkiloPagingObject;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.authentication.service.types.dto.KansalaisuusDTO;
import fi.vm.sade.authentication.service.types.dto.KielisyysDTO;
import fi.vm.sade.authentication.service.types.dto.OrganisaatioHenkiloDTO;
import fi.vm.sade.generic.service.conversion.SadeConversionService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class UserManagementServiceImpl implements UserManagementService {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserManagementServiceImpl.class);
    
    @Autowired
    private SadeConversionService conversionService;
    
    @Autowired
    private UserManagementBusinessService userManagementBusinessService;
    
    @Override
    public HenkiloDTO updateHenkilo(HenkiloDTO henkilo) {
        // The response is built from what updateHenkilo returns, not echoed from the request DTO.
        Henkilo h = conversionService.convert(henkilo, Henkilo.class);
        return conversionService.convert(userManagementBusinessService.updateHenkilo(h), HenkiloDTO.class);
    }

    @Override
    public List<KansalaisuusDTO> getKansalaisuusList() {
       // Reference data: every Kansalaisuus entry from the business layer, converted to
       // KansalaisuusDTO.
       return conversionService.convertAll(userManagementBusinessService.listAllKansalaisuus(),KansalaisuusDTO.class);
    }

    @Override
    public List<KielisyysDTO> getKielisyysList() {
        return conversionService.convertAll(userManagementBusinessService.listAllKielisyys(), KielisyysDTO.class);
    }

    @Override
    public HenkiloDTO getHenkiloByIDPAndIdentifier(String idp, String identifier) {
        // The person is looked up by the idp and identifier pair, and the found model is converted
        // to HenkiloDTO.
        Henkilo h = userManagementBusinessService.getHenkiloByIDPAndIdentifier(idp, identifier);
        return conversionService.convert(h, HenkiloDTO.class);
    }

    @Override
    public HenkiloDTO addHenkiloToOrganisaatios(String henkiloOid,
            List<AddHenkiloToOrganisaatiosData> organisaatioHenkilos) {
        // Each AddHenkiloToOrganisaatiosData element becomes one OrganisaatioHenkilo model. The
        // result is the person as returned by the business layer after linking, converted to
        // HenkiloDTO.
        List<OrganisaatioHenkilo> ohs = conversionService.convertAll(organisaatioHenkilos,
                OrganisaatioHenkilo.class);
        return conversionService.convert(userManagementBusinessService.addHenkiloToOrganisaatios(henkiloOid, ohs), HenkiloDTO.class);
    }

    @Override
    public HenkiloDTO addHenkilo(AddHenkiloData henkilo) {
        // AddHenkiloData is converted directly into a Henkilo model. The response reflects the
        // person as returned by addHenkilo.
        Henkilo h = conversionService.convert(henkilo, Henkilo.class);
        return conversionService.convert(userManagementBusinessService.addHenkilo(h), HenkiloDTO.class);
    }

    @Override
    public List<HenkiloDTO> listHenkilos(HenkiloSearchObject henkiloSearchObject,
            HenkiloPagingObject henkiloPagingObject) {
        // Search and paging objects pass through unchanged, and only the resulting page of persons
        // is converted.
        return conversionService.convertAll(userManagementBusinessService.listHenkilos(henkiloSearchObject,
                henkiloPagingObject), HenkiloDTO.class);
    }

    @Override
    public OrganisaatioHenkiloDTO updateOrganisaatioHenkilo(OrganisaatioHenkiloDTO organisaatioHenkilo) {
        // Reads inside out: the DTO is converted to a model, updated in the business layer, and
        // the returned entity is converted back to OrganisaatioHenkiloDTO.
        return conversionService.convert(userManagementBusinessService
                .updateOrganisaatioHenkilo(conversionService
                        .convert(organisaatioHenkilo, OrganisaatioHenkilo.class)), OrganisaatioHenkiloDTO.class);
    }

}
