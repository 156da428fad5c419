/*
 * A language entity holding one code, with equality based on the database id so that set
 * operations on Henkilo match persisted rows.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Kielisyys {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String kieliKoodi;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getKieliKoodi() { return kieliKoodi; }
    public void setKieliKoodi(String kieliKoodi) { this.kieliKoodi = kieliKoodi; }

    @Override
    public boolean equals(Object o) {
        // Equal only to itself or to another instance with the same non-null id, so unsaved
        // instances never match each other.
        return o == this || (id != null && o instanceof Kielisyys && id.equals(((Kielisyys) o).getId()));
    }

    @Override
    public int hashCode() {
        // Hashes to 0 while the id is null, and the hash changes once the database assigns an id.
        return id == null ? 0 : id.hashCode();
    }
}
