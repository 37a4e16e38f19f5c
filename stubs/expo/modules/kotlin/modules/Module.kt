// Stand-in for the Expo library's Module: a definition plus the AppContext a host fills in.
package expo.modules.kotlin.modules

import android.content.Context
import expo.modules.kotlin.AppContext

abstract class Module {
  var appContext: AppContext = AppContext()

  abstract fun definition(): ModuleDefinitionData

  /** Host side: sets the Android context the module's functions see. */
  fun setAndroidContext(context: Context?) {
    appContext.b.context = context
  }

  // Functions with arguments are member extensions here, so that a lambda without parameters
  // picks the builder's own zero-argument Function first (Kotlin would find the two ambiguous).
  inline fun <reified R, reified P0> ModuleDefinitionBuilder.Function(name: String, crossinline body: (P0) -> R) =
    register(name, 1, false) { a, _ -> body(convertArg(a[0])) }

  inline fun <reified R, reified P0, reified P1> ModuleDefinitionBuilder.Function(name: String, crossinline body: (P0, P1) -> R) =
    register(name, 2, false) { a, _ -> body(convertArg(a[0]), convertArg(a[1])) }

  inline fun <reified R, reified P0, reified P1, reified P2> ModuleDefinitionBuilder.Function(name: String, crossinline body: (P0, P1, P2) -> R) =
    register(name, 3, false) { a, _ -> body(convertArg(a[0]), convertArg(a[1]), convertArg(a[2])) }
}
