/*
 * Holds a language code with its id, as a plain bean that checks neither value.
 */
package fi.vm.sade.authentication.service.types.dto;

public class KielisyysDTO {

    private Long id;
    private String kieliKoodi;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getKieliKoodi() { return kieliKoodi; }
    public void setKieliKoodi(String kieliKoodi) { this.kieliKoodi = kieliKoodi; }
}
