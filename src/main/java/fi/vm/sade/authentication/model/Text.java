/*
 * One language version of a text: a language code and the text itself, belonging to a TextGroup.
 * Each Text row holds the link to its group, which TextGroup.addText sets.
 */
package fi.vm.sade.authentication.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Text {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String lang;
    private String text;
    /**
     * Owning side of TextGroup.texts. A Text left without a group is stored without one, even if
     * some group's set contains it.
     */
    @ManyToOne
    private TextGroup textGroup;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public TextGroup getTextGroup() { return textGroup; }
    public void setTextGroup(TextGroup textGroup) { this.textGroup = textGroup; }
}
