/*
 * Combines an identity-provider record (Identification) with the person it points to into an
 * IdentifiedHenkilo. Person fields come from the Henkilo; the provider entity id, identifier and
 * email come from the Identification itself.
 */
package fi.vm.sade.authentication.service.impl.conversion;

import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Identification;
import fi.vm.sade.authentication.service.types.IdentifiedHenkilo;

import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public class IdentificationToIdentifiedHenkiloConverter implements Converter<Identification, IdentifiedHenkilo> {

    /**
     * Carries the person's session ticket, if any, for validate and changePassword.
     */
    @Override
    public IdentifiedHenkilo convert(Identification source) {
        IdentifiedHenkilo identified = new IdentifiedHenkilo();
        // A null person throws NullPointerException on the next line.
        Henkilo henkilo = source.getHenkilo();
        identified.setOidHenkilo(henkilo.getOidHenkilo());
        identified.setEtunimet(henkilo.getEtunimet());
        identified.setSukunimi(henkilo.getSukunimi());
        identified.setHetu(henkilo.getHetu());
        identified.setIdpEntityId(source.getIdpEntityId());
        identified.setIdentifier(source.getIdentifier());
        identified.setEmail(source.getEmail());
        // When the person has no ticket, the ticket field is left unset.
        if (henkilo.getTicket() != null) {
            identified.setTicket(henkilo.getTicket().getTicket());
        }
        return identified;
    }
}
