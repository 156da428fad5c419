/*
 * Queries granted right groups (MyonnettyKayttoOikeusRyhma) of one person by oid. It uses the same
 * shared JPQL fragments as the granted-rights DAO. The query helper binds henkiloOid, and each
 * method binds any extra parameter its fragments name. findValidByHenkiloOid keeps rows in state
 * MYONNETTY whose date range includes the database date.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.MyonnettyKayttoOikeusRyhmaDAO;
import fi.vm.sade.authentication.model.KayttoOikeudenTila;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class MyonnettyKayttoOikeusRyhmaDAOJpaImpl extends AbstractJpaDAOImpl<MyonnettyKayttoOikeusRyhma, Long> implements MyonnettyKayttoOikeusRyhmaDAO {

    private static final String BY_HENKILO = "select m from MyonnettyKayttoOikeusRyhma m where m.organisaatioHenkilo.henkilo.oidHenkilo = :henkiloOid";
    private static final String IN_ORGANISAATIO = " and m.organisaatioHenkilo.organisaatioOid = :organisaatioOid";
    /**
     * Both bounds are inclusive and a null end date is open-ended. Example: a start date of
     * yesterday and no end date is valid today.
     */
    private static final String VALID = " and m.tila = :tila and m.voimassaAlkuPvm <= current_date"
            + " and (m.voimassaLoppuPvm is null or m.voimassaLoppuPvm >= current_date)";

    /**
     * Callers whose fragments add :organisaatioOid, :tila or :id must bind them after this call.
     */
    private TypedQuery<MyonnettyKayttoOikeusRyhma> query(String jpql, String henkiloOid) {
        return getEntityManager().createQuery(jpql, MyonnettyKayttoOikeusRyhma.class).setParameter("henkiloOid", henkiloOid);
    }

    @Override
    public List<MyonnettyKayttoOikeusRyhma> findByHenkiloInOrganisaatio(String henkiloOid, String organisaatioOid) {
        return query(BY_HENKILO + IN_ORGANISAATIO, henkiloOid).setParameter("organisaatioOid", organisaatioOid)
                .getResultList();
    }

    @Override
    public MyonnettyKayttoOikeusRyhma getByKayttooikeusAndOrganisaatioHenkilo(String organisaatioOid, String henkiloOid, Long kayttooikeusryhmaId) {
        // The id argument is matched against the group entity reached through the kayttajaRyhma
        // property. No match gives null, and several give the first.
        return query(BY_HENKILO + IN_ORGANISAATIO + " and m.kayttajaRyhma.id = :id", henkiloOid)
                .setParameter("organisaatioOid", organisaatioOid).setParameter("id", kayttooikeusryhmaId).getResultList().stream()
                .findFirst().orElse(null);
    }

    @Override
    public List<MyonnettyKayttoOikeusRyhma> findValidByHenkiloOid(String henkiloOid) {
        return query(BY_HENKILO + VALID, henkiloOid).setParameter("tila", KayttoOikeudenTila.MYONNETTY).getResultList();
    }
}
