/*
 * Stores one grant that links a KayttoOikeusRyhma to an OrganisaatioHenkilo, with its state, the
 * days it is valid and a reason. It holds plain accessors only; AnomusToAnomusDTOConverter reads
 * lists of these grants from an Anomus.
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
public class MyonnettyKayttoOikeusRyhma {

    /**
     * With IDENTITY generation the id stays null until the row is inserted, so a new grant has no
     * id before it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne
    private KayttoOikeusRyhma kayttajaRyhma;
    @ManyToOne
    private OrganisaatioHenkilo organisaatioHenkilo;
    /**
     * The state is stored as the constant's name. Renaming a KayttoOikeudenTila constant stops
     * existing rows from being read, while reordering the constants does not affect them.
     */
    @Enumerated(EnumType.STRING)
    private KayttoOikeudenTila tila;
    /**
     * DATE keeps only the calendar day, so any time of day set on the start or end date is lost
     * when it is stored.
     */
    @Temporal(TemporalType.DATE)
    private Date voimassaAlkuPvm;
    @Temporal(TemporalType.DATE)
    private Date voimassaLoppuPvm;
    private String syy;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public KayttoOikeusRyhma getKayttajaRyhma() { return kayttajaRyhma; }
    public void setKayttajaRyhma(KayttoOikeusRyhma kayttajaRyhma) { this.kayttajaRyhma = kayttajaRyhma; }
    public OrganisaatioHenkilo getOrganisaatioHenkilo() { return organisaatioHenkilo; }
    public void setOrganisaatioHenkilo(OrganisaatioHenkilo organisaatioHenkilo) { this.organisaatioHenkilo = organisaatioHenkilo; }
    public KayttoOikeudenTila getTila() { return tila; }
    public void setTila(KayttoOikeudenTila tila) { this.tila = tila; }
    public Date getVoimassaAlkuPvm() { return voimassaAlkuPvm; }
    public void setVoimassaAlkuPvm(Date voimassaAlkuPvm) { this.voimassaAlkuPvm = voimassaAlkuPvm; }
    public Date getVoimassaLoppuPvm() { return voimassaLoppuPvm; }
    public void setVoimassaLoppuPvm(Date voimassaLoppuPvm) { this.voimassaLoppuPvm = voimassaLoppuPvm; }
    public String getSyy() { return syy; }
    public void setSyy(String syy) { this.syy = syy; }
}
