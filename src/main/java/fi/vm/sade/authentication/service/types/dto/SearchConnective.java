/*
 * Chooses whether search criteria must all match (AND) or any one may match (OR).
 */
package fi.vm.sade.authentication.service.types.dto;

public enum SearchConnective {
    AND, OR
}
