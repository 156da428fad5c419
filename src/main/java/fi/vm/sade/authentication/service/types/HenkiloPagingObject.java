/*
 * Declares no fields or methods, so an instance carries no paging bounds.
 */
package fi.vm.sade.authentication.service.types;

public class HenkiloPagingObject {

}
