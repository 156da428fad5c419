/*
 * Adds stored identity to the AddHenkiloData fields, so code that accepts AddHenkiloData also
 * accepts a HenkiloDTO. AnomusDTO nests one as the requesting person.
 */
package fi.vm.sade.authentication.service.types.dto;

import fi.vm.sade.authentication.service.types.AddHenkiloData;
import java.util.ArrayList;
import java.util.List;

/**
 * A stored person: the fields of a new one, with its id, oid and organisation links.
 */
public class HenkiloDTO extends AddHenkiloData {

    private Long id;
    private String oidHenkilo;
    /**
     * Starts as an empty ArrayList, and the setter stores the given list itself, not a copy.
     */
    private List<OrganisaatioHenkiloDTO> organisaatioHenkilos = new ArrayList<OrganisaatioHenkiloDTO>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getOidHenkilo() { return oidHenkilo; }
    public void setOidHenkilo(String oidHenkilo) { this.oidHenkilo = oidHenkilo; }
    public List<OrganisaatioHenkiloDTO> getOrganisaatioHenkilos() { return organisaatioHenkilos; }
    public void setOrganisaatioHenkilos(List<OrganisaatioHenkiloDTO> organisaatioHenkilos) { this.organisaatioHenkilos = organisaatioHenkilos; }
}
