/*
 * Issues single-use auth tokens for a person identified by an IDP and identifier, and exchanges
 * such a token for a 30-minute session ticket. It also checks passwords against a salted hash and
 * changes passwords after a ticket or old-password check. validateAuthToken goes through
 * generateTicketForHenkilo, which either extends the current ticket or replaces it.
 * validate(String) pushes the ticket's expiry forward on every successful lookup, so the session
 * slides. Class-level @Transactional runs each public call in one transaction, so entities changed
 * through the DAOs are written together.
 */
package fi.vm.sade.authentication.business.service.impl;

import fi.vm.sade.authentication.business.service.AuthenticationBusinessService;
import fi.vm.sade.authentication.business.service.CryptoService;
import fi.vm.sade.authentication.dao.HenkiloDAO;
import fi.vm.sade.authentication.dao.IdentificationDAO;
import fi.vm.sade.authentication.dao.TicketDAO;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Identification;
import fi.vm.sade.authentication.model.Password;
import fi.vm.sade.authentication.model.Ticket;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.NoResultException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Business service for authentication.
 */
@Service
@Transactional
public class AuthenticationBusinessServiceImpl implements AuthenticationBusinessService {

    private static final Logger LOGGER = LoggerFactory.getLogger(AuthenticationBusinessServiceImpl.class);
    @Autowired
    private HenkiloDAO henkiloDAO;
    @Autowired
    private TicketDAO ticketDAO;
    @Autowired
    private IdentificationDAO identificationDAO;
    @Autowired
    private CryptoService cryptoService;

