/*
 * Contract for issuing and checking auth tokens tied to a Henkilo, registering users, and changing
 * a password.
 */
package fi.vm.sade.authentication.business.service;

import fi.vm.sade.authentication.model.Henkilo;
import fi.vm.sade.authentication.model.Identification;

public interface AuthenticationBusinessService {

	String generateAuthTokenForHenkilo(Henkilo henkilo, String service,
			String target);

	Identification validateAuthToken(String token);

	void registerUser(String email, String firstname, String lastname,
			String identifier);

	/**
	 * validate is overloaded: without a service it yields a Henkilo, and with a service it yields
	 * an Identification, like validateAuthToken.
	 */
	Henkilo validate(String token);

	Identification validate(String token, String service);

	/**
	 * The new password is passed twice, alongside a key.
	 */
	void changePassword(String oldPassword, String newPassword,
			String newPassword2, String key);
}
