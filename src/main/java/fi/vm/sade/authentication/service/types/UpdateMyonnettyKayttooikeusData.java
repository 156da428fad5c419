/*
 * Update for one granted right: its id, a new KayttoOikeudenTila and a validity range. Unlike the
 * group variant it has no syy field, matching the single-right DTO converter, which copies no syy
 * either.
 */
package fi.vm.sade.authentication.service.types;

import fi.vm.sade.authentication.service.types.dto.KayttoOikeudenTila;
import javax.xml.datatype.XMLGregorianCalendar;

public class UpdateMyonnettyKayttooikeusData {

    private Long kayttooikeusId;
    private KayttoOikeudenTila tila;
    /**
     * XMLGregorianCalendar from javax.xml.datatype, as in the group variant; either bound may be
     * null, since nothing here requires a value.
     */
    private XMLGregorianCalendar voimassaAlkuPvm;
    private XMLGregorianCalendar voimassaLoppuPvm;

    public Long getKayttooikeusId() { return kayttooikeusId; }
    public void setKayttooikeusId(Long kayttooikeusId) { this.kayttooikeusId = kayttooikeusId; }
    public KayttoOikeudenTila getTila() { return tila; }
    public void setTila(KayttoOikeudenTila tila) { this.tila = tila; }
    public XMLGregorianCalendar getVoimassaAlkuPvm() { return voimassaAlkuPvm; }
    public void setVoimassaAlkuPvm(XMLGregorianCalendar voimassaAlkuPvm) { this.voimassaAlkuPvm = voimassaAlkuPvm; }
    public XMLGregorianCalendar getVoimassaLoppuPvm() { return voimassaLoppuPvm; }
    public void setVoimassaLoppuPvm(XMLGregorianCalendar voimassaLoppuPvm) { this.voimassaLoppuPvm = voimassaLoppuPvm; }
}
