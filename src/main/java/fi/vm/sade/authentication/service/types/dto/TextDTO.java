/*
 * Pairs a language code with a text, one entry per language in description lists.
 */
package fi.vm.sade.authentication.service.types.dto;

public class TextDTO {

    private String lang;
    private String text;

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
