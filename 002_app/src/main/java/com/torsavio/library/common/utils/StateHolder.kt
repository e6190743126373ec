/*
 * Holds a single State value that can be reassigned after construction.
 */
package com.torsavio.library.common.utils

class StateHolder(var state: State) {

}
