package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.PalveluDAO;
import fi.vm.sade.authentication.model.Palvelu;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import org.springframework.stereotype.Repository;

/**
 * JPA access to Palvelu entities, with only the operations inherited from AbstractJpaDAOImpl.
 */
@Repository
public class PalveluDAOJpaImpl extends AbstractJpaDAOImpl<Palvelu, Long> implements PalveluDAO {
}
