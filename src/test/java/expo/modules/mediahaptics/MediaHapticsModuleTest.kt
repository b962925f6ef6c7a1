/*
 * Checks MediaHapticsModule under Robolectric by the same path a host takes: host() builds a fresh
 * module with a Context and reads its definition, and the tests call its functions by name. The
 * shadowed system vibrator is the shared observer, and after each call a test reads back what it
 * last played: pattern, repeat, segments and attributes. putSetting writes Settings.System values
 * that steer the module between calls. A few tests move the shadow clock or the SDK level to reach
 * the time- and version-dependent paths.
 */
package expo.modules.mediahaptics

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.SystemClock
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.vibrator.PrebakedSegment
import android.os.vibrator.StepSegment
import android.provider.Settings
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ModuleDefinitionData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaHapticsModuleTest {

  private val context: Context = RuntimeEnvironment.getApplication()
  /**
   * The shadow of the application's Vibrator service; the module gets its vibrator through this
   * same Context, so the shadow's recorded state shows what the module played.
   */
  private val vibrator: ShadowVibrator = shadowOf(context.getSystemService(Vibrator::class.java))

  /** Does the host's part: creates the module, hands it [reactContext] and reads its definition. */
  private fun host(reactContext: Context? = context): ModuleDefinitionData {
    val module = MediaHapticsModule()
    module.appContext = AppContext(reactContext)
    return module.definition()
  }

  private fun putSetting(key: String, value: Int) {
    Settings.System.putInt(context.contentResolver, key, value)
  }

  /** The segments of the effect that the vibrator last played, as ShadowVibrator records them. */
  private fun segments(): List<*> {
    // The recorded segments sit in a private static field of ShadowVibrator, so the field is read
    // by reflection with a null receiver.
    val field = ShadowVibrator::class.java.getDeclaredField("vibrationEffectSegments")
    field.isAccessible = true
    return field.get(null) as List<*>
  }

  /** The amplitudes, 0 to 255, of the waveform that the vibrator last played. */
  private fun amplitudes() = segments().map { Math.round((it as StepSegment).amplitude * 255) }

  private fun lastUsage() =
    (vibrator.vibrationAttributesFromLastVibration as VibrationAttributes).usage

  @Test
  fun registersAsMediaHapticsWithItsFunctions() {
    val definition = host()

    assertEquals("MediaHaptics", definition.name)
    assertEquals(
      setOf("isSupported", "isTouchHapticsSilenced", "tickAsync", "impactAsync"),
      definition.functionNames,
    )
  }

  @Test
  fun isSupportedFollowsTheVibrator() {
    assertEquals(true, host().call("isSupported"))

    vibrator.setHasVibrator(false)
    assertEquals(false, host().call("isSupported"))
  }

  @Test
  fun isTouchHapticsSilencedWhenEitherTouchSettingIsZero() {
    // Each check takes a fresh host(), so no value read by an earlier definition can be reused.
    // The two-second test below keeps one definition to show the caching.
    assertEquals(false, host().call("isTouchHapticsSilenced"))

    putSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED, 0)
    assertEquals(true, host().call("isTouchHapticsSilenced"))

    putSetting(Settings.System.HAPTIC_FEEDBACK_ENABLED, 1)
    // Feedback is enabled again, but a zero intensity on its own still silences touch haptics.
    putSetting("haptic_feedback_intensity", 0)
    assertEquals(true, host().call("isTouchHapticsSilenced"))
  }

  @Test
  fun settingsAreReadAgainOnlyAfterTwoSeconds() {
    val definition = host()
    assertEquals(false, definition.call("isTouchHapticsSilenced"))

    putSetting("haptic_feedback_intensity", 0)
    // At 1999 ms after the first read, the earlier answer is still returned. One more millisecond
    // reaches the two-second mark, and the setting is read afresh.
    ShadowSystemClock.advanceBy(Duration.ofMillis(1999))
    assertEquals(false, definition.call("isTouchHapticsSilenced"))

    ShadowSystemClock.advanceBy(Duration.ofMillis(1))
    assertEquals(true, definition.call("isTouchHapticsSilenced"))
  }

  @Test
  fun tickPlaysTheTickPrimitiveAtTheMediaScale() {
    vibrator.setSupportedPrimitives(listOf(VibrationEffect.Composition.PRIMITIVE_TICK))

    host().call("tickAsync")

    val tick = vibrator.primitiveSegmentsInPrimitiveEffects.single()
    assertEquals(VibrationEffect.Composition.PRIMITIVE_TICK, tick.id)
    assertEquals(0.70f, tick.scale, 0.001f)
    assertEquals(VibrationAttributes.USAGE_MEDIA, lastUsage())
  }

  @Test
  fun tickScaleIsBoostedUnderMediumMediaIntensity() {
    vibrator.setSupportedPrimitives(listOf(VibrationEffect.Composition.PRIMITIVE_TICK))
    putSetting("media_vibration_intensity", 2)

    host().call("tickAsync")

    // Medium media intensity (2) raises the tick scale from 0.70 to about 0.826, a factor of about
    // 1.18.
    assertEquals(0.826f, vibrator.primitiveSegmentsInPrimitiveEffects.single().scale, 0.001f)
  }

  @Test
  fun tickFallsBackToThePredefinedEffectWithoutThePrimitive() {
    // No primitives are marked as supported here, so the module plays the prebaked EFFECT_TICK
    // instead.
    host().call("tickAsync")

    assertEquals(VibrationEffect.EFFECT_TICK, (segments().single() as PrebakedSegment).effectId)
    assertEquals(VibrationAttributes.USAGE_MEDIA, lastUsage())
  }

  @Test
  fun beforeApi33EffectsPlayThroughMediaAudioAttributes() {
    val sdk = Build.VERSION.SDK_INT
    // S_V2 is API 32. The finally block restores the old value, so later tests run at the usual
    // level even if the call throws.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
    try {
      host().call("impactAsync", "heavy")
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }

    assertArrayEquals(longArrayOf(0, 60), vibrator.pattern)
    val attributes = vibrator.vibrationAttributesFromLastVibration as VibrationAttributes
    // Below API 33, the attributes carry the media audio usage they were built from.
    assertEquals(AudioAttributes.USAGE_MEDIA, attributes.originalAudioUsage)
  }

  @Test
  fun impactPlaysTheStyleWaveformOnceAndMediumForAnUnknownStyle() {
    host().call("impactAsync", "heavy")

    assertArrayEquals(longArrayOf(0, 60), vibrator.pattern)
    // Amplitudes are stored as floats from 0 to 1; times 255 and rounded, the heavy step gives 70.
    // The leading 0 belongs to the 0 ms first step of the pattern.
    assertEquals(listOf(0, 70), amplitudes())
    // A repeat of -1 means the waveform plays once.
    assertEquals(-1, vibrator.repeat)
    assertEquals(VibrationAttributes.USAGE_MEDIA, lastUsage())

    // An unknown style plays as medium does: 43 ms at amplitude 50.
    host().call("impactAsync", "thud")

    assertArrayEquals(longArrayOf(0, 43), vibrator.pattern)
    assertEquals(listOf(0, 50), amplitudes())
  }

  @Test
  fun impactAmplitudesAreBoostedOnlyUnderMediumMediaIntensity() {
    putSetting("media_vibration_intensity", 2)
    host().call("impactAsync", "light")
    // Light rises from 30 to 35 at intensity 2, while intensity 3 leaves it at 30.
    assertEquals(listOf(0, 35), amplitudes())

    putSetting("media_vibration_intensity", 3)
    host().call("impactAsync", "light")
    assertEquals(listOf(0, 30), amplitudes())
  }

  @Test
  fun withoutAContextNothingIsSupportedOrPlayed() {
    val definition = host(reactContext = null)

    assertEquals(false, definition.call("isSupported"))
    definition.call("tickAsync")
    definition.call("impactAsync", "heavy")

    // A null pattern shows that no waveform reached the vibrator at all.
    assertFalse(vibrator.isVibrating)
    assertNull(vibrator.pattern)
  }
}
