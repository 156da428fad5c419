/*
 * SOAP contract for identifying people. It issues auth tokens for a person known through an
 * identity provider (idp) and an identifier, and resolves tokens or oid-and-password pairs to an
 * IdentifiedHenkilo. It also validates tokens, registers users and changes passwords.
 */
package fi.vm.sade.authentication.service;

import fi.vm.sade.authentication.service.types.IdentifiedHenkilo;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;

import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface AuthenticationService {

    String generateAuthTokenForHenkilo(@WebParam(name = "henkilo") HenkiloDTO henkilo,
            @WebParam(name = "idp") String idp, @WebParam(name = "identifier") String identifier);

    IdentifiedHenkilo getIdentityByAuthToken(@WebParam(name = "authToken") String authToken);

    IdentifiedHenkilo getIdentityByOidAndPassword(@WebParam(name = "oid") String oid,
            @WebParam(name = "password") String password);

    /**
     * Callers must handle TokenInvalidFault, the only checked fault in this contract.
     */
    HenkiloDTO validate(@WebParam(name = "token") String token) throws TokenInvalidFault;

    void registerUser(@WebParam(name = "idp") String idp, @WebParam(name = "identifier") String identifier,
            @WebParam(name = "email") String email, @WebParam(name = "hetu") String hetu);

    /**
     * Takes the token as well as the old and new passwords.
     */
    void changePassword(@WebParam(name = "oid") String oid, @WebParam(name = "token") String token,
            @WebParam(name = "oldPassword") String oldPassword, @WebParam(name = "newPassword") String newPassword);
}
