/*
 * Declares Long-keyed reads of Identification records, either by auth token or by idp together
 * with identifier.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Identification;
import fi.vm.sade.generic.dao.JpaDAO;

public interface IdentificationDAO extends JpaDAO<Identification, Long> {

  Identification readByAuthToken(String authToken);

  Identification readByIdpAndIdentifier(String idp, String identifier);

}
