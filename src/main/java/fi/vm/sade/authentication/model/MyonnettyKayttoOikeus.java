/*
 * Persists the grant of one KayttoOikeus to one OrganisaatioHenkilo link, with a state and a
 * validity period. The DAO queries reach the person through organisationHenkilo.henkilo and count
 * a grant as valid only in state MYONNETTY inside its date range.
 */
package fi.vm.sade.authentication.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class MyonnettyKayttoOikeus {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne
    private KayttoOikeus kayttoOikeus;
    /**
     * The DAOs filter on organisaatioHenkilo.organisaatioOid and on its henkilo's oid, so a grant
     * without this link never appears in their results.
     */
    @ManyToOne
    private OrganisaatioHenkilo organisaatioHenkilo;
    /**
     * Stored as the constant's name; the validity queries compare it with MYONNETTY.
     */
    @Enumerated(EnumType.STRING)
    private KayttoOikeudenTila tila;
    /**
     * DATE only, with no time of day. The validity queries compare it with current_date
     * inclusively, so a grant starting today is valid today.
     */
    @Temporal(TemporalType.DATE)
    private Date voimassaAlkuPvm;
    /**
     * A null value means the grant has no end date, and a set date is still valid on that day
     * itself.
     */
    @Temporal(TemporalType.DATE)
    private Date voimassaLoppuPvm;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public KayttoOikeus getKayttoOikeus() { return kayttoOikeus; }
    public void setKayttoOikeus(KayttoOikeus kayttoOikeus) { this.kayttoOikeus = kayttoOikeus; }
    public OrganisaatioHenkilo getOrganisaatioHenkilo() { return organisaatioHenkilo; }
    public void setOrganisaatioHenkilo(OrganisaatioHenkilo organisaatioHenkilo) { this.organisaatioHenkilo = organisaatioHenkilo; }
    public KayttoOikeudenTila getTila() { return tila; }
    public void setTila(KayttoOikeudenTila tila) { this.tila = tila; }
    public Date getVoimassaAlkuPvm() { return voimassaAlkuPvm; }
    public void setVoimassaAlkuPvm(Date voimassaAlkuPvm) { this.voimassaAlkuPvm = voimassaAlkuPvm; }
    public Date getVoimassaLoppuPvm() { return voimassaLoppuPvm; }
    public void setVoimassaLoppuPvm(Date voimassaLoppuPvm) { this.voimassaLoppuPvm = voimassaLoppuPvm; }
}
