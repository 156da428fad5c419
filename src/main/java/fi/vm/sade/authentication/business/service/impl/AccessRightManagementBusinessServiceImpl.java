/*
 * Spring service that runs in transactions and handles access-right applications (Anomus) and
 * groups of access rights. Applications are created in state ANOTTU with the requested rights and
 * groups attached. Only applications in that state can be rejected or approved. Approval finds or
 * creates the person's link to the organisation, then grants or updates the rights and groups
 * through the two public update methods. Reject, approve and updates of existing grants call no
 * DAO update, so those changes reach the database only through the managed entities of the
 * surrounding transaction. Group create and update first swap each contained right for a stored
 * one matched by role and service, creating missing ones.
 */
package fi.vm.sade.authentication.business.service.impl;

import fi.vm.sade.authentication.business.exception.IllegalAnomusStateException;
import fi.vm.sade.authentication.business.exception.InvalidAnomusException;
import fi.vm.sade.authentication.business.service.AccessRightManagementBusinessService;
import fi.vm.sade.authentication.dao.AnomusDao;
import fi.vm.sade.authentication.dao.HenkiloDAO;
import fi.vm.sade.authentication.dao.KayttoOikeusDAO;
import fi.vm.sade.authentication.dao.KayttoOikeusRyhmaDAO;
import fi.vm.sade.authentication.dao.MyonnettyKayttoOikeusDAO;
import fi.vm.sade.authentication.dao.MyonnettyKayttoOikeusRyhmaDAO;
import fi.vm.sade.authentication.dao.OrganisaatioHenkiloDAO;
import fi.vm.sade.authentication.dao.PalveluDAO;
import fi.vm.sade.authentication.dao.RooliDAO;
import fi.vm.sade.authentication.model.AnomuksenTila;
import fi.vm.sade.authentication.model.Anomus;
import fi.vm.sade.authentication.model.AnomusTyyppi;
import fi.vm.sade.authentication.model.HaettuKayttoOikeus;
import fi.vm.sade.authentication.model.HaettuKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.KayttoOikeudenTila;
import fi.vm.sade.authentication.model.KayttoOikeus;
import fi.vm.sade.authentication.model.KayttoOikeusRyhma;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.model.Palvelu;
import fi.vm.sade.authentication.model.Rooli;
import fi.vm.sade.authentication.service.types.AnomusData;
import fi.vm.sade.authentication.service.types.AnomusPagingObject;
import fi.vm.sade.authentication.service.types.AnomusSearchObject;
import fi.vm.sade.authentication.service.types.UpdateAnomusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusData;
import fi.vm.sade.authentication.service.types.UpdateMyonnettyKayttooikeusryhmasData;
import fi.vm.sade.generic.common.DateHelper;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.NoResultException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
@Transactional
public class AccessRightManagementBusinessServiceImpl implements AccessRightManagementBusinessService {

    /**
     * Collaborators injected by Spring; every method works through these DAOs.
     */
    @Autowired
    private AnomusDao anomusDao;
    @Autowired
    private KayttoOikeusDAO kayttoOikeusDAO;
    @Autowired
    private KayttoOikeusRyhmaDAO kayttoOikeusRyhmaDAO;
    @Autowired
    private HenkiloDAO henkiloDAO;
    @Autowired
    private MyonnettyKayttoOikeusDAO myonnettyKayttoOikeusDAO;
    @Autowired
    private MyonnettyKayttoOikeusRyhmaDAO myonnettyKayttoOikeusRyhmaDAO;
    @Autowired
    private OrganisaatioHenkiloDAO organisaatioHenkiloDAO;
    @Autowired
    private RooliDAO rooliDAO;
    @Autowired
    private PalveluDAO palveluDAO;
    
    private static final Logger LOGGER = LoggerFactory.getLogger(AccessRightManagementBusinessServiceImpl.class);

    @Override
    public Anomus getAnomus(Long id) {
        return anomusDao.read(id);
    }

