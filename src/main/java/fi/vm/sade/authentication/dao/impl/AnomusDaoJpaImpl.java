/*
 * Loads Anomus entities through Querydsl JPA queries, either one by id or as a filtered and
 * optionally paged list. Both read and listAnomus first fetch the applications with the applicant
 * Henkilo and its collections fetch-joined. They then pass that same list to four follow-up
 * queries that fetch-join the Haettu and Myonnetty KayttoOikeus and KayttoOikeusRyhma records with
 * their palvelu, rooli and description texts. Those queries run for their joins, and callers
 * ignore what they return. Each one builds an IN condition from the list, so both callers run them
 * only when at least one application was found.
 */
package fi.vm.sade.authentication.dao.impl;

import com.mysema.query.BooleanBuilder;
import com.mysema.query.QueryModifiers;
import com.mysema.query.jpa.impl.JPAQuery;
import com.mysema.query.types.EntityPath;
import com.mysema.query.types.Predicate;
import com.mysema.query.types.expr.BooleanExpression;

import fi.vm.sade.authentication.dao.AnomusDao;
import fi.vm.sade.authentication.model.Anomus;
import fi.vm.sade.authentication.model.HaettuKayttoOikeus;
import fi.vm.sade.authentication.model.HaettuKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.QAnomus;
import fi.vm.sade.authentication.model.QHaettuKayttoOikeus;
import fi.vm.sade.authentication.model.QHaettuKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.QHenkilo;
import fi.vm.sade.authentication.model.QKayttoOikeus;
import fi.vm.sade.authentication.model.QKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.QMyonnettyKayttoOikeus;
import fi.vm.sade.authentication.model.QMyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.QPalvelu;
import fi.vm.sade.authentication.model.QRooli;
import fi.vm.sade.authentication.model.QText;
import fi.vm.sade.authentication.model.QTextGroup;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.authentication.service.types.dto.SearchConnective;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AnomusDaoJpaImpl extends AbstractJpaDAOImpl<Anomus, Long> implements AnomusDao {
    /**
     * Builds a new query on the entity manager for each call, so the methods below share no query
     * state.
     */
    protected JPAQuery from(EntityPath<?>... o) {
        return new JPAQuery(getEntityManager()).from(o);
    }

    @Override
    public Anomus read(Long id) {
        // Fetch-joins the same associations as basicAnomusList, so a single application is loaded
        // the same way as a listed one.
        QAnomus a = QAnomus.anomus;
        QHenkilo h = QHenkilo.henkilo;

        BooleanExpression crit = a.id.eq(id);
        Anomus anomus = from(a).leftJoin(a.henkilo, h).fetch()
                .leftJoin(h.kansalaisuus).fetch()
                .leftJoin(h.kielisyys).fetch()
                .leftJoin(h.organisaatioHenkilos).fetch()
                .leftJoin(a.haettuKayttoOikeus).fetch()
                .leftJoin(a.haettuKayttoOikeusRyhmas).fetch()
                .where(crit).singleResult(a);
        // With no matching id the query yields null, so the follow-up loaders are skipped and null
        // is returned.
        if (anomus != null) {
            // The loaders take a list, so the single result is wrapped in a one-element list in
            // order to reuse them.
            List<Anomus> list = new ArrayList<Anomus>();
            list.add(anomus);
            listHaettuKayttoOikeus(list);
            listHaettuKayttoOikeusRyhma(list);
            listMyonnettyKayttoOikeusRyhma(list);
            listMyonnettyKayttoOikeus(list);
        }
        return anomus;
    }

    /**
     * AND narrows the builder with and(), while every other connective, OR included, widens it
     * with or(). For example, if etunimet and sukunimi are both given, AND matches only people who
     * match both, but OR matches people who match either one.
     */
    private void add(BooleanBuilder crit, SearchConnective s, BooleanExpression booleanExpression) {
        if (s == SearchConnective.AND) {
            crit.and(booleanExpression);
        } else {
            crit.or(booleanExpression);
        }
    }

    @Override
    public List<Anomus> listAnomus(AnomusSearchObject anomusSearchObject, AnomusPagingObject anomusPagingObject) {
        List<Anomus> list = basicAnomusList(anomusSearchObject, anomusPagingObject);
        // The follow-ups are skipped for an empty result, which keeps their id lists and IN
        // conditions non-empty.
        if (list != null && list.size() > 0) {
            listHaettuKayttoOikeus(list);
            listHaettuKayttoOikeusRyhma(list);
            listMyonnettyKayttoOikeusRyhma(list);
            listMyonnettyKayttoOikeus(list);
        }
        return list;
    }


    /**
     * Selects the HaettuKayttoOikeusRyhma rows of the given applications and fetches each group,
     * its description TextGroup and that group's texts.
     */
    private List<HaettuKayttoOikeusRyhma> listHaettuKayttoOikeusRyhma(List<Anomus> list) {
        QHaettuKayttoOikeusRyhma hkr = QHaettuKayttoOikeusRyhma.haettuKayttoOikeusRyhma;
        QKayttoOikeusRyhma kr = QKayttoOikeusRyhma.kayttoOikeusRyhma;
        QTextGroup t = QTextGroup.textGroup;
        JPAQuery q = from(hkr).where(hkr.anomus.in(list));
        q = q.leftJoin(hkr.kayttoOikeusRyhma, kr).fetch()
                .leftJoin(kr.description, t).fetch();
        q = q.leftJoin(t.texts).fetch();

        return q.list(hkr);
    }

    private List<HaettuKayttoOikeus> listHaettuKayttoOikeus(List<Anomus> list) {
        QHaettuKayttoOikeus hk = QHaettuKayttoOikeus.haettuKayttoOikeus;
        QKayttoOikeus k = QKayttoOikeus.kayttoOikeus;
        // TextGroup and Text are each joined twice, once for the rooli description and once for
        // the palvelu description, so each join needs its own alias; one shared default alias
        // would make the two joins collide.
        QTextGroup t = new QTextGroup("t1");
        QTextGroup t2 = new QTextGroup("t2");
        QText te = new QText("te1");
        QText te2 = new QText("te2");
        QRooli r = QRooli.rooli;
        QPalvelu p = QPalvelu.palvelu;

        JPAQuery q = from(hk).where(hk.anomus.in(list));

        q = q.leftJoin(hk.kayttoOikeus, k).fetch()
                .leftJoin(k.palvelu, p).fetch()
                .leftJoin(k.rooli, r).fetch()
                .leftJoin(r.description, t2).fetch()
                .leftJoin(t2.texts, te2).fetch()
                .leftJoin(p.description, t).fetch()
                .leftJoin(t.texts, te).fetch();

        return q.list(hk);
    }

    private List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhma(List<Anomus> list) {
        // Collects the application ids, because this query starts from Anomus and filters it by id
        // rather than by entity.
        List<Long> idlist = new ArrayList<Long>();
        for (Anomus anomus : list) {
            idlist.add(anomus.getId());
        }

        QMyonnettyKayttoOikeusRyhma mkr = QMyonnettyKayttoOikeusRyhma.myonnettyKayttoOikeusRyhma;
        QKayttoOikeusRyhma k = QKayttoOikeusRyhma.kayttoOikeusRyhma;
        QAnomus a = QAnomus.anomus;
        QTextGroup t = QTextGroup.textGroup;

        // Starts at the applications themselves and fetch-joins their myonnettyKayttooikeusRyhmas,
        // each group and that group's description texts; the list the query returns is not kept.
        from(a).leftJoin(a.myonnettyKayttooikeusRyhmas, mkr).fetch()
                .leftJoin(mkr.kayttajaRyhma, k).fetch()
                .leftJoin(k.description, t).fetch()
                .leftJoin(t.texts).fetch()
                .where(a.id.in(idlist)).list(a);
        return null;
    }

    private List<HaettuKayttoOikeus> listMyonnettyKayttoOikeus(List<Anomus> list) {
        // As in listMyonnettyKayttoOikeusRyhma, the ids filter the applications that the query
        // starts from.
        List<Long> idlist = new ArrayList<Long>();
        for (Anomus anomus : list) {
            idlist.add(anomus.getId());
        }
        QAnomus a = QAnomus.anomus;
        QMyonnettyKayttoOikeus mk = QMyonnettyKayttoOikeus.myonnettyKayttoOikeus;
        QKayttoOikeus k = QKayttoOikeus.kayttoOikeus;
        QRooli r = QRooli.rooli;
        QPalvelu p = QPalvelu.palvelu;
        // Separate aliases again keep the palvelu and rooli description joins apart.
        QTextGroup t = new QTextGroup("t1");
        QTextGroup t2 = new QTextGroup("t2");
        QText te = new QText("te1");
        QText te2 = new QText("te2");

        from(a).where(a.id.in(idlist)).leftJoin(a.myonnettyKayttooikeus, mk).fetch()
                .leftJoin(mk.kayttoOikeus, k).fetch()
                .leftJoin(k.palvelu, p).fetch()
                .leftJoin(k.rooli, r).fetch()
                .leftJoin(r.description, t2).fetch()
                .leftJoin(t2.texts, te2).fetch()
                .leftJoin(p.description, t).fetch()
                .leftJoin(t.texts, te).fetch()
                .list(a);
        return null;
    }

    /**
     * A null search object, or one with only blank fields, adds no criteria, so every Anomus
     * matches. The connective defaults to OR. The first criterion is the same under either
     * connective, because it goes into an empty builder.
     */
    private List<Anomus> basicAnomusList(AnomusSearchObject anomusSearchObject, AnomusPagingObject anomusPagingObject) {
        QAnomus a = QAnomus.anomus;
        QHenkilo h = QHenkilo.henkilo;

        BooleanBuilder crit = new BooleanBuilder();
        if (anomusSearchObject != null) {
            SearchConnective connective = anomusSearchObject.getConnective();
            if (connective == null) {
                connective = SearchConnective.OR;
            }
            // Names match case-insensitively as substrings: the input "Ann" becomes the pattern
            // "%ann%", which matches the stored "Marianne" once it is lowered.
            if (StringUtils.isNotBlank(anomusSearchObject.getEtunimet())) {
                add(crit, connective,
                        h.etunimet.stringValue().lower().like("%" + anomusSearchObject.getEtunimet().toLowerCase() + "%"));
            }
            if (StringUtils.isNotBlank(anomusSearchObject.getHenkiloOid())) {
                add(crit, connective, h.oidHenkilo.eq(anomusSearchObject.getHenkiloOid().toLowerCase()));
            }
            if (StringUtils.isNotBlank(anomusSearchObject.getHetu())) {
                // Hetu gets no added wildcards, so apart from case it must match the whole stored
                // value, unless the caller supplies % or _.
                add(crit, connective, h.hetu.stringValue().lower().like(anomusSearchObject.getHetu().toLowerCase()));
            }
            if (StringUtils.isNotBlank(anomusSearchObject.getKutsumanimi())) {
                add(crit, connective,
                        h.kutsumanimi.stringValue().lower().like("%" + anomusSearchObject.getKutsumanimi().toLowerCase() + "%"));
            }
            if (StringUtils.isNotBlank(anomusSearchObject.getSukunimi())) {
                add(crit, connective,
                        h.sukunimi.stringValue().lower().like("%" + anomusSearchObject.getSukunimi().toLowerCase() + "%"));
            }
        }

        // These are the same fetch joins as in read; each collection join repeats the application
        // row for each combination of joined children.
        JPAQuery q = from(a).leftJoin(a.henkilo, h).fetch()
                .leftJoin(h.kansalaisuus).fetch()
                .leftJoin(h.kielisyys).fetch()
                .leftJoin(h.organisaatioHenkilos).fetch()
                .leftJoin(a.haettuKayttoOikeus).fetch()
                .leftJoin(a.haettuKayttoOikeusRyhmas).fetch();
        // A page is taken in id order. Because of the collection fetch joins above, Hibernate
        // applies it to the distinct applications in memory.
        if (anomusPagingObject != null) {
            // QueryModifiers takes the limit first and the offset second, so a limit of 20 with an
            // offset of 40 gives the 41st to 60th applications.
            q.orderBy(a.id.asc()).restrict(new QueryModifiers(anomusPagingObject.getLimit(), anomusPagingObject.getOffset()));
        }

        // distinct folds the repeated rows back to one Anomus each; without it, an application
        // whose Henkilo has two kansalaisuus entries and three organisaatioHenkilos would appear
        // at least six times. An empty builder adds no condition.
        return q.where(crit).distinct().list(a);
    }
}
