/*
 * SOAP contract for access-right applications (anomus), services, roles, right groups and the
 * rights granted to a person in an organisation. Read calls return DTOs of the kinds the
 * conversion package builds. Write calls take dedicated input types, and some report failure as
 * GenericFault. Adding or updating a group passes the DTO in and out through a Holder, so the
 * service can hand back a changed DTO in the same parameter.
 */
package fi.vm.sade.authentication.service;

import fi.vm.sade.authentication.service.types.AnomusData;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.authentication.service.types.UpdateAnomusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;
import fi.vm.sade.authentication.service.types.dto.AnomusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.KayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusDTO;
import fi.vm.sade.authentication.service.types.dto.MyonnettyKayttoOikeusRyhmaDTO;
import fi.vm.sade.authentication.service.types.dto.PalveluDTO;
import fi.vm.sade.authentication.service.types.dto.RooliDTO;
import fi.vm.sade.authentication.service.types.dto.SimpleAnomusDTO;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.Holder;

@WebService
public interface AccessRightService {

    /**
     * One of the few calls that declares GenericFault. Listing calls declare no checked fault, so
     * any error in them reaches the caller as an ordinary SOAP fault.
     */
    AnomusDTO getAnomus(@WebParam(name = "id") Long id) throws GenericFault;

    void updateAnomus(@WebParam(name = "anomus") UpdateAnomusData anomus) throws GenericFault;

    void addAnomus(@WebParam(name = "anomus") AnomusData anomus) throws GenericFault;

    /**
     * The empty targetNamespace puts the parent element outside the service namespace in the XML
     * messages.
     */
    List<PalveluDTO> listPalvelus(@WebParam(name = "parent", targetNamespace = "") List<PalveluDTO> parent);

    List<MyonnettyKayttoOikeusDTO> listMyonnettyKayttoOikeus(@WebParam(name = "henkiloOid") String henkiloOid,
            @WebParam(name = "organisaatioOid") String organisaatioOid);

    List<MyonnettyKayttoOikeusRyhmaDTO> listMyonnettyKayttoOikeusRyhmas(
            @WebParam(name = "henkiloOid") String henkiloOid,
            @WebParam(name = "organisaatioOid") String organisaatioOid);

    List<KayttoOikeusDTO> listKayttooikeus(@WebParam(name = "kayttoOikeusId") List<Long> kayttoOikeusId);

    List<KayttoOikeusRyhmaDTO> listKayttoOikeusRyhmas(
            @WebParam(name = "kayttoOikeusRyhmaId") List<Long> kayttoOikeusRyhmaId);

    /**
     * INOUT mode: the Holder's value is read as input, and whatever value it holds on return is
     * sent back to the caller.
     */
    void updateKayttoOikeusRyhma(
            @WebParam(mode = WebParam.Mode.INOUT, name = "kayttoOikeusRyhma", targetNamespace = "") Holder<KayttoOikeusRyhmaDTO> kayttoOikeusRyhma);

    void addKayttoOikeusRyhma(
            @WebParam(mode = WebParam.Mode.INOUT, name = "kayttoOikeusRyhma", targetNamespace = "") Holder<KayttoOikeusRyhmaDTO> kayttoOikeusRyhma);

    /**
     * The simple and full listings take the same search and paging objects. SimpleAnomusDTO
     * carries only summary fields, while AnomusDTO also carries the requested and granted rights.
     */
    List<SimpleAnomusDTO> listSimpleAnomus(@WebParam(name = "anomusSearchObject") AnomusSearchObject anomusSearchObject,
            @WebParam(name = "anomusPagingObject") AnomusPagingObject anomusPagingObject);

    List<AnomusDTO> listAnomus(@WebParam(name = "anomusSearchObject") AnomusSearchObject anomusSearchObject,
            @WebParam(name = "anomusPagingObject") AnomusPagingObject anomusPagingObject);

    /**
     * Takes a list of changes and the person and organisation oids they apply to, and may fail
     * with GenericFault.
     */
    void updateMyonnettyKayttooikeusryhmas(
            @WebParam(name = "updateData") List<UpdateMyonnettyKayttooikeusryhmasData> updateData,
            @WebParam(name = "henkiloOid") String henkiloOid, @WebParam(name = "organisaatioOid") String organisaatioOid)
            throws GenericFault;

    void updateMyonnettyKayttooikeus(@WebParam(name = "updateData") List<UpdateMyonnettyKayttooikeusData> updateData,
            @WebParam(name = "henkiloOid") String henkiloOid, @WebParam(name = "organisaatioOid") String organisaatioOid)
            throws GenericFault;

    /**
     * Takes no filter or paging arguments.
     */
    List<RooliDTO> listRoolis();
}
