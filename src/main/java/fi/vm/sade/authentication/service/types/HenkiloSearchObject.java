/*
 * Same shape as AnomusSearchObject: a SearchConnective plus five nullable strings, etunimet,
 * sukunimi, kutsumanimi, hetu and henkiloOid. Only storage lives here; what the connective means
 * for the non-null criteria is left to whoever reads the object.
 */
package fi.vm.sade.authentication.service.types;

import fi.vm.sade.authentication.service.types.dto.SearchConnective;

public class HenkiloSearchObject {

    /**
     * No default; null unless set.
     */
    private SearchConnective connective;
    private String etunimet;
    private String sukunimi;
    private String kutsumanimi;
    private String hetu;
    private String henkiloOid;

    public SearchConnective getConnective() { return connective; }
    public void setConnective(SearchConnective connective) { this.connective = connective; }
    public String getEtunimet() { return etunimet; }
    public void setEtunimet(String etunimet) { this.etunimet = etunimet; }
    public String getSukunimi() { return sukunimi; }
    public void setSukunimi(String sukunimi) { this.sukunimi = sukunimi; }
    public String getKutsumanimi() { return kutsumanimi; }
    public void setKutsumanimi(String kutsumanimi) { this.kutsumanimi = kutsumanimi; }
    public String getHetu() { return hetu; }
    public void setHetu(String hetu) { this.hetu = hetu; }
    public String getHenkiloOid() { return henkiloOid; }
    public void setHenkiloOid(String henkiloOid) { this.henkiloOid = henkiloOid; }
}
