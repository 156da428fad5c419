/*
 * Declares Long-keyed access to KayttoOikeus: listing all entries, loading by an id list, and a
 * single lookup given a KayttoOikeus.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.generic.dao.JpaDAO;

import java.util.List;

public interface KayttoOikeusDAO extends JpaDAO<KayttoOikeus, Long> {
    List<KayttoOikeus> listAll();
    List<KayttoOikeus> findByIdList(List<Long> kayttooikeusIds);
    KayttoOikeus findByRooliAndPalvelu(KayttoOikeus kayttoOikeus);
}
