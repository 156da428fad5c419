package fi.vm.sade.authentication.service.types.dto;

import fi.vm.sade.authentication.service.types.AddHenkiloToOrganisaatiosData;

/**
 * A stored organisation link: the fields of a new one, with its id.
 */
public class OrganisaatioHenkiloDTO extends AddHenkiloToOrganisaatiosData {

    private Long id;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
