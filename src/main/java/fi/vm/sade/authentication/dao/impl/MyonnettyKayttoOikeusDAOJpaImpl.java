/*
 * Queries granted rights (MyonnettyKayttoOikeus) of one person, whom the JPQL reaches through
 * organisaatioHenkilo.henkilo.oidHenkilo. Each query joins a shared base string with fragments
 * that start with " and". The query helper binds henkiloOid, and each method binds the parameters
 * that its own fragments add. The "valid" variants keep only rows in state MYONNETTY whose date
 * range includes the database's current_date.
 */
package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.MyonnettyKayttoOikeusDAO;
import fi.vm.sade.authentication.model.KayttoOikeudenTila;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class MyonnettyKayttoOikeusDAOJpaImpl extends AbstractJpaDAOImpl<MyonnettyKayttoOikeus, Long> implements MyonnettyKayttoOikeusDAO {

    /**
     * The base query that every method extends. It names the :henkiloOid parameter that the query
     * helper binds.
     */
    private static final String BY_HENKILO = "select m from MyonnettyKayttoOikeus m where m.organisaatioHenkilo.henkilo.oidHenkilo = :henkiloOid";
    private static final String IN_ORGANISAATIO = " and m.organisaatioHenkilo.organisaatioOid = :organisaatioOid";
    /**
     * Both date bounds are inclusive, and a null end date means no end. Example: a grant with
     * voimassaAlkuPvm today and voimassaLoppuPvm today is valid today and not tomorrow.
     */
    private static final String VALID = " and m.tila = :tila and m.voimassaAlkuPvm <= current_date"
            + " and (m.voimassaLoppuPvm is null or m.voimassaLoppuPvm >= current_date)";

    /**
     * Binds only henkiloOid. A caller whose fragment adds :organisaatioOid, :tila, :id or :palvelu
     * must bind that parameter too, or the query fails when run.
     */
    private TypedQuery<MyonnettyKayttoOikeus> query(String jpql, String henkiloOid) {
        return getEntityManager().createQuery(jpql, MyonnettyKayttoOikeus.class).setParameter("henkiloOid", henkiloOid);
    }

    @Override
    public List<MyonnettyKayttoOikeus> findByHenkiloInOrganisaatio(String henkiloOid, String organisaatioOid) {
        return query(BY_HENKILO + IN_ORGANISAATIO, henkiloOid).setParameter("organisaatioOid", organisaatioOid)
                .getResultList();
    }

    @Override
    public MyonnettyKayttoOikeus getByKayttoOikeusAndOrganisaatioHenkilo(String organisaatioOid, String henkiloOid, Long kayttooikeusId) {
        // Narrows the search to one right by id within one organisation. No match gives null, and
        // duplicates give the first.
        return query(BY_HENKILO + IN_ORGANISAATIO + " and m.kayttoOikeus.id = :id", henkiloOid)
                .setParameter("organisaatioOid", organisaatioOid).setParameter("id", kayttooikeusId).getResultList().stream()
                .findFirst().orElse(null);
    }

    @Override
    public List<MyonnettyKayttoOikeus> findValidByHenkiloOid(String henkiloOid) {
        // Passing the enum constant lets JPA compare it with the column as stored.
        return query(BY_HENKILO + VALID, henkiloOid).setParameter("tila", KayttoOikeudenTila.MYONNETTY).getResultList();
    }

    @Override
    public List<MyonnettyKayttoOikeus> findValidByHenkiloOidAndPalvelu(String henkiloOid, String palvelu) {
        // Adds a match on the exact name of the right's palvelu to the validity filter.
        return query(BY_HENKILO + VALID + " and m.kayttoOikeus.palvelu.name = :palvelu", henkiloOid)
                .setParameter("tila", KayttoOikeudenTila.MYONNETTY).setParameter("palvelu", palvelu).getResultList();
    }
}
