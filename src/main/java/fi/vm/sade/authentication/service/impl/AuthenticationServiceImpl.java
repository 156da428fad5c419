/*
 * Adapts token generation, token and password validation, registration and password change to the
 * service interface. Around each call to AuthenticationBusinessService it converts between DTOs
 * and model objects. validate is the only method that inspects the business result itself, turning
 * a null Henkilo into a TokenInvalidFault.
 */
package fi.vm.sade.authentication.service.impl;

import fi.vm.sade.authentication.business.service.AuthenticationBusinessService;
import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Identification;
import fi.vm.sade.authentication.service.AuthenticationService;
import fi.vm.sade.authentication.service.TokenInvalidFault;
import fi.vm.sade.authentication.service.types.IdentifiedHenkilo;
import fi.vm.sade.authentication.service.types.dto.HenkiloDTO;
import fi.vm.sade.generic.service.conversion.SadeConversionService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AuthenticationServiceImpl implements AuthenticationService {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(AuthenticationServiceImpl.class);
    
    @Autowired
    private SadeConversionService conversionService;

    @Autowired
    private AuthenticationBusinessService authenticationBusinessService;
    

    @Override
    public String generateAuthTokenForHenkilo(HenkiloDTO henkilo, String idp, String identifier) {
        // The HenkiloDTO is converted to a model Henkilo before the token is generated. The
        // business layer's token string is returned as-is.
        Henkilo h = conversionService.convert(henkilo, Henkilo.class);
        return authenticationBusinessService.generateAuthTokenForHenkilo(h, idp, identifier);
     }

    @Override
    public IdentifiedHenkilo getIdentityByAuthToken(String authToken) {
        // Token validation yields an Identification, which is converted to IdentifiedHenkilo for
        // the caller.
        Identification id = authenticationBusinessService.validateAuthToken(authToken);
        return conversionService.convert(id, IdentifiedHenkilo.class);
    }

    @Override
    public IdentifiedHenkilo getIdentityByOidAndPassword(String oid, String password) {
        Identification id = authenticationBusinessService.validate(oid, password);
        return conversionService.convert(id, IdentifiedHenkilo.class);
    }

    @Override
    public HenkiloDTO validate(String token) throws TokenInvalidFault {
        // The log line records the call but not the token value.
        LOGGER.info("Validate - got token");
        Henkilo henkilo = authenticationBusinessService.validate(token);
        // Any null result from the business validation is reported as an expired token, whatever
        // the underlying reason.
        if (henkilo == null) {
            throw new TokenInvalidFault("Token has expired");
        }
        return conversionService.convert(henkilo, HenkiloDTO.class);
    }

    @Override
    public void registerUser(String idp, String identifier, String email, String hetu) {
        authenticationBusinessService.registerUser(idp, identifier, email, hetu);
    }

    @Override
    public void changePassword(String oid, String token, String oldPassword,
            String newPassword) {
        // Both the old and new passwords go to the business layer, which does any checking.
        authenticationBusinessService.changePassword(oid, token, oldPassword, newPassword);
    }


}
