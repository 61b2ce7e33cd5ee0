/*
 * Empty marker interface; Quality is the only implementation shown.
 */
package app.settings.model;

public interface QualityOption {

}
