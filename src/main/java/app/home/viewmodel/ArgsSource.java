/*
 * Exposes an AppBarConfiguration through a single getter called getArgs.
 */
package app.home.viewmodel;

public interface ArgsSource {
    androidx.navigation.ui.AppBarConfiguration getArgs();
}
