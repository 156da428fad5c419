package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.RooliDAO;
import fi.vm.sade.authentication.model.Rooli;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import org.springframework.stereotype.Repository;

/**
 * JPA access to Rooli entities, with only the operations inherited from AbstractJpaDAOImpl.
 */
@Repository
public class RooliDAOJpaImpl extends AbstractJpaDAOImpl<Rooli, Long> implements RooliDAO {
}
