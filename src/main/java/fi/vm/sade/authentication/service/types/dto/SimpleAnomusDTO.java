/*
 * Carries a short view of an anomus: who asked, for which organisation, when, its state and its
 * type, with the applicant's names alongside the oid. The tests get it from listSimpleAnomus,
 * which takes the same search and paging objects as listAnomus. An AND search on oid and surname
 * returns it only when both match, and an OR search returns it when either does.
 */
package fi.vm.sade.authentication.service.types.dto;

import java.util.Date;

public class SimpleAnomusDTO {

    private Long id;
    private String henkiloOid;
    private String etunimet;
    /**
     * Surname of the applicant; the tests match it by a case-insensitive part of the name.
     */
    private String sukunimi;
    private String organisaatioOid;
    private Date anottuPvm;
    private AnomuksenTila anomuksenTila;
    private AnomusTyyppi anomusTyyppi;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getHenkiloOid() { return henkiloOid; }
    public void setHenkiloOid(String henkiloOid) { this.henkiloOid = henkiloOid; }
    public String getEtunimet() { return etunimet; }
    public void setEtunimet(String etunimet) { this.etunimet = etunimet; }
    public String getSukunimi() { return sukunimi; }
    public void setSukunimi(String sukunimi) { this.sukunimi = sukunimi; }
    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public Date getAnottuPvm() { return anottuPvm; }
    public void setAnottuPvm(Date anottuPvm) { this.anottuPvm = anottuPvm; }
    public AnomuksenTila getAnomuksenTila() { return anomuksenTila; }
    public void setAnomuksenTila(AnomuksenTila anomuksenTila) { this.anomuksenTila = anomuksenTila; }
    public AnomusTyyppi getAnomusTyyppi() { return anomusTyyppi; }
    public void setAnomusTyyppi(AnomusTyyppi anomusTyyppi) { this.anomusTyyppi = anomusTyyppi; }
}
