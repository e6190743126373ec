package com.talvitor.server.ctsea.ui

/**
 * A fragment that may handle back itself; returns true when it did.
 */
interface OnBackListener {
    fun onBackPressed(): Boolean
}
