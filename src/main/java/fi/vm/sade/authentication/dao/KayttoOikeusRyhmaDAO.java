/*
 * Declares Long-keyed access to KayttoOikeusRyhma, with a listing of all entries and loading by an
 * id list.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.generic.dao.JpaDAO;

import java.util.List;

public interface KayttoOikeusRyhmaDAO extends JpaDAO<KayttoOikeusRyhma, Long>{
    List<KayttoOikeusRyhma> listAll();
    List<KayttoOikeusRyhma> findByIdList(List<Long> userGroupIds);
}
