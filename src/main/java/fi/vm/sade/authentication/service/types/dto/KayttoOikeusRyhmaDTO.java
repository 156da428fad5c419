/*
 * Carries a named group of rights with its description texts. Both lists start empty rather than
 * null. Callers such as the test helper can therefore add to getKayttoOikeus() directly without
 * setting a list first.
 */
package fi.vm.sade.authentication.service.types.dto;

import java.util.ArrayList;
import java.util.List;

public class KayttoOikeusRyhmaDTO {

    private Long id;
    private String name;
    private List<TextDTO> description = new ArrayList<TextDTO>();
    private List<KayttoOikeusDTO> kayttoOikeus = new ArrayList<KayttoOikeusDTO>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<TextDTO> getDescription() { return description; }
    public void setDescription(List<TextDTO> description) { this.description = description; }
    public List<KayttoOikeusDTO> getKayttoOikeus() { return kayttoOikeus; }
    public void setKayttoOikeus(List<KayttoOikeusDTO> kayttoOikeus) { this.kayttoOikeus = kayttoOikeus; }
}
