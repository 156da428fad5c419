/*
 * A single right made of one Rooli and one Palvelu, looked up by their names in
 * KayttoOikeusDAOJpaImpl.findByRooliAndPalvelu.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class KayttoOikeus {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * Both links are needed by findByRooliAndPalvelu, which reads the names of both.
     */
    @ManyToOne
    private Rooli rooli;
    @ManyToOne
    private Palvelu palvelu;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Rooli getRooli() { return rooli; }
    public void setRooli(Rooli rooli) { this.rooli = rooli; }
    public Palvelu getPalvelu() { return palvelu; }
    public void setPalvelu(Palvelu palvelu) { this.palvelu = palvelu; }
}
