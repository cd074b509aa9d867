/*
 * Lets an object report whether its own contents are valid.
 */
package com.solnovik.jiuye.network.validation;

public interface Checkable {
    boolean isValid();
}
