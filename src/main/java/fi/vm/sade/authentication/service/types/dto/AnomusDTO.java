/*
 * A full view of one request. It holds the requesting HenkiloDTO, organisaatioOid, three contact
 * strings, perustelut and tehtavanimike, two dates, the state, the type and kasittelijaOid. Four
 * lists, haettu and myonnetty, each cover single rights and groups. Entries are DTOs here, whereas
 * AnomusData refers to requested rights and groups by Long ids.
 */
package fi.vm.sade.authentication.service.types.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnomusDTO {

    private Long id;
    /**
     * A nested HenkiloDTO, which carries its own OrganisaatioHenkiloDTO links; null until set.
     */
    private HenkiloDTO henkilo;
    private String organisaatioOid;
    /**
     * Flat contact strings, where AnomusData nests the same kind of data in Yhteystiedot.
     */
    private String sahkopostiosoite;
    private String puhelinnumero;
    private String matkapuhelinnumero;
    private String perustelut;
    private String tehtavanimike;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same instance, so changing a
     * returned Date changes this object.
     */
    private Date anottuPvm;
    private Date anomusTilaTapahtumaPvm;
    /**
     * Null until set; there is no default state.
     */
    private AnomuksenTila anomuksenTila;
    private AnomusTyyppi anomusTyyppi;
    /**
     * A plain oid string, matching kasittelijaOid in UpdateAnomusData.
     */
    private String kasittelijaOid;
    /**
     * All four lists start as empty ArrayLists, and the setters keep the passed reference without
     * copying.
     */
    private List<KayttoOikeusDTO> haettuKayttoOikeus = new ArrayList<KayttoOikeusDTO>();
    private List<KayttoOikeusRyhmaDTO> haettuKayttoOikeusRyhmas = new ArrayList<KayttoOikeusRyhmaDTO>();
    /**
     * Entries are of the types the myonnetty converters build, so the group entries carry a syy
     * that the single-right entries lack.
     */
    private List<MyonnettyKayttoOikeusDTO> myonnettyKayttoOikeus = new ArrayList<MyonnettyKayttoOikeusDTO>();
    private List<MyonnettyKayttoOikeusRyhmaDTO> myonnettyKayttoOikeusRyhmas = new ArrayList<MyonnettyKayttoOikeusRyhmaDTO>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public HenkiloDTO getHenkilo() { return henkilo; }
    public void setHenkilo(HenkiloDTO henkilo) { this.henkilo = henkilo; }
    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public String getSahkopostiosoite() { return sahkopostiosoite; }
    public void setSahkopostiosoite(String sahkopostiosoite) { this.sahkopostiosoite = sahkopostiosoite; }
    public String getPuhelinnumero() { return puhelinnumero; }
    public void setPuhelinnumero(String puhelinnumero) { this.puhelinnumero = puhelinnumero; }
    public String getMatkapuhelinnumero() { return matkapuhelinnumero; }
    public void setMatkapuhelinnumero(String matkapuhelinnumero) { this.matkapuhelinnumero = matkapuhelinnumero; }
    public String getPerustelut() { return perustelut; }
    public void setPerustelut(String perustelut) { this.perustelut = perustelut; }
    public String getTehtavanimike() { return tehtavanimike; }
    public void setTehtavanimike(String tehtavanimike) { this.tehtavanimike = tehtavanimike; }
    public Date getAnottuPvm() { return anottuPvm; }
    public void setAnottuPvm(Date anottuPvm) { this.anottuPvm = anottuPvm; }
    public Date getAnomusTilaTapahtumaPvm() { return anomusTilaTapahtumaPvm; }
    public void setAnomusTilaTapahtumaPvm(Date anomusTilaTapahtumaPvm) { this.anomusTilaTapahtumaPvm = anomusTilaTapahtumaPvm; }
    public AnomuksenTila getAnomuksenTila() { return anomuksenTila; }
    public void setAnomuksenTila(AnomuksenTila anomuksenTila) { this.anomuksenTila = anomuksenTila; }
    public AnomusTyyppi getAnomusTyyppi() { return anomusTyyppi; }
    public void setAnomusTyyppi(AnomusTyyppi anomusTyyppi) { this.anomusTyyppi = anomusTyyppi; }
    public String getKasittelijaOid() { return kasittelijaOid; }
    public void setKasittelijaOid(String kasittelijaOid) { this.kasittelijaOid = kasittelijaOid; }
    public List<KayttoOikeusDTO> getHaettuKayttoOikeus() { return haettuKayttoOikeus; }
    public void setHaettuKayttoOikeus(List<KayttoOikeusDTO> haettuKayttoOikeus) { this.haettuKayttoOikeus = haettuKayttoOikeus; }
    public List<KayttoOikeusRyhmaDTO> getHaettuKayttoOikeusRyhmas() { return haettuKayttoOikeusRyhmas; }
    public void setHaettuKayttoOikeusRyhmas(List<KayttoOikeusRyhmaDTO> haettuKayttoOikeusRyhmas) { this.haettuKayttoOikeusRyhmas = haettuKayttoOikeusRyhmas; }
    public List<MyonnettyKayttoOikeusDTO> getMyonnettyKayttoOikeus() { return myonnettyKayttoOikeus; }
    public void setMyonnettyKayttoOikeus(List<MyonnettyKayttoOikeusDTO> myonnettyKayttoOikeus) { this.myonnettyKayttoOikeus = myonnettyKayttoOikeus; }
    public List<MyonnettyKayttoOikeusRyhmaDTO> getMyonnettyKayttoOikeusRyhmas() { return myonnettyKayttoOikeusRyhmas; }
    public void setMyonnettyKayttoOikeusRyhmas(List<MyonnettyKayttoOikeusRyhmaDTO> myonnettyKayttoOikeusRyhmas) { this.myonnettyKayttoOikeusRyhmas = myonnettyKayttoOikeusRyhmas; }
}
