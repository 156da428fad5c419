/*
 * Long-keyed data access for Palvelu, adding nothing to JpaDAO.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Palvelu;
import fi.vm.sade.generic.dao.JpaDAO;

public interface PalveluDAO extends JpaDAO<Palvelu, Long> {

}
