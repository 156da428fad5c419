/*
 * JPA access to Kielisyys entities, with only the operations inherited from AbstractJpaDAOImpl.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.KielisyysDAO;
import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import org.springframework.stereotype.Repository;

@Repository
public class KielisyysDAOJpaImpl extends AbstractJpaDAOImpl<Kielisyys, Long> implements KielisyysDAO {
}
