/*
 * Carries a palvelu by name with its description texts, each a language and text pair. The
 * description list starts empty, so it is null only if a caller sets null.
 */
package fi.vm.sade.authentication.service.types.dto;

import java.util.ArrayList;
import java.util.List;

public class PalveluDTO {

    private Long id;
    private String name;
    private List<TextDTO> description = new ArrayList<TextDTO>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<TextDTO> getDescription() { return description; }
    public void setDescription(List<TextDTO> description) { this.description = description; }
}
