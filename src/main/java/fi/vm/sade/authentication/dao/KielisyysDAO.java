/*
 * Long-keyed data access for Kielisyys, adding nothing to JpaDAO.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.generic.dao.JpaDAO;

public interface KielisyysDAO extends JpaDAO<Kielisyys, Long> {

}
