/*
 * Carries one right as a rooli and a palvelu plus its id. The tests expect groups that name the
 * same rooli and palvelu pair to get back the same right id.
 */
package fi.vm.sade.authentication.service.types.dto;

public class KayttoOikeusDTO {

    private Long id;
    private RooliDTO rooli;
    private PalveluDTO palvelu;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public RooliDTO getRooli() { return rooli; }
    public void setRooli(RooliDTO rooli) { this.rooli = rooli; }
    public PalveluDTO getPalvelu() { return palvelu; }
    public void setPalvelu(PalveluDTO palvelu) { this.palvelu = palvelu; }
}
