package fi.vm.sade.authentication.business.service.impl;

import fi.vm.sade.authentication.business.service.OidGenerationService;
import fi.vm.sade.authentication.model.Henkilo;

import org.springframework.stereotype.Service;

/**
 * Generates Henkilo OIDs for newly added persons. The username is used as the OID.
 */
@Service
public class OidGenerationServiceImpl implements OidGenerationService {

    @Override
    public String generateOid(Henkilo henkilo) {
        // The username is used as is, so a henkilo without kayttajatunnus gets a null OID.
        return henkilo.getKayttajatunnus();
    }

}
