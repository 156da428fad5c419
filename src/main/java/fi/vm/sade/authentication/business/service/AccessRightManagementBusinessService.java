/*
 * Contract for managing access rights. It covers creating, fetching, approving and rejecting
 * anomus entries, and listing kayttooikeus items and groups by palvelu ids. It also lists and
 * replaces the rights and groups granted to one henkilo within one organisaatio, with both keyed
 * by the same pair of oids.
 */
package fi.vm.sade.authentication.business.service;

import fi.vm.sade.authentication.model.Anomus;
import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.Palvelu;
import fi.vm.sade.authentication.model.Rooli;
import fi.vm.sade.authentication.service.types.AnomusData;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.authentication.service.types.UpdateAnomusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;

import java.util.List;

public interface AccessRightManagementBusinessService {

    Anomus getAnomus(Long anomusId);

    /**
     * Approval and rejection both take an UpdateAnomusData, so one data type carries either
     * decision.
     */
    void approveAnomus(UpdateAnomusData anomusData);

    /**
     * This interface does not fix the result for an empty or null id list.
     */
    List<KayttoOikeus> listKayttoOikeus(List<Long> palveluIds);

    List<KayttoOikeusRyhma> listKayttoOikeusRyhmas(List<Long> palveluIds);

    void createAnomus(AnomusData anomusData);

    /**
     * The pair of henkilo oid and organisaatio oid used here is the same pair the two update
     * methods below take, so a caller can read the current grants and then write replacements.
     */
    List<MyonnettyKayttoOikeus> listMyonnettyKayttoOikeusByHenkiloAndOrganisaatio(String henkiloOid, String organisaatioOid);

    List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhmaByHenkiloAndOrganisaatio(String henkiloOid, String organisaatioOid);

    List<Anomus> listAnomus(AnomusSearchObject searchObject, AnomusPagingObject pagingObject);

    /**
     * The list holds update items for this single henkilo and organisaatio pair; the groups
     * counterpart for single rights follows.
     */
    void updateKayttooikeusryhmasForOrganisaatioHenkilo(String henkiloOid, String organisaatioOid,
            List<UpdateMyonnettyKayttooikeusryhmasData> myonnettyKayttooikeusryhmas);

    void updateKayttooikeusforOrganisaatioHenkilo(String henkiloOid, String organisaatioOid,
            List<UpdateMyonnettyKayttooikeusData> myonnettyKayttooikeusItems);

    /**
     * This uses the same search and paging parameters as listAnomus.
     */
    List<Anomus> listSimpleAnomus(AnomusSearchObject searchObject, AnomusPagingObject pagingObject);

    List<Rooli> listRoolis();

    List<Palvelu> listPalvelus();

    void rejectAnomus(UpdateAnomusData anomus);

    /**
     * Both create and update return a KayttoOikeusRyhma; the interface does not say whether the
     * argument itself is modified.
     */
    KayttoOikeusRyhma createKayttoOikeusRyhma(KayttoOikeusRyhma kayttoOikeusryhma);

    KayttoOikeusRyhma updateKayttoOikeusRyhma(KayttoOikeusRyhma kayttoOikeusryhma);
}
