/*
 * Three contact strings nested inside AnomusData. AnomusDTO has no Yhteystiedot field and instead
 * holds three flat strings, sahkopostiosoite, puhelinnumero and matkapuhelinnumero.
 */
package fi.vm.sade.authentication.service.types;

public class Yhteystiedot {

    private String sahkoposti;
    private String puhelinNumero;
    private String matkaPuhNumero;

    public String getSahkoposti() { return sahkoposti; }
    public void setSahkoposti(String sahkoposti) { this.sahkoposti = sahkoposti; }
    public String getPuhelinNumero() { return puhelinNumero; }
    public void setPuhelinNumero(String puhelinNumero) { this.puhelinNumero = puhelinNumero; }
    public String getMatkaPuhNumero() { return matkaPuhNumero; }
    public void setMatkaPuhNumero(String matkaPuhNumero) { this.matkaPuhNumero = matkaPuhNumero; }
}
