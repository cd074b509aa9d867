/*
 * Empty generic class with a type parameter T and no members.
 */
package com.solnovik.jiuye.network;

public class GenericBox<T> {
}
