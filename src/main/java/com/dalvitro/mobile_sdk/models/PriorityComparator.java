package com.dalvitro.mobile_sdk.models;

import java.util.Comparator;

/**
 * A Comparator implementation that compares two NamedToken objects based on the priority
 * of their associated ProductVariant. The comparison is performed by extracting the
 * priority of each ProductVariant using the SourceTypeResolver and comparing these values.
 * This ensures that NamedToken objects are sorted based on their associated ProductVariant priority.
 */
public final class PriorityComparator implements Comparator<NamedToken> {
    /**
     * Compares two NamedToken objects based on the priority of their associated ProductVariant.
     * The priority values are retrieved using the SourceTypeResolver and compared as integers.
     * A token without a ProductVariant counts as priority 0.
     *
     * @param a The first NamedToken to compare.
     * @param b The second NamedToken to compare.
     * @return An integer indicating the result of the comparison: negative if the first
     *         token's priority is lower, positive if higher, or zero if equal.
     */
    @Override
    public int compare(NamedToken a, NamedToken b) {
        // Resolve the ProductVariant for the first token and get its priority
        ProductVariant firstVariant = SourceTypeResolver.INSTANCE.fromName(a.getName());
        // A name that resolves to no variant counts as priority 0 and sorts with tokens of
        // priority 0.
        Integer firstValue = firstVariant != null ? Integer.valueOf(firstVariant.priority()) : 0;

        // Resolve the ProductVariant for the second token and get its priority
        ProductVariant secondVariant = SourceTypeResolver.INSTANCE.fromName(b.getName());
        Integer secondValue = secondVariant != null ? Integer.valueOf(secondVariant.priority()) : 0;

        // Ascending order, lowest priority first: priorities 1 and 3 give a negative result.
        return firstValue.compareTo(secondValue);
    }

    /**
     * The session argument is ignored, so ordering depends only on token names.
     */
    public PriorityComparator(SessionInfo sessionInfo) {}
}
