package fi.vm.sade.authentication.dao.impl;

import fi.vm.sade.authentication.dao.TicketDAO;
import fi.vm.sade.authentication.model.Ticket;
import fi.vm.sade.generic.dao.AbstractJpaDAOImpl;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class TicketDAOJpaImpl extends AbstractJpaDAOImpl<Ticket, Long> implements TicketDAO {

    @Override
    public Ticket readValidByToken(String token) {
        return getEntityManager().createQuery("select t from Ticket t where t.ticket = :token and t.expireTime > :now",
                Ticket.class).setParameter("token", token).setParameter("now", new Date()).getSingleResult();
    }

    /**
     * A bulk delete, so that the row is gone before a new ticket of the same person is inserted.
     */
    @Override
    public void removeByHenkiloId(Long id) {
        getEntityManager().createQuery("delete from Ticket t where t.henkilo.id = :id").setParameter("id", id)
                .executeUpdate();
    }
}
