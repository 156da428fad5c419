/*
 * Finds the link row between one person and one organisation, given the person oid and the
 * organisation oid.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.OrganisaatioHenkiloDAO;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import org.springframework.stereotype.Repository;

@Repository
public class OrganisaatioHenkiloDAOJpaImpl extends AbstractJpaDAOImpl<OrganisaatioHenkilo, Long> implements OrganisaatioHenkiloDAO {

    @Override
    public OrganisaatioHenkilo findByHenkiloOidAndOrganisaatioOid(String henkiloOid, String organisaatioOid) {
        // No link gives null, and if duplicates exist only the first is returned.
        return getEntityManager().createQuery("select o from OrganisaatioHenkilo o where o.henkilo.oidHenkilo = :henkiloOid"
                + " and o.organisaatioOid = :organisaatioOid", OrganisaatioHenkilo.class)
                .setParameter("henkiloOid", henkiloOid).setParameter("organisaatioOid", organisaatioOid)
                .getResultList().stream().findFirst().orElse(null);
    }
}
