/*
 * Builds one Koin module per feature by wrapping a declaration block in org.koin.dsl.module. Both
 * flags are false, so no definition in these modules is created eagerly at start or allowed to
 * override an existing one.
 */
package app.di.modules

object ModuleRegistry {
  /**
   * Each property is initialised once, when the object is first accessed, so every read returns
   * the same Module instance.
   */
  val mainPageModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.mainPageModuleDefinition
      )
  
  val messagesModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.MessagesModule
      )
  
  val revenueModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.RevenueModule
      )
  
  /**
   * A function reference works as the block because a Module.() -> Unit can also be called with
   * the module as its first argument.
   */
  val splashModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.SplashModule::defineDependencies
      )
  
  /**
   * with(...) makes the object's members callable while the lambda still runs against the module
   * being built.
   */
  val costOfConsultingModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.CostOfConsultingModule) { declareCostOfConsultingModule() } }
      )
  
  val loginModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.LoginModule) { declareAuthModule() } }
      )
  
  val ordersModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.OrdersModule
      )
  
  val profileModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.ProfileModule
      )
  
  val notificationModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.NotificationModule
      )
  
  val changePasswordModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.ChangePasswordModule::defineDependencies
      )
  
  val acceptanceTimeModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.AcceptanceTimeModule::defineDependencies
      )
  
  val commentsModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    app.di.modules.CommentsModule::defineDependencies
      )
  
  val forgotPassModule: org.koin.core.module.Module = org.koin.dsl.module(
        false,
    false,
    { with(app.di.modules.ForgotPassModule) { declareApiModule() } }
      )
}
