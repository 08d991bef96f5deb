package app.di.modules

/**
 * Property names do not follow the wrapped declarations: accountModule holds the splash bindings,
 * coreModule change-password, profileModule acceptance-time, userModule comments.
 */
object ModuleRegistry {
  /**
   * Every module here is built together the first time any property of this object is read.
   */
  val syncModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.repositoryModuleDefinition
      )
  
  val networkModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.MessagesModule
      )
  
  val sessionModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.ViewModelModule
      )
  
  val accountModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.SplashModule::defineDependencies
      )
  
  val settingsModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.ContactsDataModule) { declareContactsModule() } }
      )
  
  val loginModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.AuthDataModule) { declareAuthModule() } }
      )
  
  val feedModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.UseCaseModule
      )
  
  val repositoryModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.RepositoryModule
      )
  
  val cacheModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.PreferencesModule
      )
  
  val coreModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.SyncModule::defineDependencies
      )
  
  val profileModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.SessionModule::defineDependencies
      )
  
  val userModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.AccountModule::defineDependencies
      )
  
  val authModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.ApiServiceModule) { declareApiModule() } }
      )
}
