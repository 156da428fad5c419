/*
 * Exposes Anomus, Palvelus, granted-right, right-group and role operations as a service interface
 * by delegating each call to AccessRightManagementBusinessService. Read methods take the business
 * layer's model objects and turn them into DTOs through the shared conversion service. Most write
 * methods pass the request data to the business layer unchanged. The two right-group mutations
 * instead use their own converters in both directions and write the result back into the caller's
 * Holder. The class keeps no state beyond its two injected collaborators, so its calls need no
 * particular order.
 */
package fi.vm.sade.authentication.service.impl;

import fi.vm.sade.authentication.business.service.AccessRightManagementBusinessService;
import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.authentication.service.AccessRightService;
import fi.vm.sade.authentication.service.GenericFault;
import fi.vm.sade.authentication.service.impl.conversion.KayttoOikeusRyhmaDTOToKayttoOikeusRyhmaConverter;
import fi.vm.sade.authentication.service.impl.conversion.KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter;
import fi.vm.sade.authentication.service.types.AnomusData;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.authentication.service.types.UpdateAnomusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;
import fi.vm.sade.authentication.service.types.dto.AnomuksenTila;
import fi.vm.sade.authentication.service.types.dto.AnomusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.PalveluDTO;
import fi.vm.sade.authentication.service.types.dto.RooliDTO;
import fi.vm.sade.authentication.service.types.dto.SimpleAnomusDTO;
import fi.vm.sade.generic.service.conversion.SadeConversionService;

import java.util.List;

import javax.jws.WebParam;
import javax.xml.ws.Holder;

import org.springframework.beans.factory.annotation.Autowired;

public class AccessRightServiceImpl implements AccessRightService {

    /**
     * Injected by Spring; handles the single and list conversions here, but not the right-group
     * create and update paths, which build their own converters.
     */
    @Autowired
    private SadeConversionService conversionService;

    @Autowired
    private AccessRightManagementBusinessService accessRightManagementBusinessService;

    /**
     * Fetches the model entity by id from the business layer and converts it to AnomusDTO in one
     * step.
     */
    @Override
    public AnomusDTO getAnomus(Long id) throws GenericFault {
        return conversionService.convert(accessRightManagementBusinessService.getAnomus(id), AnomusDTO.class);
    }

    @Override
    public void updateAnomus(UpdateAnomusData anomus) throws GenericFault {
        // Dispatches on the requested state: KASITELTY approves and HYLATTY rejects. Any other
        // state, including a null one, falls through without a business call and without an error.
        if (AnomuksenTila.KASITELTY == anomus.getState()) {
            accessRightManagementBusinessService.approveAnomus(anomus);
        } else if (AnomuksenTila.HYLATTY == anomus.getState()) {
            accessRightManagementBusinessService.rejectAnomus(anomus);
        }
    }

    @Override
    public void addAnomus(AnomusData anomus) throws GenericFault {
        // The request data is handed to the business layer as received, with no conversion here.
        accessRightManagementBusinessService.createAnomus(anomus);
    }

    @Override
    public List<PalveluDTO> listPalvelus(@WebParam(name = "parent", targetNamespace = "") List<PalveluDTO> parent) {
        // Returns the business layer's full Palvelus listing, converted element by element to
        // PalveluDTO.
        return conversionService.convertAll(accessRightManagementBusinessService.listPalvelus(), PalveluDTO.class);
    }

    @Override
    public List<MyonnettyKayttoOikeusDTO> listMyonnettyKayttoOikeus(String henkiloOid, String organisaatioOid) {
        // Granted rights are selected in the business layer by both henkiloOid and
        // organisaatioOid, then converted to DTOs.
        return conversionService.convertAll(accessRightManagementBusinessService
                .listMyonnettyKayttoOikeusByHenkiloAndOrganisaatio(henkiloOid, organisaatioOid),
                MyonnettyKayttoOikeusDTO.class);
    }

    @Override
    public List<MyonnettyKayttoOikeusRyhmaDTO> listMyonnettyKayttoOikeusRyhmas(String henkiloOid,
            String organisaatioOid) {
        return conversionService.convertAll(accessRightManagementBusinessService
                .listMyonnettyKayttoOikeusRyhmaByHenkiloAndOrganisaatio(henkiloOid, organisaatioOid),
                MyonnettyKayttoOikeusRyhmaDTO.class);
    }

