/*
 * Declares Long-keyed Ticket access, with a read by token and a removal by henkilo id.
 */
package fi.vm.sade.authentication.dao;

import fi.vm.sade.authentication.model.Ticket;
import fi.vm.sade.generic.dao.JpaDAO;

public interface TicketDAO extends JpaDAO<Ticket, Long> {

  Ticket readValidByToken(String token);

  void removeByHenkiloId(Long id);

}
