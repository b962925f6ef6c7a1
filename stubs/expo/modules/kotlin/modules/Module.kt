/*
 * Stand-in for Expo's module host: the base class of a native module. The host creates the
 * module, hands it the app context and then reads its definition.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {

  /** Set by the host before it calls any of the module's functions. */
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}
