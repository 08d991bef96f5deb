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
    app.di.modules.mainPageModuleDefinition
      )
  
  val networkModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.MessagesModule
      )
  
  val sessionModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.RevenueModule
      )
  
  val accountModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.SplashModule::defineDependencies
      )
  
  val settingsModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.CostOfConsultingModule) { declareCostOfConsultingModule() } }
      )
  
  val loginModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.LoginModule) { declareAuthModule() } }
      )
  
  val feedModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.OrdersModule
      )
  
  val repositoryModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.ProfileModule
      )
  
  val cacheModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.NotificationModule
      )
  
  val coreModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.ChangePasswordModule::defineDependencies
      )
  
  val profileModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.AcceptanceTimeModule::defineDependencies
      )
  
  val userModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.CommentsModule::defineDependencies
      )
  
  val authModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.ForgotPassModule) { declareApiModule() } }
      )
}
