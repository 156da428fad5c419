/*
 * Declares queries on MyonnettyKayttoOikeus by henkilo oid, narrowed by organisaatio oid or
 * palvelu, plus one lookup by organisaatio, henkilo and kayttooikeus id.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.generic.dao.JpaDAO;

import java.util.List;

public interface MyonnettyKayttoOikeusDAO extends JpaDAO<MyonnettyKayttoOikeus, Long> {
    List<MyonnettyKayttoOikeus> findByHenkiloInOrganisaatio(String henkiloOid, String organisaatioOid);
    /**
     * Takes organisaatioOid before henkiloOid, which is the reverse of findByHenkiloInOrganisaatio
     * above.
     */
    MyonnettyKayttoOikeus getByKayttoOikeusAndOrganisaatioHenkilo(String organisaatioOid, String henkiloOid, Long kayttooikeusId);
    List<MyonnettyKayttoOikeus> findValidByHenkiloOid(String henkiloOid);
    List<MyonnettyKayttoOikeus> findValidByHenkiloOidAndPalvelu(String henkiloOid, String palvelu);
}