    /**
     * {@inheritDoc}
     */
    @Override
    public String generateAuthTokenForHenkilo(Henkilo henkilo, String idp, String identifier) {
    	//Fetch the full object from DB
    	henkilo = henkiloDAO.read(henkilo.getId());
    	
        // The token comes from generateSalt, the same generator used for password salts and ticket
        // strings. If an Identification already exists for this IDP and identifier, its previous
        // unused token is overwritten. If none exists, the DAO's NoResultException leads to
        // creating and inserting one linked to the re-read Henkilo.
        String token = cryptoService.generateSalt();
        //The authToken is stored in the Identification for the duration of auth (IDP/correct OTP).

        try {
            Identification identification = identificationDAO.readByIdpAndIdentifier(idp, identifier);
            identification.setAuthtoken(token);
            identificationDAO.update(identification);
            return token;
        } catch (NoResultException e) {
            Identification identification = new Identification();
            identification.setHenkilo(henkilo);
            identification.setIdentifier(identifier);
            identification.setIdpEntityId(idp);
            identification.setAuthtoken(token);
            identificationDAO.insert(identification);
            return token;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identification validateAuthToken(String token) {
        // An unknown token is handled through the null check, not an exception, and the null is
        // returned to the caller unchanged.
        Identification id = identificationDAO.readByAuthToken(token);
        
       if (id != null) {
    	   	Henkilo henkilo = id.getHenkilo();
            // The ticket is issued before the token is cleared. After the update, a second call
            // with the same token finds nothing and returns null, so each token works once.
            generateTicketForHenkilo(henkilo);
            
       		//AuthToken is used now, so let's invalidate the field to prevent
    	   	//re-usage of token.
            id.setAuthtoken(null);
            identificationDAO.update(id);
        }
       
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identification validate(String oid, String password) {
        Henkilo henkilo = validatePassword(oid, password);
        // A failed check, or a henkilo with no identification, gives null.
        if (henkilo == null || henkilo.getIdentifications().isEmpty()) {
            return null;
        }
        // With several identifications, which one is returned depends on the set's iteration
        // order.
        return henkilo.getIdentifications().iterator().next();
    }

    /**
     * Returns null when no Henkilo has this OID, when it has no Password, or when the stored hash
     * or salt is blank. Blank values are rejected before cryptoService.check is reached, so an
     * empty stored hash never matches.
     */
    private Henkilo validatePassword(String oid, String password) {
        Henkilo henkilo = this.henkiloDAO.findByOid(oid);
        if (henkilo != null) {
            if (henkilo.getPassword() != null
                    && !StringUtils.isBlank(henkilo.getPassword().getPassword())
                    && !StringUtils.isBlank(henkilo.getPassword().getSalt())) {
                if (cryptoService.check(password, henkilo.getPassword().getSalt(),
                        henkilo.getPassword().getPassword())) {
                    return henkilo;
                }
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void changePassword(String oid, String ticket, String oldPassword, String newPassword) {
        Henkilo henkilo = null;

        // A non-blank ticket takes precedence, and then oldPassword is ignored. Validating the
        // ticket also extends it by 30 minutes. If neither a ticket nor an old password is given,
        // henkilo stays null and the exception below is thrown.
        if (StringUtils.isNotBlank(ticket)) {
          henkilo = validate(ticket);
        } else if (oldPassword != null) {
          henkilo = validatePassword(oid, oldPassword);
        }


        if (henkilo != null) {
            setPasswordForHenkilo(henkilo, newPassword);
            return;
        }

        throw new RuntimeException("Change password security");
    }

    /**
     * Creates the Password with links in both directions when missing. A new salt is drawn on
     * every change, so the same password yields a different stored hash each time. No DAO call is
     * made here.
     */
    private void setPasswordForHenkilo(Henkilo henkilo, String password) {
        Password t = henkilo.getPassword();
        if (t == null) {
            t = new Password();
            henkilo.setPassword(t);
            t.setHenkilo(henkilo);
        }
        String salt = cryptoService.generateSalt();
        String hash = cryptoService.getSaltedHash(password, salt);
        t.setSalt(salt);
        t.setPassword(hash);
    }
    

    @Override
    public Henkilo validate(String ticketString) {
    	try {
    		// An expired or unknown ticket makes readValidByToken throw NoResultException, which
    		// becomes a null result.
    		Ticket ticket = ticketDAO.readValidByToken(ticketString);
    		extendTicket(ticket);
    		return ticket.getHenkilo();
    	} catch (NoResultException e) {
    		LOGGER.info("No valid ticket for string: " + ticketString);
    		return null;
    	}
    }

    /**
     * The expiry is set to now plus 30 minutes, not the old expiry plus 30. For example, a ticket
     * checked at 10:00 that would expire at 10:05 now expires at 10:30.
     */
    private void extendTicket(Ticket t) {
        Calendar c = Calendar.getInstance();
        //Valid for 30 minutes
        c.add(Calendar.MINUTE, 30);
        t.setExpireTime(c.getTime());
        ticketDAO.update(t);
    }

    /**
     * The old ticket is removed before the insert, so this path leaves one ticket per Henkilo.
     */
    private void generateNewTicket(Henkilo henkilo) {
    	//There might be one old ticket for a user, remove it first.
    	ticketDAO.removeByHenkiloId(henkilo.getId());

    	Ticket ticket = new Ticket();

        Calendar c = Calendar.getInstance();
        //Valid for 30 minutes
        c.add(Calendar.MINUTE, 30);

        ticket.setExpireTime(c.getTime());
        ticket.setHenkilo(henkilo);
        henkilo.setTicket(ticket);

        ticket.setTicket(cryptoService.generateSalt());

        ticketDAO.insert(ticket);
    }

    /**
     * A ticket counts as valid only when its expiry is strictly later than now. A null expiry, or
     * one already passed, leads to a new ticket.
     */
    private void generateTicketForHenkilo(Henkilo henkilo) {
    	henkilo = henkiloDAO.read(henkilo.getId());
    	Ticket ticket = henkilo.getTicket();
        //A still valid ticket is extended, otherwise a new one is generated
        if (ticket != null && ticket.getExpireTime() != null
                && ticket.getExpireTime().getTime() > (new Date()).getTime()) {
            extendTicket(ticket);
        } else {
            generateNewTicket(henkilo);
        }
    }
    
    @Override
    public void registerUser(String idp, String identifier, String email, String hetu) {
        // The IDP "email" returns at once and changes nothing.
        if(idp.equals("email")) {
            return;
        }
        Identification identification = identificationDAO.readByIdpAndIdentifier(idp, identifier);
        identification.setEmail(email);
        //Set the henkilo's ssn number (hetu)
        identification.getHenkilo().setHetu(hetu);
        identificationDAO.update(identification);
    }
}
