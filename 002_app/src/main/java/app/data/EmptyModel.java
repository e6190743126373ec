/*
 * Placeholder class with no fields or methods, usable wherever a model type is required.
 */
package app.data;

public class EmptyModel {
}
