/*
 * Boots the app under Robolectric so its own Application class brings up Koin, then asks the root
 * scope for every registered bean definition by its primary type and qualifier. Resolution errors
 * are collected rather than thrown, so one run reports every broken definition at once, each
 * reduced to its innermost cause. Afterwards a fixed list of view model classes is fetched by
 * type.
 */
package com.solsalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The real Application starts Koin with every feature module, and every definition resolves. */
@RunWith(RobolectricTestRunner.class)
public class SolsalorApplicationTest {

    @After
    public void stopKoin() {
        // Koin's context is global to the JVM and each test's Application starts it again, so it
        // is stopped after every test.
        GlobalContextKt.stopKoin();
    }

    @Test
    public void everyDefinitionOfEveryModuleResolves() {
        // The test sets no application in its config, so this confirms Robolectric ran the
        // manifest's Application, the one whose Koin context is read below.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SolsalorApplication);
        Scope root = GlobalContext.get().getKoin().getRootScope();
        List<String> failures = new ArrayList<>();
        int resolved = 0;
        for (BeanDefinition<?> definition : root.getBeanRegistry().getAllDefinitions()) {
            try {
                // Only exceptions are recorded as failures; a null result is counted neither as
                // resolved nor as failed.
                if (root.get(definition.getPrimaryType(), definition.getQualifier(), null) != null) {
                    resolved++;
                }
            } catch (RuntimeException e) {
                // Walks to the innermost cause so the report names the underlying error rather
                // than the exceptions wrapped around it.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(definition + " -> " + cause);
            }
        }
        // Comparing the joined failures against an empty string makes a failing run print every
        // broken definition in the assertion message.
        assertEquals("", String.join("\n", failures));
        // Guards against a nearly empty registry letting the loop above pass without checking
        // anything.
        assertTrue(resolved > 40);
        // the view models the screens ask Koin for
        for (Class<?> type : new Class<?>[]{app.login.viewmodel.LoginViewModel.class, app.register.viewmodel.RegisterViewModel.class,
                com.midatix.recoverypassword.view.RecoveryPasswordViewModel.class, app.splash.viewmodel.SplashViewModel.class,
                app.home.viewmodel.HomeViewModel.class, app.ui.navigation.MelmeVelViewModel.class, app.settings.viewmodel.SettingViewModel.class,
                app.story.viewmodel.TrainingOfflineViewModel.class, app.story.viewmodel.TrainingStoryViewModel.class,
                app.story.viewmodel.StoryPlayerViewModel.class, app.story.viewmodel.StoryDetailViewModel.class, app.story.viewmodel.VocabularyViewModel.class}) {
            // The class name is the assertion message, so a failure names the view model that
            // could not be obtained.
            assertTrue(type.getName(), type.isInstance(root.get(type)));
        }
    }
}
