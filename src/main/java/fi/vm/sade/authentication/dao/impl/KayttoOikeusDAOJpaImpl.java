/*
 * Reads KayttoOikeus entities: all of them, a batch by ids, or the one with a given rooli name and
 * palvelu name.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.KayttoOikeusDAO;
import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class KayttoOikeusDAOJpaImpl extends AbstractJpaDAOImpl<KayttoOikeus, Long> implements KayttoOikeusDAO {

    @Override
    public List<KayttoOikeus> listAll() {
        return findAll();
    }

    @Override
    public List<KayttoOikeus> findByIdList(List<Long> kayttooikeusIds) {
        // Binds the whole id list to one IN parameter. Ids with no row are skipped, and the result
        // order is not tied to the list order.
        return getEntityManager().createQuery("select k from KayttoOikeus k where k.id in :ids", KayttoOikeus.class)
                .setParameter("ids", kayttooikeusIds).getResultList();
    }

    /**
     * By the names of the given right's rooli and palvelu.
     */
    @Override
    public KayttoOikeus findByRooliAndPalvelu(KayttoOikeus kayttoOikeus) {
        // Only the names of the argument's rooli and palvelu are used, and its id is ignored. Both
        // must be non-null, or getName throws NullPointerException. getSingleResult throws when
        // zero or several rights match.
        return getEntityManager().createQuery("select k from KayttoOikeus k where k.rooli.name = :rooli"
                + " and k.palvelu.name = :palvelu", KayttoOikeus.class)
                .setParameter("rooli", kayttoOikeus.getRooli().getName())
                .setParameter("palvelu", kayttoOikeus.getPalvelu().getName()).getSingleResult();
    }
}
