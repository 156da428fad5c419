/*
 * Reads Henkilo entities through JPA. Lookups by identity-provider pair or by oid return the first
 * match or null. listHenkilos builds a Querydsl predicate from the non-blank fields of a search
 * object and joins the criteria with AND or OR.
 */
package fi.vm.sade.authentication.dao.impl;

import com.mysema.query.jpa.impl.JPAQuery;
import com.mysema.query.types.ExpressionUtils;
import com.mysema.query.types.Predicate;

import fi.vm.sade.authentication.dao.HenkiloDAO;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.QHenkilo;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;
import fi.vm.sade.authentication.service.types.dto.SearchConnective;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

import static org.apache.commons.lang.StringUtils.isNotBlank;

@Repository
public class HenkiloDAOJpaImpl extends AbstractJpaDAOImpl<Henkilo, Long> implements HenkiloDAO {

    @Override
    public Henkilo findHenkiloByIdpAndIdentifier(String idp, String identifier) {
        // Goes from an Identification row to its henkilo. An empty result gives null rather than
        // an exception, and if several rows match, only the first is returned.
        return getEntityManager().createQuery("select i.henkilo from Identification i where i.idpEntityId = :idp"
                + " and i.identifier = :identifier", Henkilo.class).setParameter("idp", idp)
                .setParameter("identifier", identifier).getResultList().stream().findFirst().orElse(null);
    }

    @Override
    public Henkilo findByOid(String oid) {
        // oidHenkilo is a unique column on Henkilo, so at most one row matches; none gives null.
        return findBy("oidHenkilo", oid).stream().findFirst().orElse(null);
    }

    /**
     * Names match as case-insensitive substrings, hetu and oid exactly; blank fields are left out.
     */
    @Override
    public List<Henkilo> listHenkilos(HenkiloSearchObject searchObject) {
        QHenkilo h = QHenkilo.henkilo;
        // Collects one predicate for each non-blank field. If every field is blank, the list stays
        // empty.
        List<Predicate> crit = new ArrayList<Predicate>();
        if (isNotBlank(searchObject.getEtunimet())) {
            // Example: etunimet "ma" matches a stored "Maria Anna" because the match is a
            // case-insensitive substring.
            crit.add(h.etunimet.containsIgnoreCase(searchObject.getEtunimet()));
        }
        if (isNotBlank(searchObject.getKutsumanimi())) {
            crit.add(h.kutsumanimi.containsIgnoreCase(searchObject.getKutsumanimi()));
        }
        if (isNotBlank(searchObject.getSukunimi())) {
            crit.add(h.sukunimi.containsIgnoreCase(searchObject.getSukunimi()));
        }
        if (isNotBlank(searchObject.getHetu())) {
            // hetu and oid use plain equality, so partial or differently cased values do not
            // match.
            crit.add(h.hetu.eq(searchObject.getHetu()));
        }
        if (isNotBlank(searchObject.getHenkiloOid())) {
            crit.add(h.oidHenkilo.eq(searchObject.getHenkiloOid()));
        }
        // Only the AND connective gives allOf, and any other value, null included, gives anyOf.
        // Example: etunimet "ma" and sukunimi "vir" with OR return everyone matching either one.
        Predicate where = searchObject.getConnective() == SearchConnective.AND ? ExpressionUtils.allOf(crit)
                : ExpressionUtils.anyOf(crit);
        return new JPAQuery(getEntityManager()).from(h).where(where).list(h);
    }
}
