/*
 * A named group of KayttoOikeus rights with a text description, guarded by a version number. Its
 * rights are loaded eagerly and replaced through clearKayttoOikeus and addAllKayttoOikeus. The
 * description row is saved and deleted together with the group.
 */
package fi.vm.sade.authentication.model;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Version;

@Entity
public class KayttoOikeusRyhma {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * JPA increments this value on each update and rejects a write that was based on an older
     * version with OptimisticLockException.
     */
    @Version
    private Long version;
    private String name;
    /**
     * This side owns the foreign key. Cascade ALL persists and removes the TextGroup together with
     * the group.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private TextGroup description;
    /**
     * Loaded with the group. The links point to existing rights and do not cascade to them.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<KayttoOikeus> kayttoOikeus = new HashSet<KayttoOikeus>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getVersion() { return version; }
    public void setVersion(Long version) { this.version = version; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public TextGroup getDescription() { return description; }
    public void setDescription(TextGroup description) { this.description = description; }

    public Set<KayttoOikeus> getKayttoOikeus() { return kayttoOikeus; }
    public void clearKayttoOikeus() { kayttoOikeus.clear(); }
    /**
     * KayttoOikeus does not override equals, so duplicates are collapsed only when they are the
     * same instance. Calling clearKayttoOikeus first replaces the set instead of merging into it.
     */
    public void addAllKayttoOikeus(Collection<KayttoOikeus> k) { kayttoOikeus.addAll(k); }
}
