/*
 * A named role that access rights point to, with a multilingual TextGroup description. It has the
 * same shape as Palvelu: the name is unique, and the rights set mirrors KayttoOikeus.rooli.
 */
package fi.vm.sade.authentication.model;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

@Entity
public class Rooli {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * The unique constraint makes saving a second role with an existing name fail in the database.
     */
    @Column(unique = true)
    private String name;
    @OneToOne(cascade = CascadeType.ALL)
    private TextGroup description;
    /**
     * Inverse side; the rooli field of each KayttoOikeus decides what is stored.
     */
    @OneToMany(mappedBy = "rooli")
    private Set<KayttoOikeus> kayttoOikeus = new HashSet<KayttoOikeus>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public TextGroup getDescription() { return description; }
    public void setDescription(TextGroup description) { this.description = description; }

    /**
     * Adding here alone stores nothing, because the set is not the owning side.
     */
    public void addKayttoOikeus(KayttoOikeus k) { kayttoOikeus.add(k); }
}
