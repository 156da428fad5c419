/*
 * Describes a decision on one request: anomusId, its new AnomuksenTila, kasittelijaOid,
 * organisationOid, and per-right and per-group updates in two collections. Both lists start empty
 * and their setters replace the reference, so a decision with no per-right updates simply leaves
 * the first list empty.
 */
package fi.vm.sade.authentication.service.types;

import fi.vm.sade.authentication.service.types.dto.AnomuksenTila;
import java.util.ArrayList;
import java.util.List;

public class UpdateAnomusData {

    private Long anomusId;
    /**
     * Named state here but anomuksenTila in AnomusDTO; both hold an AnomuksenTila.
     */
    private AnomuksenTila state;
    private String kasittelijaOid;
    private String organisationOid;
    /**
     * Each entry targets one granted right by id. The group list below does the same for granted
     * groups and also carries a syy.
     */
    private List<UpdateMyonnettyKayttooikeusData> updateMyonnettyKayttooikeus = new ArrayList<UpdateMyonnettyKayttooikeusData>();
    private List<UpdateMyonnettyKayttooikeusryhmasData> updateMyonnettyKayttooikeusryhmas = new ArrayList<UpdateMyonnettyKayttooikeusryhmasData>();

    public Long getAnomusId() { return anomusId; }
    public void setAnomusId(Long anomusId) { this.anomusId = anomusId; }
    public AnomuksenTila getState() { return state; }
    public void setState(AnomuksenTila state) { this.state = state; }
    public String getKasittelijaOid() { return kasittelijaOid; }
    public void setKasittelijaOid(String kasittelijaOid) { this.kasittelijaOid = kasittelijaOid; }
    public String getOrganisationOid() { return organisationOid; }
    public void setOrganisationOid(String organisationOid) { this.organisationOid = organisationOid; }
    public List<UpdateMyonnettyKayttooikeusData> getUpdateMyonnettyKayttooikeus() { return updateMyonnettyKayttooikeus; }
    public void setUpdateMyonnettyKayttooikeus(List<UpdateMyonnettyKayttooikeusData> updateMyonnettyKayttooikeus) { this.updateMyonnettyKayttooikeus = updateMyonnettyKayttooikeus; }
    public List<UpdateMyonnettyKayttooikeusryhmasData> getUpdateMyonnettyKayttooikeusryhmas() { return updateMyonnettyKayttooikeusryhmas; }
    public void setUpdateMyonnettyKayttooikeusryhmas(List<UpdateMyonnettyKayttooikeusryhmasData> updateMyonnettyKayttooikeusryhmas) { this.updateMyonnettyKayttooikeusryhmas = updateMyonnettyKayttooikeusryhmas; }
}
