/*
 * Holds the data-binding layout version number as a shared constant.
 */
package app.databinding3;

public class DataBindingConstants {

    public static final int LAYOUT_VERSION = 22;
}
