/*
 * Reads KayttoOikeusRyhma entities, either all of them or a batch selected by a list of ids.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.KayttoOikeusRyhmaDAO;
import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class KayttoOikeusRyhmaDAOJpaImpl extends AbstractJpaDAOImpl<KayttoOikeusRyhma, Long> implements KayttoOikeusRyhmaDAO {

    @Override
    public List<KayttoOikeusRyhma> listAll() {
        return findAll();
    }

    @Override
    public List<KayttoOikeusRyhma> findByIdList(List<Long> userGroupIds) {
        // Uses one IN query for all ids. Unknown ids are skipped, and the order of the result is
        // not tied to the input list.
        return getEntityManager().createQuery("select r from KayttoOikeusRyhma r where r.id in :ids",
                KayttoOikeusRyhma.class).setParameter("ids", userGroupIds).getResultList();
    }
}
