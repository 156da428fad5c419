/*
 * Creates and updates person records (Henkilo) along with their nationality (Kansalaisuus),
 * language (Kielisyys) and organisation (OrganisaatioHenkilo) entries. Updates read the stored
 * Henkilo by id and copy fields onto it. Each collection is then synced: stored entries the input
 * lacks are removed, and input entries the stored record lacks are added. Nationality and language
 * entries are always added as instances read by id from their DAO, never the caller's objects.
 * Each method re-reads and returns the stored entity after writing it.
 */
package fi.vm.sade.authentication.business.service.impl;

import fi.vm.sade.authentication.business.exception.HenkiloOidEmptyException;
import fi.vm.sade.authentication.business.service.UserManagementBusinessService;
import fi.vm.sade.authentication.dao.HenkiloDAO;
import fi.vm.sade.authentication.dao.IdentificationDAO;
import fi.vm.sade.authentication.dao.KansalaisuusDAO;
import fi.vm.sade.authentication.dao.KielisyysDAO;
import fi.vm.sade.authentication.dao.OrganisaatioHenkiloDAO;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Identification;
import fi.vm.sade.authentication.model.Kansalaisuus;
import fi.vm.sade.authentication.model.Kielisyys;
import fi.vm.sade.authentication.model.OrganisaatioHenkilo;
import fi.vm.sade.authentication.service.types.HenkiloPagingObject;
import fi.vm.sade.authentication.service.types.HenkiloSearchObject;
import fi.vm.sade.authentication.service.types.dto.SearchConnective;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.NoResultException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Business service for user management.
 */
