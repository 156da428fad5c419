/*
 * Plain mutable holder of the fields needed to add a person, with two DTO lists. HenkiloDTO
 * inherits all of it and adds stored identifiers. No validation or defaults apply, except that
 * both lists start empty.
 */
package fi.vm.sade.authentication.service.types;

import fi.vm.sade.authentication.service.types.dto.KansalaisuusDTO;
import fi.vm.sade.authentication.service.types.dto.KielisyysDTO;
import java.util.ArrayList;
import java.util.List;

public class AddHenkiloData {

    private String etunimet;
    private String sukunimi;
    private String kutsumanimi;
    private String hetu;
    private String kotikunta;
    private String sukupuoli;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set. Unboxing a
     * null into a boolean throws NullPointerException.
     */
    private Boolean turvakielto;
    private String kayttajatunnus;
    /**
     * Both lists start as empty ArrayLists, so callers can add entries without a null check. The
     * setters store the given reference as is, so a later setter call with null brings nulls back,
     * and a shared list shares its changes.
     */
    private List<KansalaisuusDTO> kansalaisuus = new ArrayList<KansalaisuusDTO>();
    private List<KielisyysDTO> kielisyys = new ArrayList<KielisyysDTO>();

    public String getEtunimet() { return etunimet; }
    public void setEtunimet(String etunimet) { this.etunimet = etunimet; }
    public String getSukunimi() { return sukunimi; }
    public void setSukunimi(String sukunimi) { this.sukunimi = sukunimi; }
    public String getKutsumanimi() { return kutsumanimi; }
    public void setKutsumanimi(String kutsumanimi) { this.kutsumanimi = kutsumanimi; }
    public String getHetu() { return hetu; }
    public void setHetu(String hetu) { this.hetu = hetu; }
    public String getKotikunta() { return kotikunta; }
    public void setKotikunta(String kotikunta) { this.kotikunta = kotikunta; }
    public String getSukupuoli() { return sukupuoli; }
    public void setSukupuoli(String sukupuoli) { this.sukupuoli = sukupuoli; }
    public Boolean getTurvakielto() { return turvakielto; }
    public void setTurvakielto(Boolean turvakielto) { this.turvakielto = turvakielto; }
    public String getKayttajatunnus() { return kayttajatunnus; }
    public void setKayttajatunnus(String kayttajatunnus) { this.kayttajatunnus = kayttajatunnus; }
    public List<KansalaisuusDTO> getKansalaisuus() { return kansalaisuus; }
    public void setKansalaisuus(List<KansalaisuusDTO> kansalaisuus) { this.kansalaisuus = kansalaisuus; }
    public List<KielisyysDTO> getKielisyys() { return kielisyys; }
    public void setKielisyys(List<KielisyysDTO> kielisyys) { this.kielisyys = kielisyys; }
}
