/*
 * Looks up Identification rows, either by auth token or by the identity-provider and identifier
 * pair. The two methods differ on a missing row: one returns null, the other throws.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.IdentificationDAO;
import fi.vm.sade.authentication.model.Identification;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import org.springframework.stereotype.Repository;

@Repository
public class IdentificationDAOJpaImpl extends AbstractJpaDAOImpl<Identification, Long> implements IdentificationDAO {

    @Override
    public Identification readByAuthToken(String authToken) {
        // Matches the entity property "authtoken" by name. No row gives null, and several give the
        // first.
        return findBy("authtoken", authToken).stream().findFirst().orElse(null);
    }

    @Override
    public Identification readByIdpAndIdentifier(String idp, String identifier) {
        // getSingleResult throws NoResultException when nothing matches and
        // NonUniqueResultException when more than one row does.
        return getEntityManager().createQuery("select i from Identification i where i.idpEntityId = :idp"
                + " and i.identifier = :identifier", Identification.class).setParameter("idp", idp)
                .setParameter("identifier", identifier).getSingleResult();
    }
}
