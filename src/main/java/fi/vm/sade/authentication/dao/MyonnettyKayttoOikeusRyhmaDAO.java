package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.generic.dao.JpaDAO;

import java.util.List;

public interface MyonnettyKayttoOikeusRyhmaDAO extends JpaDAO<MyonnettyKayttoOikeusRyhma, Long> {
    List<MyonnettyKayttoOikeusRyhma> findByHenkiloInOrganisaatio(String henkiloOid, String organisaatioOid);
    /**
     * Takes organisaatioOid first, then henkiloOid and the kayttooikeusryhma id, which is the same order
     * as MyonnettyKayttoOikeusDAO.
     */
    MyonnettyKayttoOikeusRyhma getByKayttooikeusAndOrganisaatioHenkilo(String organisaatioOid, String henkiloOid, Long kayttooikeusryhmaId);
    List<MyonnettyKayttoOikeusRyhma> findValidByHenkiloOid(String henkiloOid);
}
