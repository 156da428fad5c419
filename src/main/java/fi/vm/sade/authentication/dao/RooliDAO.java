/*
 * Long-keyed data access for Rooli, adding nothing to JpaDAO.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Rooli;
import fi.vm.sade.generic.dao.JpaDAO;

public interface RooliDAO extends JpaDAO<Rooli, Long> {

}
