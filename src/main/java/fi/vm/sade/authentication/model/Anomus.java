/*
 * Persists a request made by a Henkilo in one organisation, together with the rights and groups it
 * asks for and the grants later linked to it. The requested items are child rows that own the
 * foreign key back to the request, so adding them through the add methods keeps both sides
 * consistent. Cascade ALL carries persist and remove from a request to those children. The granted
 * rights and groups are only referenced through join tables, and their lifecycle stays separate.
 */
package fi.vm.sade.authentication.model;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Anomus {

    /**
     * IDENTITY generation means the id is null until the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne
    private Henkilo henkilo;
    private String organisaatioOid;
    private String perustelut;
    private String tehtavanimike;
    private String sahkopostiosoite;
    private String puhelinnumero;
    private String matkapuhelinnumero;
    /**
     * Stored with time of day, unlike the DATE-only validity dates on the grant entities.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date anottuPvm;
    /**
     * Stored as the constant's name, so renaming a constant leaves existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    private AnomuksenTila anomuksenTila;
    @Temporal(TemporalType.TIMESTAMP)
    private Date anomusTilaTapahtumaPvm;
    @Enumerated(EnumType.STRING)
    private AnomusTyyppi anomusTyyppi;
    /**
     * A second, separate Henkilo link, next to the requester in henkilo.
     */
    @ManyToOne
    private Henkilo kasittelija;
    /**
     * mappedBy makes HaettuKayttoOikeus.anomus the owning side, so the foreign key is written only
     * when that field is set on each child.
     */
    @OneToMany(mappedBy = "anomus", cascade = CascadeType.ALL)
    private Set<HaettuKayttoOikeus> haettuKayttoOikeus = new HashSet<HaettuKayttoOikeus>();
    @OneToMany(mappedBy = "anomus", cascade = CascadeType.ALL)
    private Set<HaettuKayttoOikeusRyhma> haettuKayttoOikeusRyhmas = new HashSet<HaettuKayttoOikeusRyhma>();
    /**
     * Anomus owns this join table. There is no cascade, so the linked grants must already be
     * managed or persisted on their own.
     */
    @ManyToMany
    private Set<MyonnettyKayttoOikeus> myonnettyKayttooikeus = new HashSet<MyonnettyKayttoOikeus>();
    @ManyToMany
    private Set<MyonnettyKayttoOikeusRyhma> myonnettyKayttooikeusRyhmas = new HashSet<MyonnettyKayttoOikeusRyhma>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Henkilo getHenkilo() { return henkilo; }
    public void setHenkilo(Henkilo henkilo) { this.henkilo = henkilo; }
    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public String getPerustelut() { return perustelut; }
    public void setPerustelut(String perustelut) { this.perustelut = perustelut; }
    public String getTehtavanimike() { return tehtavanimike; }
    public void setTehtavanimike(String tehtavanimike) { this.tehtavanimike = tehtavanimike; }
    public String getSahkopostiosoite() { return sahkopostiosoite; }
    public void setSahkopostiosoite(String sahkopostiosoite) { this.sahkopostiosoite = sahkopostiosoite; }
    public String getPuhelinnumero() { return puhelinnumero; }
    public void setPuhelinnumero(String puhelinnumero) { this.puhelinnumero = puhelinnumero; }
    public String getMatkapuhelinnumero() { return matkapuhelinnumero; }
    public void setMatkapuhelinnumero(String matkapuhelinnumero) { this.matkapuhelinnumero = matkapuhelinnumero; }
    public Date getAnottuPvm() { return anottuPvm; }
    public void setAnottuPvm(Date anottuPvm) { this.anottuPvm = anottuPvm; }
    public AnomuksenTila getAnomuksenTila() { return anomuksenTila; }
    public void setAnomuksenTila(AnomuksenTila anomuksenTila) { this.anomuksenTila = anomuksenTila; }
    public Date getAnomusTilaTapahtumaPvm() { return anomusTilaTapahtumaPvm; }
    public void setAnomusTilaTapahtumaPvm(Date anomusTilaTapahtumaPvm) { this.anomusTilaTapahtumaPvm = anomusTilaTapahtumaPvm; }
    public AnomusTyyppi getAnomusTyyppi() { return anomusTyyppi; }
    public void setAnomusTyyppi(AnomusTyyppi anomusTyyppi) { this.anomusTyyppi = anomusTyyppi; }
    public Henkilo getKasittelija() { return kasittelija; }
    public void setKasittelija(Henkilo kasittelija) { this.kasittelija = kasittelija; }

    /**
     * These getters return the live sets. Adding to them directly skips setting the child's
     * anomus, and that child is then saved without its request.
     */
    public Set<HaettuKayttoOikeus> getHaettuKayttoOikeus() { return haettuKayttoOikeus; }
    public Set<HaettuKayttoOikeusRyhma> getHaettuKayttoOikeusRyhmas() { return haettuKayttoOikeusRyhmas; }
    public Set<MyonnettyKayttoOikeus> getMyonnettyKayttooikeus() { return myonnettyKayttooikeus; }
    public Set<MyonnettyKayttoOikeusRyhma> getMyonnettyKayttooikeusRyhmas() { return myonnettyKayttooikeusRyhmas; }

    /**
     * The back-reference is set before the add so that the child is written with this request's
     * key. HaettuKayttoOikeus uses identity equality, so two distinct instances for the same right
     * both stay in the set.
     */
    public void addHaettuKayttoOikeus(HaettuKayttoOikeus h) {
        h.setAnomus(this);
        haettuKayttoOikeus.add(h);
    }

    public void addHaettuKayttoOikeusRyhma(HaettuKayttoOikeusRyhma h) {
        h.setAnomus(this);
        haettuKayttoOikeusRyhmas.add(h);
    }
}
