/*
 * Registers one shared IntentFactory in a Koin module. NavigationModuleDefinition is the module
 * body handed to module(). It attaches NavigatorFactory as the builder that Koin calls with the
 * requesting Scope the first time an IntentFactory is resolved. NavigatorFactory looks up a
 * constructor, resolves each of its parameters from that scope, and then instantiates the class.
 * getNavigationModule returns the same Module object every time, created when this file's class is
 * initialised.
 */
package app.navigation.di

import app.intent.IntentFactory
import kotlin.reflect.KClass
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.DefinitionFactory
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDuration
import org.koin.dsl.module
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/**
 * Koin runs this body once, when module() builds navigationModule, and adds exactly one
 * definition.
 */
object NavigationModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    val navigatorFactory = NavigatorFactory(module)
    val definitionFactory = DefinitionFactory
    // Single means the first built instance is cached and returned for every later request.
    val kind = Kind.Single
    // With no qualifier, consumers resolve this only by the IntentFactory type.
    val definition = BeanDefinition<IntentFactory>(null, null, IntentFactory::class)
    definition.definition = navigatorFactory
    definition.kind = kind
    // Options is (createdAtStart, override). The navigator is built on first request, and a second
    // unqualified IntentFactory definition may not replace this one.
    module.declareDefinition(definition, Options(false, false))
  }

  class NavigatorFactory(
    private val module: Module,
  ) : Function2<Scope, DefinitionParameters, IntentFactory> {
    // Creates the instance reflectively, timing each step for debug logging
    override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters,
    ): IntentFactory {
      // Builds IntentFactory from the first constructor that reflection reports, so adding
      // another constructor can change which one is used.
      var clazz = IntentFactory::class as KClass<*>
      val typeString = clazz.toString()
      var constructorLookup = { clazz.getFirstJavaConstructor() }
      var measuredConstructor = measureDuration(constructorLookup)
      var ctor = measuredConstructor.first
      val ctorDuration = measuredConstructor.second
      // Each constructor parameter is fetched from the caller's scope by type. If any type cannot
      // be resolved, the exception propagates and no instance is made.
      var argsLookup = { getArguments(ctor, scope) }
      var measuredArgs = measureDuration(argsLookup)
      var args = measuredArgs.first
      val argsDuration = measuredArgs.second
      // Arguments are spread positionally, in the order the constructor declares its parameters.
      var instantiator = { ctor.newInstance(*args) as IntentFactory }
      var measuredInstance = measureDuration(instantiator)
      val instance = measuredInstance.first
      val instanceDuration = measuredInstance.second
      // Logging runs only after all three steps succeed, so a failed build logs nothing here.
      if((KoinApplication.Companion.logger).isAt(Level.DEBUG)) {
        (KoinApplication.Companion.logger).debug("| autocreate \'${clazz}\'")
        (KoinApplication.Companion.logger).debug("| got ctor \'${typeString}\' in \'${ctorDuration}\'")
        (KoinApplication.Companion.logger).debug("| got args \'${typeString}\' in \'${argsDuration}\'")
        (KoinApplication.Companion.logger).debug("| got instance \'${typeString}\' in \'${instanceDuration}\'")
      }
      return instance
    }
  }
}

/**
 * Every caller shares the same Module instance.
 */
fun getNavigationModule(): Module = navigationModule

private val navigationModule: Module = module(false, false, NavigationModuleDefinition)