    @Override
    public List<KayttoOikeusDTO> listKayttooikeus(List<Long> kayttoOikeusId) {
        // The id list is passed through unchanged, so any filtering by id happens in the business
        // layer.
        return conversionService.convertAll(accessRightManagementBusinessService.listKayttoOikeus(kayttoOikeusId),
                KayttoOikeusDTO.class);
    }

    @Override
    public List<KayttoOikeusRyhmaDTO> listKayttoOikeusRyhmas(List<Long> kayttoOikeusRyhmaId) {
        return conversionService.convertAll(
                accessRightManagementBusinessService.listKayttoOikeusRyhmas(kayttoOikeusRyhmaId),
                KayttoOikeusRyhmaDTO.class);
    }

    @Override
    public void updateKayttoOikeusRyhma(
            @WebParam(mode = WebParam.Mode.INOUT, name = "kayttoOikeusRyhma", targetNamespace = "") Holder<KayttoOikeusRyhmaDTO> kayttoOikeusRyhma) {
        // INOUT Holder round trip: the incoming DTO is converted to a model, updated through the
        // business layer, and the entity that call returns is converted back into holder.value.
        // Reassigning ryhma means the caller sees what the business layer returned rather than its
        // own input.
        KayttoOikeusRyhma ryhma = new KayttoOikeusRyhmaDTOToKayttoOikeusRyhmaConverter().convert(kayttoOikeusRyhma.value);
        ryhma = accessRightManagementBusinessService.updateKayttoOikeusRyhma(ryhma);
        kayttoOikeusRyhma.value = new KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter().convert(ryhma);
    }

    @Override
    public void addKayttoOikeusRyhma(
            @WebParam(mode = WebParam.Mode.INOUT, name = "kayttoOikeusRyhma", targetNamespace = "") Holder<KayttoOikeusRyhmaDTO> kayttoOikeusRyhma) {
        // Same round trip as the update. The caller's holder ends up holding the created entity as
        // returned by createKayttoOikeusRyhma, not the DTO it sent.
        KayttoOikeusRyhma ryhma = new KayttoOikeusRyhmaDTOToKayttoOikeusRyhmaConverter().convert(kayttoOikeusRyhma.value);
        ryhma = accessRightManagementBusinessService.createKayttoOikeusRyhma(ryhma);
        kayttoOikeusRyhma.value = new KayttoOikeusRyhmaToKayttoOikeusRyhmaDTOConverter().convert(ryhma);
    }

    @Override
    public List<SimpleAnomusDTO> listSimpleAnomus(AnomusSearchObject anomusSearchObject,
            AnomusPagingObject anomusPagingObject) {
        // Uses the same search and paging inputs as listAnomus but converts to the lighter
        // SimpleAnomusDTO.
        return conversionService.convertAll(
                accessRightManagementBusinessService.listSimpleAnomus(anomusSearchObject, anomusPagingObject),
                SimpleAnomusDTO.class);
    }

    @Override
    public List<AnomusDTO> listAnomus(AnomusSearchObject anomusSearchObject, AnomusPagingObject anomusPagingObject) {
        return conversionService.convertAll(
                accessRightManagementBusinessService.listAnomus(anomusSearchObject, anomusPagingObject),
                AnomusDTO.class);
    }

    @Override
    public void updateMyonnettyKayttooikeusryhmas(List<UpdateMyonnettyKayttooikeusryhmasData> updateData,
            String henkiloOid, String organisaatioOid) throws GenericFault {
        // The argument order differs from this method's signature: the business call takes
        // henkiloOid and organisaatioOid first and the update list last.
        accessRightManagementBusinessService.updateKayttooikeusryhmasForOrganisaatioHenkilo(henkiloOid,
                organisaatioOid, updateData);
    }

    @Override
    public void updateMyonnettyKayttooikeus(List<UpdateMyonnettyKayttooikeusData> updateData, String henkiloOid,
            String organisaatioOid) throws GenericFault {
        // Same reordering as above. Note that this business method name spells
        // "forOrganisaatioHenkilo" with a lowercase "for".
        accessRightManagementBusinessService.updateKayttooikeusforOrganisaatioHenkilo(henkiloOid, organisaatioOid,
                updateData);
    }

    @Override
    public List<RooliDTO> listRoolis() {
        // Lists every role from the business layer as RooliDTO.
        return conversionService.convertAll(accessRightManagementBusinessService.listRoolis(), RooliDTO.class);
    }

}
