/*
 * Salted hashing contract: generateSalt feeds getSaltedHash, and check tests a password against a
 * stored hash.
 */
package fi.vm.sade.authentication.business.service;

public interface CryptoService {
	
	public String getSaltedHash(String password, String salt);
	
	public boolean check(String password, String salt, String hash);
	
	public String generateSalt();

}
