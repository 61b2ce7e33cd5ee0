/*
 * Declares three Koin definitions in one module. The first is a RegisterViewModel built fresh on
 * each request and marked as a view model. The second is a single PrefixMapper registered under
 * the "mapper_to_prefix" qualifier. The third is a single RegisterUseCase. RegisterUseCaseFactory
 * pulls that qualified mapper and four other dependencies from the requesting scope, which ties
 * the qualifier string here to the one used in registration. The view model is built reflectively:
 * its constructor parameters are resolved from the scope, so it can receive the use case or the
 * mapper by type.
 */
package app.register.di

import app.account.AccountManager as RegisterUseCase
import register.model.PrefixMapper
import register.model.PrefixModel
import app.data.model.UserCountry
import app.register.viewmodel.RegisterViewModel
import app.remote.api.MasterDataApi
import app.remote.api.RecordApi
import app.remote.api.SessionApi
import app.remote.api.SettingsStore
import app.converter.ModelConverter
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.DefinitionFactory
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.time.measureDuration
import org.koin.dsl.module
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object RegisterModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    val registerViewModelFactory = RegisterViewModelFactory(module)
    val definitionFactory = DefinitionFactory
    // Factory kind: every request builds a new RegisterViewModel, with nothing cached.
    val kind = Kind.Factory
    val definition = BeanDefinition<RegisterViewModel>(null, null, RegisterViewModel::class)
    definition.definition = registerViewModelFactory
    definition.kind = kind
    // Options here only names override, so createdAtStart keeps its default.
    module.declareDefinition(definition, Options(override = false))
    // This flags the definition object that was just declared, so Koin's Android view-model lookup
    // accepts RegisterViewModel.
    definition.setIsViewModel()
    // This string must equal the named() lookup in RegisterUseCaseFactory, or resolving the mapper
    // there fails.
    val qualifier = named("mapper_to_prefix")
    val modelConverterFactory = PrefixMapperFactory
    val definitionFactory1 = DefinitionFactory
    val kind1 = Kind.Single
    // The primary type is the raw ModelConverter class. A later request for
    // ModelConverter<PrefixModel, UserCountry> therefore matches on class plus qualifier, with the
    // type arguments not checked.
    val definition1 = BeanDefinition<ModelConverter<*, *>>(qualifier, null, ModelConverter::class)
    definition1.definition = modelConverterFactory
    definition1.kind = kind1
    // Single: one PrefixMapper is shared by every consumer of this qualifier.
    module.declareDefinition(definition1, Options(false, false))
    val registerUseCaseFactory = RegisterUseCaseFactory
    val definitionFactory2 = DefinitionFactory
    val kind2 = Kind.Single
    val definition2 = BeanDefinition<RegisterUseCase>(null, null, RegisterUseCase::class)
    definition2.definition = registerUseCaseFactory
    definition2.kind = kind2
    // A second unqualified RegisterUseCase definition may not replace this one.
    module.declareDefinition(definition2, Options(false, false))
  }

  class RegisterViewModelFactory(
    private val module: Module,
  ) : Function2<Scope, DefinitionParameters, RegisterViewModel> {
    // Creates the instance reflectively, timing each step for debug logging
    override fun invoke(
      scope: Scope,
      definitionParameters: DefinitionParameters,
    ): RegisterViewModel {
      var clazz = RegisterViewModel::class as KClass<*>
      val typeString = clazz.toString()
      var constructorLookup = { clazz.getFirstJavaConstructor() }
      var measuredConstructor = measureDuration(constructorLookup)
      var ctor = measuredConstructor.first
      val ctorDuration = measuredConstructor.second
      var argsLookup = { getArguments(ctor, scope) }
      var measuredArgs = measureDuration(argsLookup)
      var args = measuredArgs.first
      val argsDuration = measuredArgs.second
      var instantiator = { ctor.newInstance(*args) as RegisterViewModel }
      var measuredInstance = measureDuration(instantiator)
      val instance = measuredInstance.first
      val instanceDuration = measuredInstance.second
      if((KoinApplication.Companion.logger).isAt(Level.DEBUG)) {
        (KoinApplication.Companion.logger).debug("| autocreate \'${clazz}\'")
        (KoinApplication.Companion.logger).debug("| got ctor \'${typeString}\' in \'${ctorDuration}\'")
        (KoinApplication.Companion.logger).debug("| got args \'${typeString}\' in \'${argsDuration}\'")
        (KoinApplication.Companion.logger).debug("| got instance \'${typeString}\' in \'${instanceDuration}\'")
      }
      return instance
    }
  }

  /**
   * Ignores both the scope and the parameters. It needs no dependencies and uses the no-argument
   * constructor.
   */
  object PrefixMapperFactory : Function2<Scope, DefinitionParameters, PrefixMapper> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PrefixMapper {
      val converter = PrefixMapper()
      return converter
    }
  }

  object RegisterUseCaseFactory : Function2<Scope, DefinitionParameters, RegisterUseCase> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RegisterUseCase {
      // This is resolved under the "repository_local_masterdata" qualifier, so an unqualified
      // MasterDataApi definition would not satisfy it.
      val mDApi = scope.get<MasterDataApi>(named("repository_local_masterdata"))
      val recordsApi = scope.get<RecordApi>()
      val settings = scope.get<SettingsStore>()
      // Returns the PrefixMapper registered above. The cast to the typed interface relies on
      // PrefixMapper actually converting between those two types.
      val mapper = scope.get<ModelConverter<PrefixModel, UserCountry>>(named("mapper_to_prefix"))
      val authApi = scope.get<SessionApi>()
      // Arguments are positional, so they must follow the constructor's parameter order.
      return RegisterUseCase(mDApi, recordsApi, settings, mapper, authApi)
    }
  }
}

/**
 * Returns the shared module that was built once from RegisterModuleDefinition.
 */
fun getRegisterModule(): Module = registerModule

private val registerModule: Module = module(false, false, RegisterModuleDefinition)
