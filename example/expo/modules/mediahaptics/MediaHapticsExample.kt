/*
 * Plays the Expo host's part for MediaHapticsModule under Robolectric: creates the module, hands it
 * the application's Context, looks its functions up by the names that definition() declares and
 * calls them as the JS side would, printing each result and what the vibrator received.
 * Started by the README's start command; the default test run leaves it out.
 */
package expo.modules.mediahaptics

import android.os.VibrationEffect
import android.os.Vibrator
import expo.modules.kotlin.AppContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaHapticsExample {

  @Test
  fun run() {
    val context = RuntimeEnvironment.getApplication()
    val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
    vibrator.setSupportedPrimitives(listOf(VibrationEffect.Composition.PRIMITIVE_TICK))

    val module = MediaHapticsModule()
    module.appContext = AppContext(context)
    val definition = module.definition()
    println("module ${definition.name}: ${definition.functionNames}")

    println("isSupported() = ${definition.call("isSupported")}")
    println("isTouchHapticsSilenced() = ${definition.call("isTouchHapticsSilenced")}")

    println("tickAsync() = ${definition.call("tickAsync")}")
    println("  played primitives ${vibrator.primitiveSegmentsInPrimitiveEffects}")
    println("  with ${vibrator.vibrationAttributesFromLastVibration}")

    println("impactAsync(\"heavy\") = ${definition.call("impactAsync", "heavy")}")
    println("  played pattern ${vibrator.pattern.contentToString()}, repeat ${vibrator.repeat}")
    println("  with ${vibrator.vibrationAttributesFromLastVibration}")
  }
}
