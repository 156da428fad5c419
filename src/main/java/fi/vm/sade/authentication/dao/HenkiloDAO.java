/*
 * Declares Long-keyed data access for Henkilo, with lookups by oid and by idp together with
 * identifier, and a listing driven by a search object.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;
import fi.vm.sade.generic.dao.JpaDAO;

import java.util.List;

public interface HenkiloDAO extends JpaDAO<Henkilo, Long> {

    @Override
    List<Henkilo> findAll();

    Henkilo findHenkiloByIdpAndIdentifier(String idp, String identifier);

    Henkilo findByOid(String oid);

    List<Henkilo> listHenkilos(final HenkiloSearchObject henkiloSearchObject);
}
