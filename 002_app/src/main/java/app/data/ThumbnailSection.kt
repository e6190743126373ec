/*
 * Holds only a title and can stand wherever an EmptyModel is expected.
 */
package app.data

data class ThumbnailSection (val title: String) : EmptyModel()
