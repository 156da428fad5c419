/*
 * Persists a person and the data that hangs off them: a password and a ticket in one-to-one rows,
 * nationalities and languages as shared reference rows, organisation links, and identity-provider
 * identifications. Cascade settings decide which children are saved and removed with the person.
 * Organisation links are also deleted once they leave the set, through orphan removal. The
 * organisation-link getter returns a copy, so changes must go through the add and remove methods
 * to reach the database.
 */
package fi.vm.sade.authentication.model;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

@Entity
public class Henkilo {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * The unique constraint lets HenkiloDAOJpaImpl.findByOid expect at most one row per oid.
     */
    @Column(unique = true)
    private String oidHenkilo;
    private String etunimet;
    private String sukunimi;
    private String kutsumanimi;
    private String hetu;
    private String kotikunta;
    private String sukupuoli;
    private Boolean turvakielto;
    private String kayttajatunnus;
    /**
     * The Password side owns the foreign key, and cascade ALL saves and deletes it together with
     * this person.
     */
    @OneToOne(mappedBy = "henkilo", cascade = CascadeType.ALL)
    private Password password;
    @OneToOne(mappedBy = "henkilo", cascade = CascadeType.ALL)
    private Ticket ticket;
    /**
     * Loaded with the person, and links to existing Kansalaisuus rows without cascading to them.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Kansalaisuus> kansalaisuus = new HashSet<Kansalaisuus>();
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Kielisyys> kielisyys = new HashSet<Kielisyys>();
    /**
     * Loaded eagerly. With orphanRemoval, a link removed through removeOrganisaatioHenkilo is
     * deleted at flush, and cascade saves newly added links.
     */
    @OneToMany(mappedBy = "henkilo", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<OrganisaatioHenkilo> organisaatioHenkilos = new HashSet<OrganisaatioHenkilo>();
    /**
     * No cascade and default lazy loading, so identifications are saved and deleted on their own.
     * Reading the set outside an open persistence context may fail.
     */
    @OneToMany(mappedBy = "henkilo")
    private Set<Identification> identifications = new HashSet<Identification>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getOidHenkilo() { return oidHenkilo; }
    public void setOidHenkilo(String oidHenkilo) { this.oidHenkilo = oidHenkilo; }
    public String getEtunimet() { return etunimet; }
    public void setEtunimet(String etunimet) { this.etunimet = etunimet; }
    public String getSukunimi() { return sukunimi; }
    public void setSukunimi(String sukunimi) { this.sukunimi = sukunimi; }
    public String getKutsumanimi() { return kutsumanimi; }
    public void setKutsumanimi(String kutsumanimi) { this.kutsumanimi = kutsumanimi; }
    public String getHetu() { return hetu; }
    public void setHetu(String hetu) { this.hetu = hetu; }
    public String getKotikunta() { return kotikunta; }
    public void setKotikunta(String kotikunta) { this.kotikunta = kotikunta; }
    public String getSukupuoli() { return sukupuoli; }
    public void setSukupuoli(String sukupuoli) { this.sukupuoli = sukupuoli; }
    public Boolean getTurvakielto() { return turvakielto; }
    public void setTurvakielto(Boolean turvakielto) { this.turvakielto = turvakielto; }
    public String getKayttajatunnus() { return kayttajatunnus; }
    public void setKayttajatunnus(String kayttajatunnus) { this.kayttajatunnus = kayttajatunnus; }
    public Password getPassword() { return password; }
    public void setPassword(Password password) { this.password = password; }
    public Ticket getTicket() { return ticket; }
    public void setTicket(Ticket ticket) { this.ticket = ticket; }

    public Set<Kansalaisuus> getKansalaisuus() { return kansalaisuus; }
    public void addKansalaisuus(Kansalaisuus k) { kansalaisuus.add(k); }
    /**
     * Kansalaisuus equality is by id, so any instance with the same id removes the stored element,
     * even an unmanaged one.
     */
    public void removeKansalaisuus(Collection<Kansalaisuus> k) { kansalaisuus.removeAll(k); }
    public void clearKansalaisuus() { kansalaisuus.clear(); }
    public Set<Kielisyys> getKielisyys() { return kielisyys; }
    public void addKielisyys(Kielisyys k) { kielisyys.add(k); }
    /**
     * Works like removeKansalaisuus: Kielisyys equality is by id, so any element with a matching
     * id is removed.
     */
    public void removeKielisyys(Collection<Kielisyys> k) { kielisyys.removeAll(k); }
    public void clearKielisyys() { kielisyys.clear(); }
    public Set<Identification> getIdentifications() { return identifications; }

    /**
     * A copy, so that callers may remove links while they iterate it.
     */
    public Set<OrganisaatioHenkilo> getOrganisaatioHenkilos() {
        // Adding to or removing from this copy never reaches the database; only the add and remove
        // methods change the mapped set.
        return new HashSet<OrganisaatioHenkilo>(organisaatioHenkilos);
    }

    public void addOrganisaatioHenkilo(OrganisaatioHenkilo o) { organisaatioHenkilos.add(o); }
    /**
     * Removal from the mapped set triggers orphan removal, so the link row is deleted at flush.
     */
    public void removeOrganisaatioHenkilo(OrganisaatioHenkilo o) { organisaatioHenkilos.remove(o); }
}
