/*
 * Declares Long-keyed access to OrganisaatioHenkilo, with one lookup by henkilo oid and
 * organisaatio oid.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.generic.dao.JpaDAO;

public interface OrganisaatioHenkiloDAO extends JpaDAO<OrganisaatioHenkilo, Long> {
    OrganisaatioHenkilo findByHenkiloOidAndOrganisaatioOid(String henkiloOid, String organisaatioOid);
}
