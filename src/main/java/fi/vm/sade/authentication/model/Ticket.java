/*
 * Holds a ticket string for one person, together with the moment it expires.
 * IdentificationToIdentifiedHenkiloConverter copies the ticket string out through the person when
 * one exists.
 */
package fi.vm.sade.authentication.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Ticket {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * One-to-one, with the ticket row holding the reference to the person.
     */
    @OneToOne
    private Henkilo henkilo;
    /**
     * The unique constraint keeps two rows from holding the same ticket string.
     */
    @Column(unique = true)
    private String ticket;
    /**
     * TIMESTAMP keeps both date and time, unlike the day-only dates in MyonnettyKayttoOikeusRyhma.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date expireTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Henkilo getHenkilo() { return henkilo; }
    public void setHenkilo(Henkilo henkilo) { this.henkilo = henkilo; }
    public String getTicket() { return ticket; }
    public void setTicket(String ticket) { this.ticket = ticket; }
    public Date getExpireTime() { return expireTime; }
    public void setExpireTime(Date expireTime) { this.expireTime = expireTime; }
}
