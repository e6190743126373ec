/*
 * Pairs a path with a tmb string; both are private and both count in equality.
 */
package app.data

data class AlbumCover(private val path: String, private val tmb: String)
