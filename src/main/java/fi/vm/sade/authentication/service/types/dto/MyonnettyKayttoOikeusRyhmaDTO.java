/*
 * Carries a right group granted to a person in an organisation, with its state, validity dates and
 * a reason text. The tests expect a second grant of the same group to the same person and
 * organisation to update this one record, state and reason included, rather than add another.
 */
package fi.vm.sade.authentication.service.types.dto;

import java.util.Date;

public class MyonnettyKayttoOikeusRyhmaDTO {

    private Long id;
    private KayttoOikeusRyhmaDTO kayttoOikeusRyhma;
    private KayttoOikeudenTila tila;
    private Date voimassaAlkuPvm;
    private Date voimassaLoppuPvm;
    /**
     * Reason text; a repeat grant replaces it with the reason sent in that call.
     */
    private String syy;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public KayttoOikeusRyhmaDTO getKayttoOikeusRyhma() { return kayttoOikeusRyhma; }
    public void setKayttoOikeusRyhma(KayttoOikeusRyhmaDTO kayttoOikeusRyhma) { this.kayttoOikeusRyhma = kayttoOikeusRyhma; }
    public KayttoOikeudenTila getTila() { return tila; }
    public void setTila(KayttoOikeudenTila tila) { this.tila = tila; }
    public Date getVoimassaAlkuPvm() { return voimassaAlkuPvm; }
    public void setVoimassaAlkuPvm(Date voimassaAlkuPvm) { this.voimassaAlkuPvm = voimassaAlkuPvm; }
    public Date getVoimassaLoppuPvm() { return voimassaLoppuPvm; }
    public void setVoimassaLoppuPvm(Date voimassaLoppuPvm) { this.voimassaLoppuPvm = voimassaLoppuPvm; }
    public String getSyy() { return syy; }
    public void setSyy(String syy) { this.syy = syy; }
}
