/*
 * JPA access to Kansalaisuus entities, with only the operations inherited from AbstractJpaDAOImpl.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.KansalaisuusDAO;
import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import org.springframework.stereotype.Repository;

@Repository
public class KansalaisuusDAOJpaImpl extends AbstractJpaDAOImpl<Kansalaisuus, Long> implements KansalaisuusDAO {
}
