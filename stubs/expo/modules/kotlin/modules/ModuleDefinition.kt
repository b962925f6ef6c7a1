/*
 * Stand-in for Expo's module host: the block that a module's definition() returns. It keeps the
 * module's name and its functions by name, so that the host can call one with arguments, as the
 * JS side would. Async functions run on the caller's thread and return their value.
 */
package expo.modules.kotlin.modules

class ModuleDefinitionData(
    val name: String,
    private val functions: Map<String, Function<*>>,
) {
  val functionNames: Set<String> get() = functions.keys

  /** Calls the function declared under [function] with [args], one for each of its parameters. */
  @Suppress("UNCHECKED_CAST")
  fun call(function: String, vararg args: Any?): Any? {
    val body = functions.getValue(function)
    return if (body is Function0<*>) body() else (body as (Any?) -> Any?)(args[0])
  }
}

class ModuleDefinitionBuilder {
  private var name = ""
  private val functions = linkedMapOf<String, Function<*>>()

  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = body
  }

  /** [body] takes the function's arguments, none or one, as its parameters. */
  fun AsyncFunction(name: String, body: Function<*>) {
    functions[name] = body
  }

  fun build() = ModuleDefinitionData(name, functions)
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()
