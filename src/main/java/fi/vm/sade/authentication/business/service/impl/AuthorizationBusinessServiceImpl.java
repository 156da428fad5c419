/*
 * Lists the currently valid granted rights and right groups (MyonnettyKayttoOikeus,
 * MyonnettyKayttoOikeusRyhma) of a person, looked up either by henkilo OID or by a session ticket
 * string. The ticket-based methods resolve the ticket to its Henkilo's OID and then delegate to
 * the OID-based methods. Unlike the authentication service's ticket check, these lookups leave the
 * ticket's expiry as it is.
 */
package fi.vm.sade.authentication.business.service.impl;

import fi.vm.sade.authentication.business.exception.InvalidTicketException;
import fi.vm.sade.authentication.business.service.AuthorizationBusinessService;
import fi.vm.sade.authentication.dao.MyonnettyKayttoOikeusDAO;
import fi.vm.sade.authentication.dao.MyonnettyKayttoOikeusRyhmaDAO;
import fi.vm.sade.authentication.dao.TicketDAO;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeus;
import fi.vm.sade.authentication.model.MyonnettyKayttoOikeusRyhma;
import fi.vm.sade.authentication.model.Ticket;

import java.util.List;

import javax.persistence.NoResultException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthorizationBusinessServiceImpl implements AuthorizationBusinessService {

    private static final Logger LOGGER = LoggerFactory.getLogger(AuthorizationBusinessServiceImpl.class);

    @Autowired
    private MyonnettyKayttoOikeusDAO myonnettyKayttoOikeusDAO;
    
    @Autowired
    private MyonnettyKayttoOikeusRyhmaDAO myonnettyKayttoOikeusRyhmaDAO;

    @Autowired
    private TicketDAO ticketDAO;

    /* (non-Javadoc)
	 * @see fi.vm.sade.authentication.business.service.AuthorizationBusinessService#listMyonnettyKayttoOikeusByOid(java.lang.String)
	 */
    @Override
    public List<MyonnettyKayttoOikeus> listMyonnettyKayttoOikeusByOid(final String henkiloOid) {
        // The choice of which grants count as valid is made in the DAO query, not here.
        return myonnettyKayttoOikeusDAO.findValidByHenkiloOid(henkiloOid);
    }
    
    @Override
    public List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhmasByOid(
    		final String henkiloOid) {
    	return myonnettyKayttoOikeusRyhmaDAO.findValidByHenkiloOid(henkiloOid);
    }

    /* (non-Javadoc)
	 * @see fi.vm.sade.authentication.business.service.AuthorizationBusinessService#listMyonnettyKayttoOikeusByHash(java.lang.String)
	 */
    @Override
    public List<MyonnettyKayttoOikeus> listMyonnettyKayttoOikeusByHash(final String ticketString) {
    	Ticket ticket;
        try {
            // A missing or expired ticket surfaces as InvalidTicketException, so callers get an
            // error rather than an empty list.
            ticket = ticketDAO.readValidByToken(ticketString);
        } catch (NoResultException e) {
            throw new InvalidTicketException("No valid session ticket found with ticket hash.");
        }
        String oid = ticket.getHenkilo().getOidHenkilo();

        return listMyonnettyKayttoOikeusByOid(oid);
    }
    
    @Override
    public List<MyonnettyKayttoOikeusRyhma> listMyonnettyKayttoOikeusRyhmasByHash(
    		final String ticketString) {
    	Ticket ticket;
        try {
            // The same ticket resolution as in listMyonnettyKayttoOikeusByHash, ending in the
            // group query.
            ticket = ticketDAO.readValidByToken(ticketString);
        } catch (NoResultException e) {
            throw new InvalidTicketException("No valid session ticket found with ticket hash.");
        }
        String oid = ticket.getHenkilo().getOidHenkilo();

        return listMyonnettyKayttoOikeusRyhmasByOid(oid);
    }
}
