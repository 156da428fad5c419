/*
 * Single-method contract that derives an oid string from a given Henkilo.
 */
package fi.vm.sade.authentication.business.service;

import fi.vm.sade.authentication.model.Henkilo;

public interface OidGenerationService {

    public String generateOid(Henkilo henkilo);

}
