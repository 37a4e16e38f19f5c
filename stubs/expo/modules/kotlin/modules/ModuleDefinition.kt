// Stand-in for the Expo library's module definition DSL (Name, Function, AsyncFunction). It records
// each function by name so a host can call it with a list of arguments, as the JS side would.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise

class ModuleFunction(
  val name: String,
  val argCount: Int,
  val isAsync: Boolean,
  private val body: (Array<Any?>, Promise?) -> Any?
) {
  /** Runs the function; an async one answers through [promise], and its body's value is returned too. */
  fun call(args: List<Any?>, promise: Promise? = null): Any? {
    require(args.size == argCount) { "$name expects $argCount arguments, got ${args.size}" }
    require(!isAsync || promise != null) { "$name is async and needs a promise" }
    return body(args.toTypedArray(), promise)
  }
}

class ModuleDefinitionData(val name: String, val functions: Map<String, ModuleFunction>) {
  fun call(function: String, args: List<Any?>, promise: Promise? = null): Any? =
    (functions[function] ?: throw IllegalArgumentException("No function $function in $name")).call(args, promise)
}

class ModuleDefinitionBuilder {
  var name: String = ""
  val functions = LinkedHashMap<String, ModuleFunction>()

  fun Name(name: String) {
    this.name = name
  }

  fun register(name: String, argCount: Int, async: Boolean, body: (Array<Any?>, Promise?) -> Any?) {
    functions[name] = ModuleFunction(name, argCount, async, body)
  }

  inline fun <reified R> Function(name: String, crossinline body: () -> R) =
    register(name, 0, false) { _, _ -> body() }

  inline fun <reified R> AsyncFunction(name: String, crossinline body: (Promise) -> R) =
    register(name, 0, true) { _, p -> body(p!!) }

  inline fun <reified R, reified P0> AsyncFunction(name: String, crossinline body: (P0, Promise) -> R) =
    register(name, 1, true) { a, p -> body(convertArg(a[0]), p!!) }

  inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1, Promise) -> R) =
    register(name, 2, true) { a, p -> body(convertArg(a[0]), convertArg(a[1]), p!!) }

  fun build() = ModuleDefinitionData(name, functions)
}

/** JS numbers arrive as any Number; they are narrowed to the declared type. */
inline fun <reified T> convertArg(value: Any?): T = convertTo(value, (T::class as kotlin.reflect.KClass<*>).javaObjectType) as T

fun convertTo(value: Any?, type: Class<*>): Any? = when {
  value !is Number || type.isInstance(value) -> value
  type == Int::class.javaObjectType -> value.toInt()
  type == Long::class.javaObjectType -> value.toLong()
  type == Double::class.javaObjectType -> value.toDouble()
  type == Float::class.javaObjectType -> value.toFloat()
  else -> value
}

@Suppress("FunctionName")
fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()
