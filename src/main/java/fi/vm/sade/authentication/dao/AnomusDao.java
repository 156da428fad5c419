/*
 * Declares Long-keyed data access for Anomus, adding a listing filtered by a search object and
 * paged by a paging object; AnomusDaoJpaImpl accepts null for either.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Anomus;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.generic.dao.JpaDAO;

import java.util.List;

public interface AnomusDao extends JpaDAO<Anomus, Long> {
    List<Anomus> listAnomus(final AnomusSearchObject anomusSearchObject, final AnomusPagingObject anomusPagingObject);
}
