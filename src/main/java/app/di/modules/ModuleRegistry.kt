package app.di.modules

/**
 * Property names do not follow the wrapped declarations: accountModule holds the splash bindings,
 * coreModule change-password, profileModule acceptance-time, userModule comments.
 */
object ModuleRegistry {
  /**
   * Every module here is built together the first time any property of this object is read.
   */
  val syncModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.SyncDeclarations::defineDependencies
      )
  
  val networkModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.NetworkDeclarations::defineDependencies
      )
  
  val sessionModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.SessionDeclarations::defineDependencies
      )
  
  val accountModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.RepositoryModule2::defineDependencies
      )
  
  val settingsModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.SettingsDeclarations::defineDependencies
      )
  
  val loginModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.LoginDeclarations::defineDependencies
      )
  
  val feedModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.FeedDeclarations::defineDependencies
      )
  
  val repositoryModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.RepositoryDeclarations::defineDependencies
      )
  
  val cacheModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.CacheDeclarations::defineDependencies
      )
  
  val coreModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.SyncModule::defineDependencies
      )
  
  val profileModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.SessionModule::defineDependencies
      )
  
  val userModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.AccountModule::defineDependencies
      )
  
  val authModule: k.a.b.e.a_2 = k.a.c.a_2.a(
        false,
    false,
    app.di.modules.AuthDeclarations::defineDependencies
      )
}
