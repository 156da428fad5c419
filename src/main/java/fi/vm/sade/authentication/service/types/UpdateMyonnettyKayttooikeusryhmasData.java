/*
 * Update for one granted right group: its id, a new KayttoOikeudenTila, start and end of validity,
 * and a syy text. It matches UpdateMyonnettyKayttooikeusData except for syy, just as the group DTO
 * converter copies syy while the single-right converter does not.
 */
package fi.vm.sade.authentication.service.types;

import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import javax.xml.datatype.XMLGregorianCalendar;

public class UpdateMyonnettyKayttooikeusryhmasData {

    private Long kayttooikeusryhmaId;
    private KayttoOikeudenTila tila;
    private XMLGregorianCalendar voimassaAlkuPvm;
    private XMLGregorianCalendar voimassaLoppuPvm;
    /**
     * A plain string; nothing here limits its length or content.
     */
    private String syy;

    public Long getKayttooikeusryhmaId() { return kayttooikeusryhmaId; }
    public void setKayttooikeusryhmaId(Long kayttooikeusryhmaId) { this.kayttooikeusryhmaId = kayttooikeusryhmaId; }
    public KayttoOikeudenTila getTila() { return tila; }
    public void setTila(KayttoOikeudenTila tila) { this.tila = tila; }
    public XMLGregorianCalendar getVoimassaAlkuPvm() { return voimassaAlkuPvm; }
    public void setVoimassaAlkuPvm(XMLGregorianCalendar voimassaAlkuPvm) { this.voimassaAlkuPvm = voimassaAlkuPvm; }
    public XMLGregorianCalendar getVoimassaLoppuPvm() { return voimassaLoppuPvm; }
    public void setVoimassaLoppuPvm(XMLGregorianCalendar voimassaLoppuPvm) { this.voimassaLoppuPvm = voimassaLoppuPvm; }
    public String getSyy() { return syy; }
    public void setSyy(String syy) { this.syy = syy; }
}
