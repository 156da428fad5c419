/*
 * Long-keyed data access for Kansalaisuus, adding nothing to JpaDAO.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.generic.dao.JpaDAO;

public interface KansalaisuusDAO extends JpaDAO<Kansalaisuus, Long> {

}
