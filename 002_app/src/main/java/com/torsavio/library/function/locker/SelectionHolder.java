/*
 * Carries one mutable raw list in a public field, empty at first.
 */
package com.torsavio.library.function.locker;

import java.util.ArrayList;

public final class SelectionHolder {

    public ArrayList items = new ArrayList();
}
