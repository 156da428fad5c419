/*
 * Collects what a request carries: henkiloOid, organisaatioOid, the perustelut and tehtavaNimike
 * texts, a nested Yhteystiedot, the AnomusTyyppi, and the ids of KayttoOikeus entries and groups.
 * Every field starts null except the two id lists.
 */
package fi.vm.sade.authentication.service.types;

import fi.vm.sade.authentication.service.types.dto.AnomusTyyppi;
import java.util.ArrayList;
import java.util.List;

public class AnomusData {

    private String henkiloOid;
    private String organisaatioOid;
    private String perustelut;
    private String tehtavaNimike;
    /**
     * Null until set. Nothing here creates a default Yhteystiedot, so readers must check before
     * use.
     */
    private Yhteystiedot yhteystiedot;
    private AnomusTyyppi anomusTyyppi;
    /**
     * Rights and groups travel as Long ids, not DTOs, and both lists start empty. An ArrayList
     * keeps duplicate ids as given.
     */
    private List<Long> kayttoOikeus = new ArrayList<Long>();
    private List<Long> kayttajaRyhma = new ArrayList<Long>();

    public String getHenkiloOid() { return henkiloOid; }
    public void setHenkiloOid(String henkiloOid) { this.henkiloOid = henkiloOid; }
    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public String getPerustelut() { return perustelut; }
    public void setPerustelut(String perustelut) { this.perustelut = perustelut; }
    public String getTehtavaNimike() { return tehtavaNimike; }
    public void setTehtavaNimike(String tehtavaNimike) { this.tehtavaNimike = tehtavaNimike; }
    public Yhteystiedot getYhteystiedot() { return yhteystiedot; }
    public void setYhteystiedot(Yhteystiedot yhteystiedot) { this.yhteystiedot = yhteystiedot; }
    public AnomusTyyppi getAnomusTyyppi() { return anomusTyyppi; }
    public void setAnomusTyyppi(AnomusTyyppi anomusTyyppi) { this.anomusTyyppi = anomusTyyppi; }
    public List<Long> getKayttoOikeus() { return kayttoOikeus; }
    public void setKayttoOikeus(List<Long> kayttoOikeus) { this.kayttoOikeus = kayttoOikeus; }
    public List<Long> getKayttajaRyhma() { return kayttajaRyhma; }
    public void setKayttajaRyhma(List<Long> kayttajaRyhma) { this.kayttajaRyhma = kayttajaRyhma; }
}
