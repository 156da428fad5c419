package fi.vm.sade.authentication.service.types;

/**
 * One page of a listing: the number of entries to skip and the most to return. A null field
 * leaves that bound out.
 */
public class AnomusPagingObject {

    private Long offset;
    private Long limit;

    public Long getOffset() { return offset; }
    public void setOffset(Long offset) { this.offset = offset; }
    public Long getLimit() { return limit; }
    public void setLimit(Long limit) { this.limit = limit; }
}
