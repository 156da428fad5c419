/*
 * A child row of Anomus that names one KayttoOikeusRyhma asked for in that request.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class HaettuKayttoOikeusRyhma {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Holds the foreign key for Anomus.haettuKayttoOikeusRyhmas. Anomus.addHaettuKayttoOikeusRyhma
     * sets it, so rows added by that method carry their request.
     */
    @ManyToOne
    private Anomus anomus;
    @ManyToOne
    private KayttoOikeusRyhma kayttoOikeusRyhma;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Anomus getAnomus() { return anomus; }
    public void setAnomus(Anomus anomus) { this.anomus = anomus; }
    public KayttoOikeusRyhma getKayttoOikeusRyhma() { return kayttoOikeusRyhma; }
    public void setKayttoOikeusRyhma(KayttoOikeusRyhma kayttoOikeusRyhma) { this.kayttoOikeusRyhma = kayttoOikeusRyhma; }
}
