/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.torsavio.library.function.locker.model;

public final class LockerPlaceholder {
}
