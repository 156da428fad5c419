/*
 * Links a Henkilo to one organisation, named by its oid, and holds that person's contact details
 * and job title there. setHenkilo keeps both ends of the link in step by also registering this
 * object with the person. Equality rests on the database id, so copies of one stored link compare
 * equal.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class OrganisaatioHenkilo {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Owning side of the link to the person: this row holds the reference. setHenkilo is the only
     * way shown to set it.
     */
    @ManyToOne
    private Henkilo henkilo;
    private String organisaatioOid;
    private String sahkopostiosoite;
    private String puhelinnumero;
    private String matkapuhelinnumero;
    private String tehtavanimike;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getOrganisaatioOid() { return organisaatioOid; }
    public void setOrganisaatioOid(String organisaatioOid) { this.organisaatioOid = organisaatioOid; }
    public String getSahkopostiosoite() { return sahkopostiosoite; }
    public void setSahkopostiosoite(String sahkopostiosoite) { this.sahkopostiosoite = sahkopostiosoite; }
    public String getPuhelinnumero() { return puhelinnumero; }
    public void setPuhelinnumero(String puhelinnumero) { this.puhelinnumero = puhelinnumero; }
    public String getMatkapuhelinnumero() { return matkapuhelinnumero; }
    public void setMatkapuhelinnumero(String matkapuhelinnumero) { this.matkapuhelinnumero = matkapuhelinnumero; }
    public String getTehtavanimike() { return tehtavanimike; }
    public void setTehtavanimike(String tehtavanimike) { this.tehtavanimike = tehtavanimike; }

    public Henkilo getHenkilo() { return henkilo; }

    public void setHenkilo(Henkilo henkilo) {
        this.henkilo = henkilo;
        // Registers the link on the person's side as well, so callers set only this end. A null
        // henkilo throws NullPointerException here, after the field has already been assigned.
        henkilo.addOrganisaatioHenkilo(this);
    }

    @Override
    public boolean equals(Object o) {
        // For example, two separately loaded copies with id 5 are equal. Two new links, both with
        // null ids, are equal only when they are the same instance.
        return o == this || (id != null && o instanceof OrganisaatioHenkilo && id.equals(((OrganisaatioHenkilo) o).getId()));
    }

    /**
     * The same before and after a new link gets its id.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
