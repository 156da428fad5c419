/*
 * A nationality entity holding one code, with equality based on the database id so that set
 * operations on Henkilo match persisted rows.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Kansalaisuus {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String kansalaisuusKoodi;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getKansalaisuusKoodi() { return kansalaisuusKoodi; }
    public void setKansalaisuusKoodi(String kansalaisuusKoodi) { this.kansalaisuusKoodi = kansalaisuusKoodi; }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when they are the same object or both have the same
        // non-null id. Unsaved instances are therefore equal only to themselves.
        return o == this || (id != null && o instanceof Kansalaisuus && id.equals(((Kansalaisuus) o).getId()));
    }

    @Override
    public int hashCode() {
        // All instances without an id hash to 0, and the hash changes once an id is assigned.
        return id == null ? 0 : id.hashCode();
    }
}