@Service
@Transactional
public class UserManagementBusinessServiceImpl implements UserManagementBusinessService {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserManagementBusinessServiceImpl.class);
    @Autowired
    HenkiloDAO henkiloDAO;
    @Autowired
    IdentificationDAO identificationDAO;
    @Autowired
    KansalaisuusDAO kansalaisuusDAO;
    @Autowired
    KielisyysDAO kielisyysDAO;
    @Autowired
    OrganisaatioHenkiloDAO organisaatioHenkiloDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Henkilo updateHenkilo(Henkilo henkilo) {
        LOGGER.info("Updating henkilo");

        //This assumes that one can't change the OID of henkilo!
        Henkilo saved = henkiloDAO.read(henkilo.getId());

        saved.setEtunimet(henkilo.getEtunimet());
        saved.setHetu(henkilo.getHetu());
        saved.setKotikunta(henkilo.getKotikunta());
        saved.setKutsumanimi(henkilo.getKutsumanimi());
        saved.setSukunimi(henkilo.getSukunimi());
        saved.setSukupuoli(henkilo.getSukupuoli());
        saved.setTurvakielto(henkilo.getTurvakielto());

        // Removals are collected and applied after the loop, so the stored set is not changed
        // while it is being iterated.
        List<Kielisyys> toBeRemovedKielisyys = new ArrayList<Kielisyys>(); 

        //First check that which Kielisyys elements to be removed
        for(Kielisyys k : saved.getKielisyys()) { 

            if(!henkilo.getKielisyys().contains(k)) {
                toBeRemovedKielisyys.add(k);
            }
        }

        saved.removeKielisyys(toBeRemovedKielisyys);

        // Membership uses equals, so entries already linked are skipped. For example, stored {fi,
        // sv} and input {fi, en} ends as {fi, en}: sv is removed and en is read by id and added.
        for(Kielisyys k : henkilo.getKielisyys()) {
            if(saved.getKielisyys().contains(k))
                continue;
            Kielisyys persistent = kielisyysDAO.read(k.getId());
            saved.addKielisyys(persistent);
        }

        // Kansalaisuus is synced the same way as Kielisyys above.
        List<Kansalaisuus> toBeRemovedKansalaisuus = new ArrayList<Kansalaisuus>(); 
        for(Kansalaisuus k : saved.getKansalaisuus()) { 
            if(!henkilo.getKansalaisuus().contains(k)) {
                toBeRemovedKansalaisuus.add(k);
            }
        }
        saved.removeKansalaisuus(toBeRemovedKansalaisuus);
        for(Kansalaisuus k : henkilo.getKansalaisuus()) {
            if(saved.getKansalaisuus().contains(k))
                continue;
            Kansalaisuus persistent = kansalaisuusDAO.read(k.getId());
            saved.addKansalaisuus(persistent);
        }

        //Remove
        for(OrganisaatioHenkilo o : saved.getOrganisaatioHenkilos()) {
            if(!henkilo.getOrganisaatioHenkilos().contains(o))
                saved.removeOrganisaatioHenkilo(o);
        }

        //Update or add
        for(OrganisaatioHenkilo o : henkilo.getOrganisaatioHenkilos()) {
            // An entry with a null id, or one not linked to the stored Henkilo, is pointed at the
            // stored Henkilo, inserted, and the instance returned by insert is added. For an
            // existing entry only organisaatioOid is copied; contact fields change only through
            // updateOrganisaatioHenkilo.
            if(o.getId() == null || !saved.getOrganisaatioHenkilos().contains(o)) {
              o.setHenkilo(saved);
              o = organisaatioHenkiloDAO.insert(o);
              saved.addOrganisaatioHenkilo(o);
            }
            else {
                OrganisaatioHenkilo persistent = organisaatioHenkiloDAO.read(o.getId());
                persistent.setOrganisaatioOid(o.getOrganisaatioOid());
                organisaatioHenkiloDAO.update(persistent);
            }
        }

        henkiloDAO.update(saved);

        //Return the Henkilo freshly read from the DB.
        return henkiloDAO.read(saved.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Henkilo addHenkilo(Henkilo henkilo) {

        // A blank OID is rejected before any reads or writes happen.
        if (StringUtils.isBlank(henkilo.getOidHenkilo())) {
            throw new HenkiloOidEmptyException("Henkilo OID cannot be empty");
        }

        LOGGER.info("Adding Henkilo");

        //Get persistent versions of Id objects
        Set<Kansalaisuus> kansalaisuusPersisted = new HashSet<Kansalaisuus>();
        // Each referenced entry is read by id. Collecting into a HashSet drops duplicates by
        // equals.
        for(Kansalaisuus k : henkilo.getKansalaisuus()) {
            Kansalaisuus persistent = kansalaisuusDAO.read(k.getId());
            kansalaisuusPersisted.add(persistent);
        }

        Set<Kielisyys> kielisyysPersisted = new HashSet<Kielisyys>();
        for(Kielisyys k : henkilo.getKielisyys()) {
            Kielisyys persistent = kielisyysDAO.read(k.getId());
            kielisyysPersisted.add(persistent);
        }
        //Hook the persistent objects to the saved object
        henkilo.clearKansalaisuus();
        // The input's own entries are replaced by the persistent instances before insert.
        for(Kansalaisuus k : kansalaisuusPersisted) {
            henkilo.addKansalaisuus(k);
        }

        henkilo.clearKielisyys();
        for(Kielisyys k : kielisyysPersisted) {
            henkilo.addKielisyys(k);
        }

        return henkiloDAO.insert(henkilo);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Henkilo getHenkiloByIDPAndIdentifier(String idp, String identifier) {
        Identification identification;
        try {
            // An unknown IDP/identifier pair yields null instead of an exception.
            identification = identificationDAO.readByIdpAndIdentifier(idp, identifier);
        } catch (NoResultException e) {
            LOGGER.info("No identification found by IDP: " + idp + ", identifier: " + identifier);
            return null;
        }
        return identification.getHenkilo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Henkilo> listAllHenkilos() {
        return henkiloDAO.findAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kansalaisuus> listAllKansalaisuus() {
        return kansalaisuusDAO.findAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Kielisyys> listAllKielisyys() {
        return kielisyysDAO.findAll();
    }

    @Override
    public Henkilo addHenkiloToOrganisaatios(String henkiloOid, List<OrganisaatioHenkilo> organisaatioHenkilos) {
        // Each given entry is linked to the Henkilo found by OID and inserted, before the username
        // is considered.
        Henkilo henkilo = henkiloDAO.findByOid(henkiloOid);

        //Hook the henkilos to organisaatios
        for(OrganisaatioHenkilo o : organisaatioHenkilos) {
            o.setHenkilo(henkilo);
            organisaatioHenkiloDAO.insert(o);
        }

        // An existing non-blank username is kept. Otherwise the email of the first given
        // organisation entry, if one is given, becomes the username.
        if ((henkilo.getKayttajatunnus() == null || "".equals(henkilo.getKayttajatunnus().trim()))
                && !organisaatioHenkilos.isEmpty()) {
            //Now get the sahkoposti from OrganisaatioHenkilo and assign it as kayttajatunnus
            henkilo.setKayttajatunnus(organisaatioHenkilos.get(0).getSahkopostiosoite());
        }
        henkiloDAO.update(henkilo);

        return henkiloDAO.findByOid(henkiloOid);
    }

    @Override
    public List<Henkilo> listHenkilos(HenkiloSearchObject henkiloSearchObject, HenkiloPagingObject henkiloPagingObject) {

        // A null search object returns every Henkilo.
        if (henkiloSearchObject == null) {
            return henkiloDAO.findAll();
        } else {
            // A missing connective defaults to OR, written onto the caller's search object.
            if (henkiloSearchObject.getConnective() == null) {
                henkiloSearchObject.setConnective(SearchConnective.OR);
            }
            return henkiloDAO.listHenkilos(henkiloSearchObject);
        }
    }

    @Override
    public OrganisaatioHenkilo updateOrganisaatioHenkilo(OrganisaatioHenkilo organisaatioHenkilo) {
        // Five contact and organisation fields are copied; the entry's Henkilo link stays as
        // stored.
        OrganisaatioHenkilo saved = organisaatioHenkiloDAO.read(organisaatioHenkilo.getId());

        saved.setMatkapuhelinnumero(organisaatioHenkilo.getMatkapuhelinnumero());
        saved.setOrganisaatioOid(organisaatioHenkilo.getOrganisaatioOid());
        saved.setPuhelinnumero(organisaatioHenkilo.getPuhelinnumero());
        saved.setSahkopostiosoite(organisaatioHenkilo.getSahkopostiosoite());
        saved.setTehtavanimike(organisaatioHenkilo.getTehtavanimike());
        
        organisaatioHenkiloDAO.update(saved);
        
        return organisaatioHenkiloDAO.read(saved.getId());
    }
}