    @Override
    public List<KayttoOikeus> listKayttoOikeus(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return kayttoOikeusDAO.listAll();
        }
        return kayttoOikeusDAO.findByIdList(ids);

    }

    @Override
    public void rejectAnomus(UpdateAnomusData anomusData) {
        Anomus anomus = anomusDao.read(anomusData.getAnomusId());
        if (anomus.getAnomuksenTila() != AnomuksenTila.ANOTTU) {
            throw new IllegalAnomusStateException();
        }

        if (StringUtils.isNotBlank(anomusData.getKasittelijaOid())) {
            anomus.setKasittelija(henkiloDAO.findByOid(anomusData.getKasittelijaOid()));
        }
        anomus.setAnomuksenTila(AnomuksenTila.HYLATTY);
        anomus.setAnomusTilaTapahtumaPvm(new Date());


    }

    @Override
    public void approveAnomus(UpdateAnomusData anomusData) {
        Anomus anomus = anomusDao.read(anomusData.getAnomusId());
        if (anomus.getAnomuksenTila() != AnomuksenTila.ANOTTU) {
            throw new IllegalAnomusStateException();
        }
        Henkilo henkilo = anomus.getHenkilo();

        String currentOrganisationOid = anomusData.getOrganisationOid();

        String organisaatioOID = anomus.getOrganisaatioOid();

        // A non-blank organisation oid in the request overrides the applied one and is saved on
        // the application. The grant updates below read the organisation back from the
        // application, so they use the override.
        if (StringUtils.isNotBlank(currentOrganisationOid)) {
            organisaatioOID = currentOrganisationOid;
            anomus.setOrganisaatioOid(organisaatioOID);
        }

        // The loop does not break, so if several links match, the last one is used.
        OrganisaatioHenkilo organisaatioHenkilo = null;
        for (OrganisaatioHenkilo oh : henkilo.getOrganisaatioHenkilos()) {
            if (organisaatioOID.equals(oh.getOrganisaatioOid())) {
                organisaatioHenkilo = oh;
            }
        }

        // With no existing link, a new one is built from the contact details and job title given
        // in the application.
        if (organisaatioHenkilo == null) {
            organisaatioHenkilo = new OrganisaatioHenkilo();
            organisaatioHenkilo.setOrganisaatioOid(organisaatioOID);
            organisaatioHenkilo.setSahkopostiosoite(anomus.getSahkopostiosoite());
            organisaatioHenkilo.setPuhelinnumero(anomus.getPuhelinnumero());
            organisaatioHenkilo.setMatkapuhelinnumero(anomus.getMatkapuhelinnumero());
            organisaatioHenkilo.setHenkilo(henkilo);
            organisaatioHenkilo.setTehtavanimike(anomus.getTehtavanimike());
            // The new link is attached to the person before the grant updates below, which look
            // the link up by person and organisation oid.
            henkilo.addOrganisaatioHenkilo(organisaatioHenkilo);
        }

        anomus.setAnomuksenTila(AnomuksenTila.KASITELTY);
        anomus.setAnomusTilaTapahtumaPvm(new Date());

        // Unlike rejectAnomus, the handler is always looked up and assigned here, even when the
        // oid is blank.
        String kasittelijaOid = anomusData.getKasittelijaOid();
        Henkilo kasittelija = henkiloDAO.findByOid(kasittelijaOid);
        anomus.setKasittelija(kasittelija);

        // Rights are updated before groups; both receive the lists from the request unchanged.
        updateKayttooikeusforOrganisaatioHenkilo(anomus.getHenkilo().getOidHenkilo(), anomus.getOrganisaatioOid(), anomusData.getUpdateMyonnettyKayttooikeus());
        updateKayttooikeusryhmasForOrganisaatioHenkilo(anomus.getHenkilo().getOidHenkilo(), anomus.getOrganisaatioOid(), anomusData.getUpdateMyonnettyKayttooikeusryhmas());

    }

    @Override
    public List<KayttoOikeusRyhma> listKayttoOikeusRyhmas(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return kayttoOikeusRyhmaDAO.listAll();
        }
        return kayttoOikeusRyhmaDAO.findByIdList(ids);
    }

    @Override
    public void createAnomus(AnomusData anomusData) throws InvalidAnomusException {
        if (CollectionUtils.isEmpty(anomusData.getKayttajaRyhma()) &&
            CollectionUtils.isEmpty(anomusData.getKayttoOikeus())) {
            throw new InvalidAnomusException("Anomus ei sisällä käyttöoikeuksia eikä ryhmiä");
        }

        Anomus anomus = new Anomus();
        anomus.setOrganisaatioOid(anomusData.getOrganisaatioOid());
        anomus.setPerustelut(anomusData.getPerustelut());
        anomus.setTehtavanimike(anomusData.getTehtavaNimike());
        anomus.setAnottuPvm(new Date());
        // Contact details are read from the request's yhteystiedot object for all three fields.
        anomus.setSahkopostiosoite(anomusData.getYhteystiedot().getSahkoposti());
        anomus.setPuhelinnumero(anomusData.getYhteystiedot().getPuhelinNumero());
        anomus.setMatkapuhelinnumero(anomusData.getYhteystiedot().getMatkaPuhNumero());
        // ANOTTU is the only state that reject and approve accept, so every new application can be
        // handled once.
        anomus.setAnomuksenTila(AnomuksenTila.ANOTTU);
        anomus.setAnomusTilaTapahtumaPvm(new Date());

        // The request's type is mapped to the model enum by name; a name missing from AnomusTyyppi
        // makes valueOf throw IllegalArgumentException.
        AnomusTyyppi tyyppi = AnomusTyyppi.valueOf(anomusData.getAnomusTyyppi().name());
        anomus.setAnomusTyyppi(tyyppi);

        //getKayttoOikeus
        if (!CollectionUtils.isEmpty(anomusData.getKayttoOikeus())) {
            // Each right loaded for the given ids is wrapped in its own HaettuKayttoOikeus and
            // added to the application; groups are handled the same way below.
            List<KayttoOikeus> oikeusList = kayttoOikeusDAO.findByIdList(anomusData.getKayttoOikeus());
            for (KayttoOikeus ko : oikeusList) {
                HaettuKayttoOikeus hko = new HaettuKayttoOikeus();
                hko.setKayttoOikeus(ko);
                anomus.addHaettuKayttoOikeus(hko);
            }
        }
        if (!CollectionUtils.isEmpty(anomusData.getKayttajaRyhma())) {
            List<KayttoOikeusRyhma> ryhmaList = kayttoOikeusRyhmaDAO.findByIdList(anomusData.getKayttajaRyhma());
            for (KayttoOikeusRyhma kor : ryhmaList) {
                HaettuKayttoOikeusRyhma hkor = new HaettuKayttoOikeusRyhma();
                hkor.setKayttoOikeusRyhma(kor);
                anomus.addHaettuKayttoOikeusRyhma(hkor);
            }
        }

        Henkilo h = henkiloDAO.findByOid(anomusData.getHenkiloOid());
        anomus.setHenkilo(h);

        // Insert comes last, after all fields and child rows are set.
        anomusDao.insert(anomus);

    }

    @Override
    public List<MyonnettyKayttoOikeus> listMyonnettyKayttoOikeusByHenkiloAndOrganisaatio(String henkiloOid,
                                                                                         String organisaatioOid) {
        return myonnettyKayttoOikeusDAO.findByHenkiloInOrganisaatio(henkiloOid, organisaatioOid);
    }

    @Override
    public List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhmaByHenkiloAndOrganisaatio(String henkiloOid,
                                                                                                    String organisaatioOid) {
        return myonnettyKayttoOikeusRyhmaDAO.findByHenkiloInOrganisaatio(henkiloOid, organisaatioOid);
    }

    @Override
    public List<Anomus> listAnomus(AnomusSearchObject anomusSearchObject, AnomusPagingObject anomusPagingObject) {
        return anomusDao.listAnomus(anomusSearchObject, anomusPagingObject);
    }

    @Override
    public void updateKayttooikeusryhmasForOrganisaatioHenkilo(String henkiloOid, String organisaatioOid,
                                                               List<UpdateMyonnettyKayttooikeusryhmasData> updateData) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Updating kayttooikeusryhmas for henkilo " + henkiloOid + " in organisaatio " + organisaatioOid);
        }

        // The link is looked up once and is used only for grants created in the loop.
        OrganisaatioHenkilo oh = organisaatioHenkiloDAO.findByHenkiloOidAndOrganisaatioOid(henkiloOid, organisaatioOid);

        for (UpdateMyonnettyKayttooikeusryhmasData data : updateData) {

            // Each entry is matched by organisation oid, person oid and group id; null means no
            // grant exists yet.
            MyonnettyKayttoOikeusRyhma mko = myonnettyKayttoOikeusRyhmaDAO.getByKayttooikeusAndOrganisaatioHenkilo(organisaatioOid, henkiloOid, data.getKayttooikeusryhmaId());
            boolean insert = false;
            if (mko == null) {
                insert = true;
                KayttoOikeusRyhma kr = kayttoOikeusRyhmaDAO.read(data.getKayttooikeusryhmaId());
                mko = new MyonnettyKayttoOikeusRyhma();
                mko.setKayttajaRyhma(kr);
                mko.setOrganisaatioHenkilo(oh);
                mko.setTila(KayttoOikeudenTila.MYONNETTY);
            } else {
                mko.setTila(KayttoOikeudenTila.valueOf(data.getTila().name()));
            }

            if (data.getVoimassaAlkuPvm() != null) {
                mko.setVoimassaAlkuPvm(DateHelper.xmlCalToDate(data.getVoimassaAlkuPvm()));
            } else if (insert) {
                mko.setVoimassaAlkuPvm(new Date());
            }
            if (data.getVoimassaLoppuPvm() != null) {
                mko.setVoimassaLoppuPvm(DateHelper.xmlCalToDate(data.getVoimassaLoppuPvm()));
            } else {
                mko.setVoimassaLoppuPvm(null);
            }
            // The reason is always overwritten, so an entry without one clears the stored reason.
            mko.setSyy(data.getSyy());

            // Only new grants are inserted; existing ones are changed in place.
            if (insert) {
                myonnettyKayttoOikeusRyhmaDAO.insert(mko);
            }
        }
    }

    @Override
    public void updateKayttooikeusforOrganisaatioHenkilo(String henkiloOid, String organisaatioOid,
                                                         List<UpdateMyonnettyKayttooikeusData> updateData) {
        OrganisaatioHenkilo oh = organisaatioHenkiloDAO.findByHenkiloOidAndOrganisaatioOid(henkiloOid, organisaatioOid);

        for (UpdateMyonnettyKayttooikeusData data : updateData) {

            MyonnettyKayttoOikeus mk = myonnettyKayttoOikeusDAO.getByKayttoOikeusAndOrganisaatioHenkilo(organisaatioOid, henkiloOid, data.getKayttooikeusId());
            boolean insert = false;
            if (mk == null) {
                insert = true;
                KayttoOikeus ko = kayttoOikeusDAO.read(data.getKayttooikeusId());
                mk = new MyonnettyKayttoOikeus();
                mk.setKayttoOikeus(ko);
                mk.setOrganisaatioHenkilo(oh);
                mk.setTila(KayttoOikeudenTila.MYONNETTY);
            } else {
                mk.setTila(KayttoOikeudenTila.valueOf(data.getTila().name()));
            }

            if (data.getVoimassaAlkuPvm() != null) {
                mk.setVoimassaAlkuPvm(DateHelper.xmlCalToDate(data.getVoimassaAlkuPvm()));
            } else {
                mk.setVoimassaAlkuPvm(new Date());
            }
            if (data.getVoimassaLoppuPvm() != null) {
                mk.setVoimassaLoppuPvm(DateHelper.xmlCalToDate(data.getVoimassaLoppuPvm()));
            } else {
                mk.setVoimassaLoppuPvm(null);
            }

            if (insert) {
                myonnettyKayttoOikeusDAO.insert(mk);
            }
        }

    }

    @Override
    public List<Anomus> listSimpleAnomus(AnomusSearchObject anomusSearchObject, AnomusPagingObject anomusPagingObject) {
        return anomusDao.listAnomus(anomusSearchObject, anomusPagingObject);
    }

	@Override
	public List<Rooli> listRoolis() {
		return rooliDAO.findAll();
	}

	@Override
	public List<Palvelu> listPalvelus() {
		return palveluDAO.findAll();
	}

	@Override
	public KayttoOikeusRyhma createKayttoOikeusRyhma(KayttoOikeusRyhma kayttoOikeusRyhma) {

		HashSet<KayttoOikeus> kayttoOikeusHashSet = bindToNonTransientInstances(kayttoOikeusRyhma);

        // The set is built before the collection is cleared, because bindToNonTransientInstances
        // iterates over that same collection.
        kayttoOikeusRyhma.clearKayttoOikeus();
        kayttoOikeusRyhma.addAllKayttoOikeus(kayttoOikeusHashSet);

        return kayttoOikeusRyhmaDAO.insert(kayttoOikeusRyhma);
	}

    private HashSet<KayttoOikeus> bindToNonTransientInstances(KayttoOikeusRyhma kayttoOikeusRyhma) {
        // Maps each right in the group to a stored right and collects the results in a set, so
        // results that compare equal are kept once. Creating missing rights is a side effect that
        // happens during this call.
        HashSet<KayttoOikeus> kayttoOikeusHashSet = new HashSet<KayttoOikeus>();

        for (KayttoOikeus kayttoOikeus : kayttoOikeusRyhma.getKayttoOikeus()) {
            KayttoOikeus byRooliAndPalvelu = findOrCreateKayttoOikeus(kayttoOikeus);
            kayttoOikeusHashSet.add(byRooliAndPalvelu);
        }
        return kayttoOikeusHashSet;
    }

    private KayttoOikeus findOrCreateKayttoOikeus(KayttoOikeus kayttoOikeus) {
        // A NoResultException from the lookup means no right has that role and service, so one is
        // created.
        KayttoOikeus byRooliAndPalvelu;
        try {
            byRooliAndPalvelu = kayttoOikeusDAO.findByRooliAndPalvelu(kayttoOikeus);
        } catch (NoResultException e) {
            byRooliAndPalvelu = createKayttoOikeus(kayttoOikeus);
        }
        return byRooliAndPalvelu;
    }

    private KayttoOikeus createKayttoOikeus(KayttoOikeus kayttoOikeus) {
        // The incoming right itself is stored after its role and service are swapped for stored
        // ones found by name. The first match by name is taken; no match makes get(0) throw
        // IndexOutOfBoundsException.
        Rooli rooli = rooliDAO.findBy("name", kayttoOikeus.getRooli().getName()).get(0);

        kayttoOikeus.setRooli(rooli);

        Palvelu palvelu = palveluDAO.findBy("name", kayttoOikeus.getPalvelu().getName()).get(0);
        kayttoOikeus.setPalvelu(palvelu);

        // The new right is added to both the role and the service before insert, so both sides of
        // the relation refer to it.
        rooli.addKayttoOikeus(kayttoOikeus);
        palvelu.addKayttoOikeus(kayttoOikeus);

        return kayttoOikeusDAO.insert(kayttoOikeus);
    }

    @Override
    public KayttoOikeusRyhma updateKayttoOikeusRyhma(KayttoOikeusRyhma kayttoOikeusRyhma) {
        // This result is discarded; any rights this call creates are found again by the second
        // call below.
        bindToNonTransientInstances(kayttoOikeusRyhma);

        // The version is taken from the stored row with this id and copied onto the incoming group
        // before the update. The assert on the result count only runs when assertions are enabled.
        List<KayttoOikeusRyhma> ids = kayttoOikeusRyhmaDAO.findBy("id", kayttoOikeusRyhma.getId());

        assert (ids.size() == 1);

        Long version = ids.get(0).getVersion();
        kayttoOikeusRyhma.setVersion(version);

        HashSet<KayttoOikeus> kayttoOikeusHashSet = bindToNonTransientInstances(kayttoOikeusRyhma);

        kayttoOikeusRyhma.clearKayttoOikeus();
        kayttoOikeusRyhma.addAllKayttoOikeus(kayttoOikeusHashSet);
        kayttoOikeusRyhmaDAO.update(kayttoOikeusRyhma);

        return kayttoOikeusRyhma;
    }
}
