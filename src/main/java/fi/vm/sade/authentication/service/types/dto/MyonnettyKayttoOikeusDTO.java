/*
 * Carries one right granted to a person in an organisation, with its state and the dates it is
 * valid between. Nothing here checks the dates. The tests expect a grant whose end date has passed
 * to stay listed, but to drop out of the rights counted as in force.
 */
package fi.vm.sade.authentication.service.types.dto;

import java.util.Date;

public class MyonnettyKayttoOikeusDTO {

    private Long id;
    private KayttoOikeusDTO kayttoOikeus;
    private KayttoOikeudenTila tila;
    private Date voimassaAlkuPvm;
    private Date voimassaLoppuPvm;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public KayttoOikeusDTO getKayttoOikeus() { return kayttoOikeus; }
    public void setKayttoOikeus(KayttoOikeusDTO kayttoOikeus) { this.kayttoOikeus = kayttoOikeus; }
    public KayttoOikeudenTila getTila() { return tila; }
    public void setTila(KayttoOikeudenTila tila) { this.tila = tila; }
    public Date getVoimassaAlkuPvm() { return voimassaAlkuPvm; }
    public void setVoimassaAlkuPvm(Date voimassaAlkuPvm) { this.voimassaAlkuPvm = voimassaAlkuPvm; }
    public Date getVoimassaLoppuPvm() { return voimassaLoppuPvm; }
    public void setVoimassaLoppuPvm(Date voimassaLoppuPvm) { this.voimassaLoppuPvm = voimassaLoppuPvm; }
}
