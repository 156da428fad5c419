/*
 * Pairs a Long id with a kansalaisuusKoodi string; AddHenkiloData, and so HenkiloDTO, keeps a list
 * of these.
 */
package fi.vm.sade.authentication.service.types.dto;

public class KansalaisuusDTO {

    private Long id;
    private String kansalaisuusKoodi;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getKansalaisuusKoodi() { return kansalaisuusKoodi; }
    public void setKansalaisuusKoodi(String kansalaisuusKoodi) { this.kansalaisuusKoodi = kansalaisuusKoodi; }
}
