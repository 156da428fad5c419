/*
 * Gathers the language versions of one description. Palvelu, Rooli and KayttoOikeusRyhma each
 * refer to one of these groups.
 */
package fi.vm.sade.authentication.model;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class TextGroup {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    /**
     * EAGER loads every text along with the group, and ALL saves and deletes the texts with it.
     */
    @OneToMany(mappedBy = "textGroup", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private Set<Text> texts = new HashSet<Text>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public Set<Text> getTexts() { return texts; }

    public void addText(Text text) {
        // The owning side is set first, so the stored Text carries this group.
        text.setTextGroup(this);
        texts.add(text);
    }
}
